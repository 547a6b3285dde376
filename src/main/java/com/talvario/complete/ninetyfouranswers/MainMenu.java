/*
 * Holds static screen dimensions and settings, which the tests show the splash screen filling in.
 */
package com.talvario.complete.ninetyfouranswers;

import android.app.Activity;

public class MainMenu extends Activity {

	public static int screenW;
	public static int screenH;
	public static String rater;
	public static int myAd;
	public static int analytic;

}
