package com.TorsaVia.Balloons;

import com.badlogic.gdx.Gdx;

public class SizeY 
{
	public static int MAX_WIDTH_FOR_SINGLED;
	public static int MAX_WIDTH_FOR_PEOPLE;
	public static int MAX_WIDTH_FOR_ADVANCED;
	public static int MAX_WIDTH_FOR_SIMPLE;
	public static int MAX_WIDTH_FOR_FAST;
	public static int DISPLAY_HEIGHT;
	public static int DISPLAY_WIDTH;
	public static float indexScale;
	/**
	 * 
	 * @param pX float alias% from 0 to 1 
	 * @return int X in real pixels
	 */
	public static int fGetCurrentPositionX(float pX)
	{
		return (int) (Gdx.graphics.getWidth()*pX);
	}
	/**
	 * 
	 * @param pY float alias% from 0 to 1 
	 * @return int Y in real pixels
	 */
	public static int fGetCurrentPositionY(float pY)
	{
		return (int) (Gdx.graphics.getHeight()*pY);
	}
	/**
	 * 
	 * @param pSize float size for an 800 pixel high display
	 * @return int size in real pixels
	 */
	public static int fGetCurrentSize(float pSize)
	{
		// Scales a size authored for an 800 px high screen. On a 1200 px screen indexScale is 1.5,
		// so 40 becomes 60.
		return (int) (indexScale*pSize);
	}
	
	/**
	 * Must run before fGetCurrentSize. Until then indexScale is 0 and every size comes out 0.
	 */
	public static void fInit()
	{
		DISPLAY_HEIGHT = Gdx.graphics.getHeight();
		DISPLAY_WIDTH = Gdx.graphics.getWidth();
		indexScale=Gdx.graphics.getHeight()/800f;
		
	}
}
