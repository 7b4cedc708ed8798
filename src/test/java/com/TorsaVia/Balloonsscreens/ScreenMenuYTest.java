/*
 * Checks the menu's buttons and back key through real taps on its stage. fOpenMenu switches to the
 * menu and then clears LOG, dropping the fHideAdView that the switch logs, so each test sees only
 * what its own taps logged.
 */
package com.TorsaVia.Balloonsscreens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.TorsaVia.Balloons.ButtonActorY;
import com.TorsaVia.Balloons.GameTestBaseY;
import com.TorsaVia.Balloons.MainY;
import com.TorsaVia.Balloonsballoons.BalloonY;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import java.util.List;
import java.util.Locale;
import org.junit.jupiter.api.Test;

class ScreenMenuYTest extends GameTestBaseY {

	/** The menu's buttons in the order it adds them: play, the locale button, ads. */
	private List<ButtonActorY> fOpenMenu() {
		MAIN.fSetScreen(MainY.ScenesY.MENU);
		LOG.clear();
		return fFind(ButtonActorY.class);
	}

	@Test
	void playOpensAnEmptyGame() {
		MAIN.fSetScreen(MainY.ScenesY.GAME);
		// Two seconds of play leave balloons on the game screen, so the checks after the tap show
		// that play starts a new, empty game.
		fRender(2);
		ButtonActorY play = fOpenMenu().get(0);
		fTap(play);

		assertTrue(MAIN.fGetCurrentScreen() instanceof ScreenGameY);
		assertEquals(List.of("sfx/game_start.ogg"), SOUNDS);
		// Only fGetAdView is logged, because fOpenMenu cleared what the switch to the menu logged.
		assertEquals(List.of("AdmobStandInY fGetAdView"), LOG);
		assertTrue(fFind(BalloonY.class).isEmpty());
		assertFalse(fFind(BalloonsCounterY.class).get(0).isVisible());
	}

	@Test
	void pressDraggedOffTheButtonDoesNothing() {
		ButtonActorY play = fOpenMenu().get(0);
		Vector2 on = fScreenPoint(play, play.getWidth() / 2, play.getHeight() / 2);
		// The point (-10, -10) in the button's own coordinates lies just outside its lower-left
		// corner.
		Vector2 off = fScreenPoint(play, -10, -10);
		fInput().touchDown((int) on.x, (int) on.y, 0, 0);
		fInput().touchDragged((int) off.x, (int) off.y, 0);
		fInput().touchUp((int) off.x, (int) off.y, 0, 0);

		assertTrue(MAIN.fGetCurrentScreen() instanceof ScreenMenuY);
		assertTrue(SOUNDS.isEmpty());
	}

	@Test
	void localeButtonOpensThePromotionOrForRuUkElTheSite() {
		ButtonActorY promotion = fOpenMenu().get(1);
		fTap(promotion);
		assertEquals(List.of("NetOutStandInY fRButton 2"), LOG);

		Locale.setDefault(new Locale("ru"));
		try {
			// The menu is built again while the default locale is ru, and the finally block
			// restores English for the tests that follow.
			new ScreenMenuY().fTurnOn();
		} finally {
			Locale.setDefault(Locale.ENGLISH);
		}
		ButtonActorY logo = fFind(ButtonActorY.class).get(1);
		fTap(logo);
		assertEquals(List.of("NetOutStandInY fRButton 2", "NetOutStandInY fSite"), LOG);
		// Both taps play the button sound, whichever action they take.
		assertEquals(List.of("sfx/but.ogg", "sfx/but.ogg"), SOUNDS);
	}

	@Test
	void adsButtonOpensThePromotion() {
		fTap(fOpenMenu().get(2));

		assertEquals(List.of("NetOutStandInY fRButton 2"), LOG);
		assertEquals(List.of("sfx/but.ogg"), SOUNDS);
	}

	@Test
	void backKeyExits() {
		fOpenMenu();
		fInput().keyDown(Keys.BACK);
		// The exit waits among the posted runnables, which the test thread runs here as the
		// backend's loop would.
		APP.executeRunnables();
		assertFalse(APP.fIsRunning());
	}
}
