/*
 * Loads the native library when the class is first initialised, then forwards lifecycle and
 * activity-result callbacks to the static Game and AdsManager classes.
 */
package com.torvomex.solitaire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher activity: it loads the game's native library and joins the static bridge to its
 * lifecycle.
 */
public class SolitaireActivity extends Activity {
	
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Runs after setContentView, so the views of R.layout.main already exist when Game.setUp
		// gets this activity.
		Game.setUp(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Game.onStart();
		AdsManager.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Game.onStop();
		AdsManager.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdsManager.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdsManager.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AdsManager.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes on to Game, whatever its request code.
		Game.onActivityResult(requestCode, resultCode, data);
	}
}
