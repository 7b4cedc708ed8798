/*
 * Loads twenty balloon textures once, then each frame counts down a random delay and adds a new
 * BalloonY with a randomly chosen texture when the delay runs out.
 */
package com.TorsaVia.Balloonsballoons;

import com.TorsaVia.Balloons.GameTextureY;
import com.TorsaVia.Balloons.MainY;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Глобальный класс для управления шариками.
 */
public class ManagerBalloonsY extends Group{

	private static final int BALLOONS_COUNT = 20;
	private TextureRegion[] mRegions;
	private float mTimeForAppearing;

	public ManagerBalloonsY() {
		fCreateTextureRegions();
	}

	@Override
	public void act(float pDelta) {
		super.act(pDelta);
		fTaskForAct(pDelta);
	}

	public void fOnStart() {
		// Only clears the balloons on screen; the spawn countdown keeps its current value.
		clearChildren();
	}

	private void fCreateTextureRegions() {
		mRegions = new TextureRegion[BALLOONS_COUNT];
		String pathString = "gfx/game/balloons/";
		for (int i = 0; i < mRegions.length; i++) {
			// The file names are 0.png through 19.png, so the array index is also the texture
			// number.
			mRegions[i] = new TextureRegion(new GameTextureY(pathString + i + ".png"));
		}
	}

	private void fTaskForAct(float pDelta) {
		mTimeForAppearing -= pDelta;
		if (mTimeForAppearing < 0){
			int num = MainY.RANDOM.nextInt(mRegions.length);
			this.addActor(new BalloonY(mRegions[num]));
			// The next delay is a random 0 to 1 second, so about two balloons a second on average.
			// The field starts at 0, so the first act with a positive delta spawns one at once.
			mTimeForAppearing = MainY.RANDOM.nextFloat();
		}
	}

}
