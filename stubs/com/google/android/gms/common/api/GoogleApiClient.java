// Stand-in for Play services' client: it reaches no network. connect succeeds once the player has
// signed in on the sign-in screen, and otherwise fails with a result that opens that screen.
package com.google.android.gms.common.api;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
	public static final String ACTION_SIGN_IN = "com.google.android.gms.SIGN_IN";
	/** Whether the player has signed in on the sign-in screen. */
	public static boolean playerSignedIn;

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final ConnectionCallbacks mCallbacks;
	private final OnConnectionFailedListener mFailedListener;
	private boolean mConnected;

	public GoogleApiClient(ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
		mCallbacks = callbacks;
		mFailedListener = failedListener;
	}

	/**
	 * Calls back before returning, whereas Play services connects asynchronously and reports the
	 * result later.
	 */
	public void connect() {
		mConnected = playerSignedIn;
		if (mConnected) {
			mCallbacks.onConnected(null);
		} else {
			mFailedListener.onConnectionFailed(new ConnectionResult(new Intent(ACTION_SIGN_IN)));
		}
	}

	public void disconnect() {
		mConnected = false;
	}

	public boolean isConnected() {
		return mConnected;
	}
}
