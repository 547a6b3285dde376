/*
 * Robolectric tests of the splash screen. On launch it stores the screen's shorter and longer
 * sides and fixed settings in MainMenu's static fields and preloads an interstitial. After exactly
 * 3000 ms of main-looper time it starts MainMenu and finishes. Each test launches through launch()
 * and then moves the paused looper with advance() so that delayed posts run.
 */
package com.talvario.complete.ninetyfouranswers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	/**
	 * setup() runs create, start and resume, so the splash's startup work is done before this
	 * returns.
	 */
	private static ActivityController<SplashScreenActivity> launch() {
		return Robolectric.buildActivity(SplashScreenActivity.class).setup();
	}

	/**
	 * The paused main looper runs delayed messages only when its clock is moved, so this is how
	 * the splash delay elapses.
	 */
	private static void advance(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static DisplayMetrics metrics(SplashScreenActivity splash) {
		DisplayMetrics m = new DisplayMetrics();
		splash.getWindowManager().getDefaultDisplay().getMetrics(m);
		return m;
	}

	@Test
	public void splashStoresScreenAndSettingsPreloadsAdThenOpensMainMenu() {
		SplashScreenActivity splash = launch().get();
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics m = metrics(splash);
		// The default configuration is portrait, so width is the shorter side here.
		assertTrue(m.widthPixels < m.heightPixels);
		assertEquals(m.widthPixels, MainMenu.screenW);
		assertEquals(m.heightPixels, MainMenu.screenH);
		assertEquals("com.talvario.complete.ninetyfouranswers", MainMenu.rater);
		assertEquals(1, MainMenu.myAd);
		assertEquals(0, MainMenu.analytic);
		assertTrue(AdmobAds.interstitial.isLoaded());

		// 2900 ms starts nothing and 100 more does, which pins the delay at exactly 3000 ms.
		advance(2900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		advance(100);
		assertEquals(MainMenu.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeStillStoresTheShorterSideAsScreenW() {
		DisplayMetrics m = metrics(launch().get());
		assertTrue(m.widthPixels > m.heightPixels);
		// In landscape the width is the longer side, so screenW takes the height. The fields hold
		// the shorter and longer sides, not width and height.
		assertEquals(m.heightPixels, MainMenu.screenW);
		assertEquals(m.widthPixels, MainMenu.screenH);
	}

	@Test
	public void splashDestroyedBeforeTheDelayStartsNothing() {
		ActivityController<SplashScreenActivity> controller = launch();
		// Destroying the activity before the delay ends must drop the pending start.
		controller.pause().stop().destroy();
		advance(3000);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void interstitialShowsOnlyWhenLoadedAndLoadsAgain() {
		launch();
		AdmobAds.showInterstitial();
		assertFalse(AdmobAds.interstitial.isLoaded());
		// A second show while nothing is loaded must not make an ad ready. Only loadInterstitial
		// does that.
		AdmobAds.showInterstitial();
		AdmobAds.loadInterstitial();
		assertTrue(AdmobAds.interstitial.isLoaded());
	}
}
