/*
 * Shows a full-screen splash layout for a fixed delay, then opens MainMenu and finishes. Before
 * that it saves the screen size in portrait order, copies resource settings into MainMenu's static
 * fields and, when ads are enabled, starts loading the shared interstitial.
 */
package com.talvario.complete.ninetyfouranswers;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreenActivity extends Activity {

	int timeDelay = 3000;
	boolean isFinish = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Lifts StrictMode thread checks so work done on the main thread is not flagged; an
		// exception here is ignored.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			
			try {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			} catch (Exception e) {
			}
		}

		super.onCreate(savedInstanceState);

		// Has to run before setContentView, because window features cannot be requested once
		// content is added.
		SplashScreenActivity.requestWindowFeature(this);

		setContentView(R.layout.splash);

		DisplayMetrics displaymetrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		int w = displaymetrics.widthPixels;
		int h = displaymetrics.heightPixels;

		// Keeps the shorter side as width, so a 1920x1080 reading gives screenW 1080 and screenH
		// 1920.
		if (w > h) {
			MainMenu.screenW = h;
			MainMenu.screenH = w;
		} else {
			MainMenu.screenW = w;
			MainMenu.screenH = h;
		}

		MainMenu.rater = getResources().getString(R.string.rater);
		MainMenu.myAd = getResources().getInteger(R.integer.adm);
		MainMenu.analytic = getResources().getInteger(R.integer.analytic);

		// Only the value 1 enables ads; the interstitial is created before setIntersUnitID, which
		// uses it.
		if (MainMenu.myAd == 1) {
			AdmobAds.INTERS_UNIT_ID = getResources().getString(R.string.ad_inter);
			AdmobAds.interstitial = new InterstitialAd(this);
			AdmobAds.setIntersUnitID();
			AdRequest adRequest = new AdRequest.Builder().build();
			AdmobAds.interstitial.loadAd(adRequest);
		}
		
		// go to the main menu after timeDelay ms unless the activity was destroyed
		Handler mHandler = new Handler();
		
		mHandler.postDelayed(new Runnable() {
			public void run() {
				
				if(!isFinish){
					
					nextMenu();
				}
			}
		}, timeDelay);
	}

	public void nextMenu() {

		Intent mIntent = new Intent(this, MainMenu.class);
		startActivity(mIntent);

		finish();
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// The delayed runnable checks this flag so a splash closed early does not open the menu.
		isFinish = true;
	}

	/**
	 * Removes the title bar for an activity and makes it full screen
	 * 
	 * @param activity the activity to change
	 */
	public static void requestWindowFeature(Activity activity) {

		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

	}

}
