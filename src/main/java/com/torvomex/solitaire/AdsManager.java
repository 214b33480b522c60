/*
 * Sets up and drives banner and interstitial ads from the AdMob, Chartboost and MobileCore SDKs
 * for the activity stored in Game.m_Activity. setUp must run after that activity is assigned. It
 * posts all its work to the UI thread, so m_Admob and interstitialAd stay null until that runnable
 * has run. The lifecycle methods pass the activity's callbacks to Chartboost. The show and hide
 * methods post visibility changes to the UI thread, and showMobileCoreWall chooses which SDK shows
 * a full-screen ad.
 */
package com.torvomex.solitaire;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

import java.util.Random;

public class AdsManager {
	
	private static final String AD_UNIT_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
	private static final String IAD_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

	private static final String CB_APP_ID = "YOUR_CHARTBOOST_APP_ID";
	private static final String CB_APP_SIG = "YOUR_CHARTBOOST_APP_SIGNATURE";
	
	private static boolean firstView = false;
	/**
	 * Null until setUp's UI runnable runs; show and hide of the banner do nothing while it is
	 * null.
	 */
	public static AdView m_Admob;
	public static InterstitialAd interstitialAd;
	
	/**
	 * Used only for the coin flip in showMobileCoreWall when the AdMob interstitial is not ready.
	 */
	private static Random random = new Random();

	public static void setUp(){
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			public void run() {
				
				// Guarded so that repeated setUp calls keep the existing interstitial instead of
				// building and loading a new one.
				if(interstitialAd == null){
					interstitialAd = new InterstitialAd(Game.m_Activity);
					interstitialAd.setAdUnitId(IAD_UNIT_ID);
					interstitialAd.loadAd(new AdRequest.Builder().build());

				}
				

				
				// m_Admob also acts as the marker that MobileCore and Chartboost were started, so
				// those SDK inits run together with the banner, once.
				if(m_Admob == null){
					MobileCore.init(Game.m_Activity, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);
					Chartboost.startWithAppId(Game.m_Activity, CB_APP_ID, CB_APP_SIG);
					Chartboost.setImpressionsUseActivities(true);
					Chartboost.onCreate(Game.m_Activity);
					m_Admob = new AdView(Game.m_Activity);
					m_Admob.setAdSize(AdSize.BANNER);
					m_Admob.setAdUnitId(AD_UNIT_ID);
					// The activity's current content must include a RelativeLayout with id
					// ADLayout, because the banner is added to it.
					RelativeLayout layout = Game.m_Activity.findViewById(R.id.ADLayout);
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					// Pins the banner to the bottom centre of ADLayout.
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					m_Admob.setLayoutParams(params);
					layout.addView(m_Admob);
				
					m_Admob.setBackgroundColor(Color.TRANSPARENT);
					m_Admob.loadAd(new AdRequest.Builder().build());
					m_Admob.setVisibility(View.VISIBLE);

					m_Admob.setAdListener(new AdListener(){

						@Override
						public void onAdLoaded() {

							m_Admob.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAdFailedToLoad(int errorCode) {

							// INVISIBLE keeps the banner's space in the layout, unlike the GONE
							// used after close or leaving the app.
							m_Admob.setVisibility(View.INVISIBLE);
						}

						@Override
						public void onAdOpened() {
							
							
							m_Admob.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAdClosed() {

							// The banner stays hidden after closing until the fresh request below
							// succeeds and onAdLoaded makes it visible again.
							m_Admob.setVisibility(View.GONE);
							
							m_Admob.loadAd(new AdRequest.Builder().build());
							
						}

						@Override
						public void onAdLeftApplication() {			
							
							m_Admob.setVisibility(View.GONE);
						}

						
					});
				}
			}
		});
	}
	
	/**
	 * Caches the "Default" Chartboost interstitial on start if none is held, so a later
	 * showInterstitial("Default") has one ready.
	 */
	public static void onStart(){
		Chartboost.onStart(Game.m_Activity);
		if(!Chartboost.hasInterstitial("Default")){
			Chartboost.cacheInterstitial("Default");
		}
	}
	
	public static void onStop(){
		Chartboost.onStop(Game.m_Activity);
	}
	
	public static void onDestroy(){
		Chartboost.onDestroy(Game.m_Activity);
	}
	
	public static void onResume(){
		Chartboost.onResume(Game.m_Activity);
	}
	
	public static void onPause(){
		Chartboost.onPause(Game.m_Activity);
	}
	
	public static void showAdmobBanner(){
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			public void run() {
				
				if(m_Admob != null)
					m_Admob.setVisibility(View.VISIBLE);
			}
		});
	}
	
	public static void hideAdmobBanner(){
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			public void run() {
				
				if(m_Admob != null)
					m_Admob.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	public static void showMobileCoreStickeez(){
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			public void run() {
				MobileCore.showStickee(Game.m_Activity);
			}
		});
	}
	
	public static void hideMobileCoreStickeez(){
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			public void run() {
				MobileCore.hideStickee();
			}
		});
	}
	
	
	/**
	 * Worked draws: rand 0.2 shows the AdMob interstitial if it is loaded, otherwise a coin flip
	 * between Chartboost and MobileCore; rand 0.5 shows Chartboost; rand 0.8 shows MobileCore.
	 */
	public static void showMobileCoreWall(){
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			public void run() {
				// pick one of the three interstitial networks at random
				double rand = Math.random();
				if(rand < 0.33){
					if(interstitialAd.isLoaded()){
						interstitialAd.show();
					}else{
						if(random.nextBoolean()){
							Chartboost.showInterstitial("Default");
						}else{
							MobileCore.showInterstitial(Game.m_Activity, null);
						}
					}
				}else if(rand < 0.66){
					
					Chartboost.showInterstitial("Default");
				}else{
					MobileCore.showInterstitial(Game.m_Activity, null);
				}
				
		        
			}
		});
	}
	
}
