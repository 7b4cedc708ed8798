/*
 * Base libGDX screen. Each frame it clears to white, lets a subclass draw a background through
 * fRenderBackground, advances the stage only while not paused, and always draws it. pause and
 * resume flip that flag and pause or restart the shared music. A subclass must create mStage
 * before render runs and must supply fTurnOn.
 */
package com.TorsaVia.Balloonsscreens;

import com.TorsaVia.Balloons.GameActorExtendedY;
import com.TorsaVia.Balloons.MainY;
import com.TorsaVia.Balloons.SizeY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

public abstract class GameScreenY implements Screen {

	protected Stage mStage;
	protected boolean mIsOnPaused;

	@Override
	public void show() {

	}

	@Override
	public void render(float pDelta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The background is drawn before the stage, so stage actors appear on top of it.
		fRenderBackground();
		// While paused, the stage is still drawn, just frozen on its last frame.
		if (!mIsOnPaused) {
			mStage.act(pDelta);
		}
		mStage.draw();
	}

	@Override
	public void resize(int pWidth, int pHeight) {

	}

	@Override
	public void pause() {
		mIsOnPaused = true;
		// MainY.MUSIC is checked for null before use, so screens also work when no music is set.
		if (MainY.MUSIC != null && MainY.MUSIC.isPlaying()) {
			MainY.MUSIC.pause();
		}
	}

	@Override
	public void resume() {
		mIsOnPaused = false;
		if (MainY.MUSIC != null && !MainY.MUSIC.isPlaying()) {
			MainY.MUSIC.play();
		}
	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {

	}

	protected void fRenderBackground() {}

	public abstract void fTurnOn();

	/**
	 * Заднее изображение для мобайла
	 */
	public void fAddBackForMob(TextureRegion pTextureRegion, int pHeight) {
		GameActorExtendedY gameActorExtendedY = new GameActorExtendedY(
				0.5f, 0.5f, pTextureRegion) {

			@Override
			protected void fCreateTextureRegion(TextureRegion pTextureRegion) {
				mTextureRegion = pTextureRegion;
				setWidth(SizeY.fGetCurrentSize(1423f));
				setHeight(SizeY.DISPLAY_HEIGHT / 6);
			}
		};
		// A centre of half the height puts the bottom edge at y = 0, so the image forms a strip
		// along the bottom of the screen.
		gameActorExtendedY.fSetCenterY(gameActorExtendedY.getHeight() / 2);
		mStage.addActor(gameActorExtendedY);
	}
}
