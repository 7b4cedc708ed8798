/*
 * Draws one texture region as a scene2d actor, sized from the region's pixels through SizeY and
 * centred at fractions of the screen; each constructor sets the region and size before centring,
 * and draw tints the batch with the actor's colour.
 */
package com.TorsaVia.Balloons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Actor that draws one texture region. pX and pY place its center as fractions of the screen;
 * subclasses may override fCreateTextureRegion, which the constructors call before centering.
 */
public class GameActorExtendedY extends GameActorY {

	protected TextureRegion mTextureRegion;

	public GameActorExtendedY(float pX, float pY, String pRegPath) {
		// Runs before the centre calls, so width and height already hold the region's size when
		// the actor is centred.
		fCreateTextureRegion(pRegPath);
		fSetCenterX(SizeY.fGetCurrentPositionX(pX));
		fSetCenterY(SizeY.fGetCurrentPositionY(pY));
	}

	public GameActorExtendedY(float pX, float pY, TextureRegion pRegion) {
		fCreateTextureRegion(pRegion);
		fSetCenterX(SizeY.fGetCurrentPositionX(pX));
		fSetCenterY(SizeY.fGetCurrentPositionY(pY));
	}

	protected void fCreateTextureRegion(String pRegPath) {
		fCreateTextureRegion(new TextureRegion(new GameTextureY(pRegPath)));
	}

	protected void fCreateTextureRegion(TextureRegion pRegion) {
		mTextureRegion = pRegion;
		setWidth(SizeY.fGetCurrentSize(pRegion.getRegionWidth()));
		setHeight(SizeY.fGetCurrentSize(pRegion.getRegionHeight()));
	}

	@Override
	public void draw(Batch pBatch, float pParentAlpha) {
		Color color = getColor();
		// Multiplying by pParentAlpha makes the actor fade along with any group that holds it.
		pBatch.setColor(color.r, color.g, color.b, color.a * pParentAlpha);
		// Passing origin, scale and rotation lets the region scale and turn around its origin.
		pBatch.draw(mTextureRegion, getX(), getY(), getOriginX(),
				getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
	}
}
