/*
 * Platform hooks for the site, rating and indexed buttons.
 */
package com.TorsaVia.Balloons;

public interface NetOutY {
	
	
	void fSite();
	void fRate();
	void fRButton(int index);
	
}
