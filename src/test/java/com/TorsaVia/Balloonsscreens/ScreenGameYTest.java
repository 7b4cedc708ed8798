/*
 * Checks the game screen, opened fresh before each test: balloons rise and leave, pops count and
 * leave a bird or a burst, the overlay cycles between day and night, the back key asks for an
 * interstitial, a bottom strip is drawn, and pause and resume freeze and restart the scene. Time
 * passes only through fRender in 0.05 s frames, so each test's timing is exact to a frame rather
 * than to the wall clock.
 */
package com.TorsaVia.Balloonsscreens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.TorsaVia.Balloons.GameActorExtendedY;
import com.TorsaVia.Balloons.GameTestBaseY;
import com.TorsaVia.Balloons.MainY;
import com.TorsaVia.Balloonsanimations.BirdAnimationY;
import com.TorsaVia.Balloonsanimations.PieceAnimationY;
import com.TorsaVia.Balloonsballoons.BalloonY;
import com.badlogic.gdx.Input.Keys;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreenGameYTest extends GameTestBaseY {

	@BeforeEach
	void fOpenGame() {
		MAIN.fSetScreen(MainY.ScenesY.GAME);
	}

	@Test
	void balloonsRiseFromBelowAndAreRemovedOnceAboveTheTop() {
		fRender(STEP);
		BalloonY balloon = fFind(BalloonY.class).get(0);
		// Right after spawning, the balloon's top is at or below the screen's bottom edge.
		assertTrue(balloon.getY() + balloon.getHeight() <= 0);
		assertTrue(balloon.getX() >= 0 && balloon.getX() + balloon.getWidth() <= WIDTH);

		fRender(1.1f);
		assertTrue(fFind(BalloonY.class).size() >= 2, "one appears at least every second");
		assertTrue(balloon.getY() > -balloon.getHeight());

		float lastY = balloon.getY();
		// Renders at most 200 frames and stops as soon as the balloon has left the stage; lastY
		// keeps its position from the frame before.
		for (int i = 0; i < 10 / STEP && balloon.getStage() != null; i++) {
			lastY = balloon.getY();
			fRender(STEP);
		}
		assertNull(balloon.getStage());
		// The frame before its removal its bottom was at most one step of the fastest rise below the top.
		assertTrue(lastY >= HEIGHT - (HEIGHT / 5 + HEIGHT / 7) * STEP, "removed with its bottom at " + lastY);
	}

	@Test
	void popCountsAndLeavesABirdOrABurstThatRemoveThemselves() {
		BirdAnimationY bird = null;
		PieceAnimationY burst = null;
		// Which of the two a pop leaves is not fixed, so popping goes on until both kinds have
		// been seen, up to 40 pops.
		for (int pops = 1; pops <= 40 && (bird == null || burst == null); pops++) {
			List<BirdAnimationY> birds = fFind(BirdAnimationY.class);
			List<PieceAnimationY> bursts = fFind(PieceAnimationY.class);
			SOUNDS.clear();
			BalloonY balloon = fPop();

			assertEquals(pops, BalloonsCounterY.COUNT);
			assertNull(balloon.getStage());
			assertTrue(SOUNDS.get(0).startsWith("sfx/balloon_pop/"));
			List<BirdAnimationY> newBirds = fFind(BirdAnimationY.class);
			// Removing the actors present before the pop leaves only the ones it added.
			newBirds.removeAll(birds);
			List<PieceAnimationY> newBursts = fFind(PieceAnimationY.class);
			newBursts.removeAll(bursts);
			assertEquals(1, newBirds.size() + newBursts.size());
			if (!newBirds.isEmpty()) {
				bird = newBirds.get(0);
				assertTrue(SOUNDS.get(1).startsWith("sfx/birds/"));
			} else {
				burst = newBursts.get(0);
				assertEquals(12, burst.getChildren().size);
			}
		}

		assertNotNull(bird);
		assertNotNull(burst);
		fRender(0.5f);
		assertNotNull(bird.getStage());
		assertNotNull(burst.getStage());
		fRender(6);
		// By now 6.5 s have passed since the last pop, so both must have removed themselves.
		assertNull(bird.getStage());
		assertNull(burst.getStage());
	}

	@Test
	void dayTurnsToNightAndBackEveryTenSeconds() {
		DayNightY overlay = fFind(DayNightY.class).get(0);
		// Wait for the next dusk, the overlay's first frame above 0 after a frame at 0.
		while (fDrawnAlpha(overlay) > 0) {
			fRender(STEP);
		}
		while (fDrawnAlpha(overlay) == 0) {
			fRender(STEP);
		}
		float[] alphas = new float[5];
		float[] times = {0.5f, 1.5f, 10.5f, 11.5f, 12.5f};
		float passed = 0;
		for (int i = 0; i < times.length; i++) {
			// The times are cumulative, so this renders 0.5, 1, 9, 1 and 1 s in turn.
			fRender(times[i] - passed);
			passed = times[i];
			alphas[i] = fDrawnAlpha(overlay);
		}
		assertTrue(alphas[0] > 0 && alphas[0] < 1, "dusk");
		assertEquals(1, alphas[1], "night");
		assertEquals(1, alphas[2], "still night");
		assertTrue(alphas[3] > 0 && alphas[3] < 1, "dawn");
		assertEquals(0, alphas[4], "day");
		// By 21.5 s it is still day, and by 23 s dusk has begun again.
		fRender(9);
		assertEquals(0, fDrawnAlpha(overlay), "still day");
		fRender(1.5f);
		assertTrue(fDrawnAlpha(overlay) > 0, "dusk again");
	}

	@Test
	void backKeyShowsAnInterstitial() {
		fInput().keyDown(Keys.BACK);
		assertEquals(List.of("AdmobStandInY fShowInterstitional"), LOG);
	}

	@Test
	void bottomStripIsAddedOnceAtTheBottom() {
		// The strip is told apart from other plain actors by the file it draws.
		List<GameActorExtendedY> strips = fFind(GameActorExtendedY.class).stream()
				.filter(a -> fDrawnFile(a).equals("gfx/bk.jpg")).collect(Collectors.toList());
		assertEquals(1, strips.size());
		assertEquals(0, strips.get(0).getY());
		// 720 / 6 gives 120 px.
		assertEquals(HEIGHT / 6, strips.get(0).getHeight());
	}

	@Test
	void pauseStopsTheSceneAndMusicAndResumeStartsThem() {
		fRender(1);
		BalloonY balloon = fFind(BalloonY.class).get(0);
		int balloons = fFind(BalloonY.class).size();
		float y = balloon.getY();

		MAIN.pause();
		fRender(1);
		// While paused, the balloon does not move and no new balloon appears.
		assertEquals(y, balloon.getY());
		assertEquals(balloons, fFind(BalloonY.class).size());
		assertFalse(MainY.MUSIC.isPlaying());

		MAIN.resume();
		fRender(STEP);
		assertTrue(balloon.getY() > y);
		assertTrue(MainY.MUSIC.isPlaying());
	}
}
