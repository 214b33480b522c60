// Stand-in for Play services' failed connection, whose resolution is the sign-in screen.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

public class ConnectionResult {
	private final Intent mResolution;

	public ConnectionResult(Intent resolution) {
		mResolution = resolution;
	}

	public void startResolutionForResult(Activity activity, int requestCode) {
		// Starts a plain Intent, where Play services sends a PendingIntent.
		activity.startActivityForResult(mResolution, requestCode);
	}
}
