package com.TorsaVia.Balloons;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the store and browser that NetOutY opens on a phone. It opens nothing and logs
 * each call.
 */
public class NetOutStandInY implements NetOutY {

	private static final String TAG = "NetOutStandInY";

	@Override
	public void fSite() {
		Gdx.app.log(TAG, "fSite");
	}

	@Override
	public void fRate() {
		Gdx.app.log(TAG, "fRate");
	}

	@Override
	public void fRButton(int index) {
		Gdx.app.log(TAG, "fRButton " + index);
	}
}
