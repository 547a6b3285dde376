/*
 * Keeps one shared interstitial ad and its unit id in static fields; callers assign both fields,
 * then set the unit id, load, and show.
 */
package com.talvario.complete.ninetyfouranswers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {

	public static String INTERS_UNIT_ID;

	public static InterstitialAd interstitial;
	public static AdView adViewx;

	public static void setIntersUnitID() {
		interstitial.setAdUnitId(INTERS_UNIT_ID);
	}

	public static void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}

	public static void showInterstitial() {
		// Showing is skipped if no ad has finished loading.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
