/*
 * Wraps one GoogleApiClient and reports its connection results to the listener as sign-in success
 * or failure. setup must run before the other methods, because they all use the client it builds.
 * A silent connect from onStart only reports failure. beginUserInitiatedSignIn sets
 * mUserInitiated, so the next failed connection opens the sign-in screen under RC_RESOLVE instead.
 * onActivityResult then reconnects on RESULT_OK or reports failure otherwise.
 */
package com.torvomex.solitaire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Signs the player in to Play Games: silently at start, and through the sign-in screen when the
 * player asks for it.
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/** Request code of the sign-in screen. */
	public static final int RC_RESOLVE = 9001;

	public interface GameHelperListener {
		void onSignInSucceeded();
		void onSignInFailed();
	}

	private Activity mActivity;
	private GameHelperListener mListener;
	private GoogleApiClient mGoogleApiClient;
	// true while a failed connection may open the sign-in screen
	private boolean mUserInitiated;

	/**
	 * clients: 1 is the games client, the only one there is here.
	 */
	public GameHelper(Activity activity, int clients) {
		mActivity = activity;
	}

	/**
	 * Registers this helper as both the success and the failure callback of the new client.
	 */
	public void setup(GameHelperListener listener) {
		mListener = listener;
		mGoogleApiClient = new GoogleApiClient(this, this);
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	public boolean isSignedIn() {
		return mGoogleApiClient.isConnected();
	}

	public void onStart(Activity activity) {
		mActivity = activity;
		// Cleared so that a failed silent connect only reports failure and never opens the sign-in
		// screen.
		mUserInitiated = false;
		mGoogleApiClient.connect();
	}

	public void onStop() {
		mGoogleApiClient.disconnect();
	}

	public void beginUserInitiatedSignIn() {
		mUserInitiated = true;
		mGoogleApiClient.connect();
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		if (requestCode != RC_RESOLVE) {
			return;
		}
		if (responseCode == Activity.RESULT_OK) {
			mGoogleApiClient.connect();
		} else {
			mListener.onSignInFailed();
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		mListener.onSignInSucceeded();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		if (mUserInitiated) {
			// Cleared first, so that if the reconnect after RESULT_OK still fails, the listener
			// hears of it instead of the screen opening again.
			mUserInitiated = false;
			result.startResolutionForResult(mActivity, RC_RESOLVE);
		} else {
			mListener.onSignInFailed();
		}
	}
}
