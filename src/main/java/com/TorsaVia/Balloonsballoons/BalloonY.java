/*
 * A balloon actor that starts just below the bottom edge at a random horizontal spot, rises at its
 * own fixed speed, and removes itself once it has fully passed the top. Touching it plays a pop
 * sound and adds one to the shared BalloonsCounterY.COUNT tally. It then picks, with even odds, a
 * bird or a piece animation, adds it to the same parent at the balloon's spot, and removes the
 * balloon.
 */
package com.TorsaVia.Balloonsballoons;

import com.TorsaVia.Balloons.GameActorExtendedY;
import com.TorsaVia.Balloons.MainY;
import com.TorsaVia.Balloons.SizeY;
import com.TorsaVia.Balloonsanimations.BirdAnimationY;
import com.TorsaVia.Balloonsanimations.ManagerAnimationsY;
import com.TorsaVia.Balloonsanimations.PieceAnimationY;
import com.TorsaVia.Balloonsscreens.BalloonsCounterY;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class BalloonY extends GameActorExtendedY {

    private float mSpeed;

	public BalloonY(TextureRegion pRegion) {
		super(0, 0, pRegion);
        setWidth(getWidth() * 1.7f);
        setHeight(getHeight() * 1.7f);
		fSetPosition();
		fAddInputListener();
        // The speed is in pixels per second, from H/5 up to just under H/5 + H/7. For example,
        // with H = 700, nextInt(100) + 140 gives 140 to 239. The display height must be at least
        // 7, or nextInt gets a zero bound and throws.
        mSpeed = MainY.RANDOM.nextInt(SizeY.DISPLAY_HEIGHT / 7) + SizeY.DISPLAY_HEIGHT / 5;
	}

	@Override
	public void act(float pDelta) {
		super.act(pDelta);
		fTaskForAct(pDelta);
	}

	private void fSetPosition() {
		float n = SizeY.DISPLAY_WIDTH - getWidth();
		// nextInt gives 0 to n-1, so the centre lands between width/2 and DISPLAY_WIDTH - width/2
		// - 1, and the whole balloon stays on screen. The balloon must be narrower than the
		// display, or the bound is zero or negative.
		float randX = MainY.RANDOM.nextInt((int) n) + getWidth() / 2;
		fSetCenterX(randX);
		// Putting the centre at -height/2 puts the top edge at y = 0, so the balloon begins just
		// out of view.
		fSetCenterY(-getHeight() / 2);
	}

	private void fTaskForAct(float pDelta) {
		float centerY = fGetCenterY() + mSpeed * pDelta;
		// The balloon keeps moving until its bottom edge would reach the top of the display.
		if (centerY < SizeY.DISPLAY_HEIGHT + getHeight() / 2) {
			fSetCenterY(centerY);
		} else {
			fSetCenterY(SizeY.DISPLAY_HEIGHT - getHeight() / 2);
			remove();
		}
	}

	private void fAddInputListener() {
		addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent pEvent, float pX, float pY,
					int pPointer, int pButton) {
			 	MainY.SOUND.fPlayBalloonPop();
				BalloonsCounterY.COUNT++;

				// 0 gives birds, 1 gives pieces. Birds are placed by their centre, while pieces
				// are placed by their lower-left corner, at a point a third of the balloon's
				// height above its centre.
				int possibility = MainY.RANDOM.nextInt(2);
				if (possibility == 0) {
						MainY.SOUND.fPlayBirds();
						BirdAnimationY birdAnimationY = ManagerAnimationsY.SELF.fGetAnimationBirdsY();
						getParent().addActor(birdAnimationY);
						birdAnimationY.fSetCenterX(BalloonY.this.fGetCenterX());
						birdAnimationY.fSetCenterY(BalloonY.this.fGetCenterY() + BalloonY.this.getHeight() / 3);
				} else {
						PieceAnimationY pieceAnimationY = ManagerAnimationsY.SELF.fGetAnimationPiecesY();
						getParent().addActor(pieceAnimationY);
						pieceAnimationY.setX(BalloonY.this.fGetCenterX());
						pieceAnimationY.setY(BalloonY.this.fGetCenterY() + BalloonY.this.getHeight() / 3);
				}
				// The balloon is removed last, because the two branches above still need
				// getParent(), and that is no longer set once the actor is removed.
				BalloonY.this.remove();
				return true;
			}
		});
	}
}
