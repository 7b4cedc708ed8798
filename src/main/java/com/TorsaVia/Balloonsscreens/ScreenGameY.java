/*
 * The main play screen. It builds a stage with back-key handling and, in draw order, a background
 * sprite drawn outside the stage, the day-night overlay, clouds, the balloon spawner and the score
 * panel. fTurnOn gives input to the stage and resets the panel and the spawner. render then counts
 * play time while the panel is hidden and opens the tally after 50 seconds.
 */
package com.TorsaVia.Balloonsscreens;

import com.TorsaVia.Balloons.GameActorExtendedY;
import com.TorsaVia.Balloons.GameTextureY;
import com.TorsaVia.Balloons.MainY;
import com.TorsaVia.Balloons.SizeY;
import com.TorsaVia.Balloonsanimations.ManagerAnimationsY;
import com.TorsaVia.Balloonsballoons.ManagerBalloonsY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class ScreenGameY extends GameScreenY {

	private float mTimer;
	private Sprite mSpriteBack;
	private ManagerBalloonsY mManagerBalloonsY;
    private BalloonsCounterY mBalloonsCounter;

	public ScreenGameY() {
		mStage = new Stage(new ScreenViewport(), MainY.SPRITE_BATCH) {
			@Override
			public boolean keyDown(int pKeyCode) {
				// BACK calls fShowInterstitional and is still passed on to the stage's normal key
				// handling.
				if (pKeyCode == Keys.BACK) {
					MainY.ADMOB_INTERFACE.fShowInterstitional();
				}
				return super.keyDown(pKeyCode);
			}

		};
		fCreateBackSprite();
		// Animations are set up before any balloon exists, because a balloon's touch handler takes
		// its bird or piece animation from ManagerAnimationsY.SELF.
		ManagerAnimationsY.SELF.fInit();

		mManagerBalloonsY = new ManagerBalloonsY();
		mStage.addActor(mManagerBalloonsY);

        mBalloonsCounter = new BalloonsCounterY(0.5f, 0.5f);
        mStage.addActor(mBalloonsCounter);
	}

	public void fStartLevel(int pNumRound) {

	}

	@Override
	public void fTurnOn() {
		Gdx.input.setInputProcessor(mStage);
		// Catching the back key sends BACK to the stage's keyDown above.
		Gdx.input.setCatchBackKey(true);
        mBalloonsCounter.fSetOnStart();
		mManagerBalloonsY.fOnStart();
		mTimer = 0;
	}

	@Override
	public void render(float pDelta) {
		super.render(pDelta);
        // The timer only runs while the panel is hidden, and nothing here hides it again after
        // fShowCount. So the tally appears at most once per fTurnOn.
        if (!mBalloonsCounter.isVisible()) {
            mTimer += pDelta;
            if (mTimer > 50) {
                mBalloonsCounter.fShowCount();
                mTimer = 0;
            }
        }
	}

	@Override
	protected void fRenderBackground() {
		MainY.SPRITE_BATCH.begin();
		mSpriteBack.draw(MainY.SPRITE_BATCH);
		MainY.SPRITE_BATCH.end();
	}

	private void fCreateBackSprite() {
		mSpriteBack = new Sprite(new GameTextureY("gfx/game/bg.png"));
		// Uses the same 1423 by 800 base size as DayNightY, so the overlay and the background line
		// up.
		int width = SizeY.fGetCurrentSize(1423f);
		int height = SizeY.fGetCurrentSize(800f);
		mSpriteBack.setSize(width, height);
		mSpriteBack.setCenter(Gdx.graphics.getWidth() / 2,
				Gdx.graphics.getHeight() / 2);
        // These actors are added before the spawner and the panel, so balloons and the score draw
        // over the sky and the clouds.
        mStage.addActor(new DayNightY(0.5f, 0.5f, "gfx/game/blue_piece.png"));
        mStage.addActor(new GameActorExtendedY(0.5f, 0.75f, "gfx/game/clouds.png"));
    }
}
