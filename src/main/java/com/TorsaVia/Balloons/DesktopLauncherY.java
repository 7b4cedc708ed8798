package com.TorsaVia.Balloons;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: a window in the 1423x800 design's proportions, with the ad and store stand-ins.
 */
public class DesktopLauncherY {

	public static void main(String[] pArgs) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Balloons");
		config.setWindowedMode(1280, 720);
		new Lwjgl3Application(new MainY(new AdmobStandInY(), new NetOutStandInY()), config);
	}
}
