/*
 * Checks the end-of-round tally: a game is opened, balloons are popped with fPop, and frames are
 * rendered until the counter shows. Its digits are read back by drawing each one and taking the
 * character from its file name.
 */
package com.TorsaVia.Balloonsscreens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.TorsaVia.Balloons.GameTestBaseY;
import com.TorsaVia.Balloons.MainY;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.jupiter.api.Test;

class BalloonsCounterYTest extends GameTestBaseY {

	private BalloonsCounterY mCounter;

	/** Opens the game, pops pPops balloons, plays until the tally appears and answers how long that took. */
	private float fPlayUntilTally(int pPops) {
		MAIN.fSetScreen(MainY.ScenesY.GAME);
		int start = FRAMES;
		mCounter = fFind(BalloonsCounterY.class).get(0);
		assertFalse(mCounter.isVisible());
		for (int i = 0; i < pPops; i++) {
			fPop();
		}
		// COUNT is static and the one MainY lives through all tests, so this holds only if opening
		// the game resets it.
		assertEquals(pPops, BalloonsCounterY.COUNT);
		while (!mCounter.isVisible()) {
			fRender(STEP);
		}
		// Time is counted in rendered frames, including those fPop waited through; for example,
		// 1000 frames times 0.05 gives 50 s.
		return (FRAMES - start) * STEP;
	}

	/** The three digits the tally shows, left to right. */
	private String fDigits() {
		List<Actor> digits = new ArrayList<>();
		// Child 0 is the background, so the digits start at index 1.
		for (int i = 1; i < mCounter.getChildren().size; i++) {
			digits.add(mCounter.getChildren().get(i));
		}
		// Sorting by x gives left-to-right order, whatever order the children were added in.
		digits.sort(Comparator.comparing(Actor::getX));
		StringBuilder shown = new StringBuilder();
		for (Actor digit : digits) {
			String file = fDrawnFile(digit);
			// For a file ending in "3.png" this takes the '3'.
			shown.append(file.charAt(file.length() - ".png".length() - 1));
		}
		return shown.toString();
	}

	@Test
	void tallyAfterFiftySecondsCountsUpToThePoppedNumberThenATapShowsAnInterstitial() {
		float seconds = fPlayUntilTally(3);
		assertEquals(50f, seconds, 0.1f);

		Actor background = mCounter.getChildren().get(0);
		// Drops the pop sounds, so the check below sees only what the tap did.
		SOUNDS.clear();
		fTap(background);
		assertTrue(SOUNDS.isEmpty() && LOG.isEmpty(), "a tap while it counts does nothing");

		// One more second lets the count reach its end.
		fRender(1);
		assertEquals("003", fDigits());
		fTap(background);
		assertEquals(List.of("sfx/but.ogg"), SOUNDS);
		assertEquals(List.of("AdmobStandInY fShowInterstitional"), LOG);
	}

	@Test
	void tallyWithNothingPoppedShowsZero() {
		fPlayUntilTally(0);
		fRender(1);
		assertEquals("000", fDigits());
	}
}
