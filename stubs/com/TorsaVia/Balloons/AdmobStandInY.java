package com.TorsaVia.Balloons;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the AdMob ad service, which exists only on a phone. It serves no ads: each call is
 * logged, and there is no banner, so the view answers 0 and has no height.
 */
public class AdmobStandInY implements AdmobInterfaceY {

	private static final String TAG = "AdmobStandInY";

	@Override
	public int fGetAdView() {
		Gdx.app.log(TAG, "fGetAdView");
		return 0;
	}

	@Override
	public int fHideAdView() {
		Gdx.app.log(TAG, "fHideAdView");
		return 0;
	}

	@Override
	public void fInitInterstitional(String pId) {
		// Called from MainY's constructor, before the application (and Gdx.app) exists.
		System.out.println(TAG + ": fInitInterstitional " + pId);
	}

	@Override
	public void fShowInterstitional() {
		Gdx.app.log(TAG, "fShowInterstitional");
	}
}
