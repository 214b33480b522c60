// Stand-in for AdMob's banner view: it reaches no network, and every load succeeds.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdListener mAdListener;
	/** How many ads were requested. */
	public int requests;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	public AdListener getAdListener() {
		return mAdListener;
	}

	public void setAdListener(AdListener listener) {
		mAdListener = listener;
	}

	/** Reports onAdLoaded later on the main thread, as the SDK does. */
	public void loadAd(AdRequest request) {
		// Nothing checks that a size and ad unit ID were set, though AdMob's view throws
		// IllegalStateException without them.
		requests++;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mAdListener != null) {
					mAdListener.onAdLoaded();
				}
			}
		});
	}
}
