/*
 * Loads an internal texture with linear filtering for smoother scaled drawing.
 */
package com.TorsaVia.Balloons;

import com.badlogic.gdx.graphics.Texture;

public class GameTextureY extends Texture{

	public GameTextureY(String pInternalPath) {
		super(pInternalPath);
		setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}
	
}
