// Stand-in for the Chartboost SDK: it reaches no network; it keeps the cached locations and
// counts the interstitials shown.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
	public static final Set<String> cached = new HashSet<String>();
	public static int shown;

	/**
	 * Does nothing here, whereas the Chartboost SDK starts its session with this app ID and
	 * signature.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void setImpressionsUseActivities(boolean value) {
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void cacheInterstitial(String location) {
		cached.add(location);
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		shown++;
	}
}
