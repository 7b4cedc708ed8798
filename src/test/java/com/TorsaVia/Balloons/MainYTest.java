/*
 * Checks the start-up that GameTestBaseY captured once, and checks that fSetScreen switches
 * screens, with only the switch to the menu calling fHideAdView.
 */
package com.TorsaVia.Balloons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.TorsaVia.Balloonsscreens.ScreenGameY;
import com.TorsaVia.Balloonsscreens.ScreenMenuY;
import java.util.List;
import org.junit.jupiter.api.Test;

class MainYTest extends GameTestBaseY {

	@Test
	void startShowsTheSplashThenOpensTheMenuAndHidesTheAdView() {
		// START_SECONDS is wall-clock time, since the start loop sleeps 20 ms per frame, so the
		// bounds allow for slack in timing.
		assertTrue(START_SECONDS > 1.9f && START_SECONDS < 3f, "splash lasted " + START_SECONDS + " s");
		assertTrue(START_SCREEN instanceof ScreenMenuY);
		assertEquals(1, START_LOG.stream().filter(l -> l.equals("AdmobStandInY fHideAdView")).count());
		assertTrue(INIT_OUTPUT.contains("fInitInterstitional"));
		assertTrue(MainY.MUSIC.isPlaying() && MainY.MUSIC.isLooping());
	}

	@Test
	void currentScreenIsTheOneLastSwitchedToAndTheMenuHidesTheAdView() {
		MAIN.fSetScreen(MainY.ScenesY.GAME);
		assertTrue(MAIN.fGetCurrentScreen() instanceof ScreenGameY);
		assertSame(MAIN.getScreen(), MAIN.fGetCurrentScreen());
		// Switching to the game logs nothing.
		assertTrue(LOG.isEmpty());

		MAIN.fSetScreen(MainY.ScenesY.MENU);
		assertTrue(MAIN.fGetCurrentScreen() instanceof ScreenMenuY);
		assertSame(MAIN.getScreen(), MAIN.fGetCurrentScreen());
		assertEquals(List.of("AdmobStandInY fHideAdView"), LOG);
	}
}
