// Stand-in for the MobileCore SDK: it reaches no network; it keeps whether the stickee shows and
// counts the interstitials shown.
package com.ironsource.mobilcore;

import android.app.Activity;

public final class MobileCore {
	public enum LOG_TYPE { DEBUG, PRODUCTION }

	public enum AD_UNITS { INTERSTITIAL, STICKEEZ }

	public static boolean stickeeShown;
	public static int interstitialsShown;

	/**
	 * Does nothing here, whereas the real SDK starts up with these ad units.
	 */
	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
	}

	public static void showStickee(Activity activity) {
		stickeeShown = true;
	}

	public static void hideStickee() {
		stickeeShown = false;
	}

	public static void showInterstitial(Activity activity, Object callback) {
		interstitialsShown++;
	}
}
