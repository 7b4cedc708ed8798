/*
 * Non-touchable actor that draws a looping bird animation along a thrown path: it starts rising
 * and drifting right, slows a little each frame and removes itself once fully below the stage
 * bottom.
 */
package com.TorsaVia.Balloonsanimations;

import com.TorsaVia.Balloons.GameActorY;
import com.TorsaVia.Balloons.SizeY;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class BirdAnimationY extends GameActorY {
	
	private class AnimationY extends Animation<TextureRegion>
	{

		public AnimationY(float pDuration, TextureRegion[] pFrames,
				PlayMode pPlayMode) {
			super(pDuration, pFrames);
			setPlayMode(pPlayMode);
		} 
		public TextureRegion fGetFrame(float pPassedTime)
		{
			return getKeyFrame(pPassedTime);
		}
	
	}
	
	private float mPassedTime;
	
	private float mSpeedX;
	private float mSpeedY;
	
	private float mDeltaSpeedX;
	private float mDeltaSpeedY;

	protected AnimationY mAnimationY;
	
	
	
	
	
	public BirdAnimationY(TextureRegion[] pRegions) {
		mAnimationY=new AnimationY(0.08f, pRegions, Animation.PlayMode.LOOP);

		// Size is the first frame's pixels times 1.9, scaled to the display; a 50 px high frame on
		// a 1600 px high screen gives 50*1.9*2 = 190.
		setWidth(SizeY.fGetCurrentSize(pRegions[0].getRegionWidth()*1.9f ));
		setHeight(SizeY.fGetCurrentSize(pRegions[0].getRegionHeight()*1.9f));
		
		// Speeds are pixels per second as display fractions; vertical 0.6 of height, cut by 0.65
		// of height each second, turns downward after about 0.92 s.
		mSpeedX=SizeY.DISPLAY_WIDTH*0.1f;
		mSpeedY=SizeY.DISPLAY_HEIGHT*0.6f;

		mDeltaSpeedX=SizeY.DISPLAY_WIDTH*0.04f;
		mDeltaSpeedY=SizeY.DISPLAY_HEIGHT*0.65f;
		
		setTouchable(Touchable.disabled);
	}
	
	@Override
	public void act(float pDelta) {
		super.act(pDelta);
		
		fAddTime(pDelta);


		// Decrease speed

		mSpeedX-=mDeltaSpeedX*pDelta;
		mSpeedY-=mDeltaSpeedY*pDelta;

		// Change x,y
		fSetCenterX(fGetCenterX()+mSpeedX*pDelta);
		fSetCenterY(fGetCenterY()+mSpeedY*pDelta);
		// A centre below -height/2 puts the whole bird under y=0.
		if(fGetCenterY()<-getHeight()/2)
			remove();
	
	}
	
	@Override
	public void draw(Batch pSpriteBatch, float pParentAlpha) {
		pSpriteBatch.draw(mAnimationY.fGetFrame(mPassedTime), getX(), getY(), getWidth(), getHeight());
	}
	
	public void fAddTime(float pDelta)
	{
		mPassedTime+=pDelta;
		// With 3 frames the duration is 0.24 s, so 0.25 wraps to 0.01.
		mPassedTime%=mAnimationY.getAnimationDuration();
	}
}
