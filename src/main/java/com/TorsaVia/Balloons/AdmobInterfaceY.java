/*
 * Platform hooks the game calls to show, hide and prepare ads.
 */
package com.TorsaVia.Balloons;

public interface AdmobInterfaceY {
    int fGetAdView();
    int fHideAdView();
    void fInitInterstitional(String pId);
    void fShowInterstitional();
}
