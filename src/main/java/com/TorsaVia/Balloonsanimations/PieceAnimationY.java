/*
 * Burst effect: a group of twelve non-touchable pieces flies out from the group's origin in random
 * directions, slows, then sinks. A piece that has sunk long enough calls fDeduct, and the group
 * removes itself when the counter reaches zero.
 */
package com.TorsaVia.Balloonsanimations;

import com.TorsaVia.Balloons.GameActorExtendedY;
import com.TorsaVia.Balloons.MainY;
import com.TorsaVia.Balloons.SizeY;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class PieceAnimationY extends Group {


	private static Color[] COLORS={Color.BLUE,Color.YELLOW,Color.GREEN,Color.PINK,Color.ORANGE};

	private int mCounter;// Counter to remove this when all actors die

	private class PieceY extends GameActorExtendedY
	{
		private float mSpeed;

		private float mDirectionX;//direction x:(-1 to 1) || (1 to -1)
		private float mDirectionY;//direction y:(-1 to 1) || (1 to -1)

		private float mSinkingFrames;

		public PieceY(float pX, float pY, TextureRegion pRegion) {
			super(pX, pY, pRegion);

			setWidth(getWidth()*1.7f);
			setHeight(getHeight()*1.7f);

			// DISPLAY_HEIGHT is an int, so integer division applies: height 800 gives 3200/6 = 533
			// px/s. Direction components lie in -0.99..0.99.
			mSpeed=SizeY.DISPLAY_HEIGHT*4/6;

			// Direction
			// nextInt(5)%2 is even for 0, 2 and 4, so the sign is negative 3 times in 5.
			mDirectionX=(MainY.RANDOM.nextInt(5)%2==0?-1:1)*(MainY.RANDOM.nextInt(100)/100f);
			mDirectionY=(MainY.RANDOM.nextInt(5)%2==0?-1:1)*(MainY.RANDOM.nextInt(100)/100f);

			// Spreads the start by up to 9 pixels on each axis.
			fSetCenterX(fGetCenterX()+(MainY.RANDOM.nextInt(5)%2==0?-1:1)*MainY.RANDOM.nextInt(10));
			fSetCenterY(fGetCenterY()+(MainY.RANDOM.nextInt(5)%2==0?-1:1)*MainY.RANDOM.nextInt(10));
			setTouchable(Touchable.disabled);


		}
		@Override
		public void act(float pDelta) {
			super.act(pDelta);


			// Speed falls by one display height per second, reaching zero after about 0.67 s; the
			// piece then sinks at 0.3 of height per second.
			mSpeed-=SizeY.DISPLAY_HEIGHT*pDelta;
			if(mSpeed>0)
			{
				fSetCenterX(fGetCenterX()+mDirectionX*mSpeed*pDelta);
				fSetCenterY(fGetCenterY()+mDirectionY*mSpeed*pDelta);
			}
			else
			{
				fSetCenterY(fGetCenterY()-SizeY.DISPLAY_HEIGHT*0.3f*pDelta);
				mSinkingFrames++;

				// Counts frames, not seconds, so sinking time depends on frame rate.
				if(mSinkingFrames>20)
					fDeduct();
			}
		}


	}

public PieceAnimationY(TextureRegion[] pRegions)
{
	mCounter=12;// one per piece in each animation

	// Each piece takes a random region of the set, so regions can repeat.
	for(int i=0;i<12;i++)
	{
		int numReg=MainY.RANDOM.nextInt(pRegions.length);
		addActor(new PieceY(0, 0, pRegions[numReg]));
	}
}
	public void fDeduct()
	{
		mCounter--;
		if(mCounter<=0)
			remove();
	}
	
}
