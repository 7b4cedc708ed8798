/*
 * Centre-based position helpers; width 40 at x 10 gives centre 30, and setting centre 30 restores
 * x 10.
 */
package com.TorsaVia.Balloons;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class GameActorY extends Actor {
	
	public float fGetCenterX()
	{
		return getX()+getWidth()/2;
	}
	public float fGetCenterY()
	{
		return getY()+getHeight()/2;
	}
	public void fSetCenterX(float pX)
	{
		setX(pX-getWidth()/2);
	}
	public void fSetCenterY(float pY)
	{
		setY(pY-getHeight()/2);
	}
	
}
