// Stand-in for AdMob's interstitial: it reaches no network, and every load succeeds.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean mLoaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void loadAd(AdRequest request) {
		// Loaded at once here, whereas AdMob loads asynchronously.
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	/** Shows the loaded ad, which is then used up. */
	public void show() {
		mLoaded = false;
	}
}
