/*
 * Robolectric tests that run SolitaireActivity against the stub SDKs and check its ads, network
 * check, score submission and sign-in. Each test first resets the static fields of AdsManager and
 * the stubs, because those fields outlive a single test, and then builds a fresh activity.
 * GoogleApiClient.playerSignedIn decides whether the stub's connect succeeds or opens the sign-in
 * screen.
 */
package com.torvomex.solitaire;

import static org.junit.Assert.*;
import static android.net.ConnectivityManager.*;
import static android.net.NetworkInfo.State.*;
import static android.view.View.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.ironsource.mobilcore.MobileCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SolitaireActivityTest {

	/** The game's score for world 1, from its native library. */
	@Implements(Game.class)
	public static class ShadowGame {
		/**
		 * Replaces Game.getScore only in tests that name this shadow; the value 42 for world 1
		 * lets signInAndLeaderboard see which score reaches the leaderboard.
		 */
		@Implementation
		protected static int getScore(int world) {
			return world == 1 ? 42 : 0;
		}
	}

	private ActivityController<SolitaireActivity> mController;
	private ShadowActivity mShadow;
	private String mClassic;

	@Before
	public void start() {
		// Cleared before setup fills them again, so one test's ads, cached locations and scores
		// never show up in the next.
		AdsManager.m_Admob = null;
		AdsManager.interstitialAd = null;
		Chartboost.cached.clear();
		Games.Leaderboards.best.clear();
		GoogleApiClient.playerSignedIn = false;
		mController = Robolectric.buildActivity(SolitaireActivity.class).setup();
		mShadow = shadowOf(mController.get());
		// Runs tasks posted to the main looper, such as the stub AdView's onAdLoaded, before any
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
		mClassic = GameServices.getString(R.string.leaderboard_classic_mode);
	}

	@Test
	public void startsWithAdsAndResources() {
		RelativeLayout layout = mController.get().findViewById(R.id.ADLayout);
		assertSame(AdsManager.m_Admob, layout.getChildAt(0));
		assertEquals(VISIBLE, AdsManager.m_Admob.getVisibility());
		assertTrue(AdsManager.interstitialAd.isLoaded());
		assertTrue(Chartboost.hasInterstitial("Default"));
		assertEquals("YOUR_LEADERBOARD_CLASSIC_MODE_ID", mClassic);
	}

	@Test
	public void openURLStartsView() {
		Game.openURL("https://example.com/");
		Intent intent = mShadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/"), intent.getData());
	}

	private boolean online(NetworkInfo.State mobile, NetworkInfo.State wifi) {
		ShadowConnectivityManager manager = shadowOf(mController.get().getSystemService(ConnectivityManager.class));
		// A null state leaves no mobile network info at all, as on a device without mobile data.
		manager.setNetworkInfo(TYPE_MOBILE, mobile == null ? null : ShadowNetworkInfo.newInstance(null, TYPE_MOBILE, 0, true, mobile));
		manager.setNetworkInfo(TYPE_WIFI, ShadowNetworkInfo.newInstance(null, TYPE_WIFI, 0, true, wifi));
		return Game.checkConnectToNetwork();
	}

	@Test
	public void checkConnectToNetwork() {
		// Worked cases: a connected mobile network counts as online, and so does wifi that is
		// still connecting; two disconnected networks, or no mobile info with disconnected wifi,
		// give false.
		assertTrue(online(CONNECTED, DISCONNECTED));
		assertTrue(online(DISCONNECTED, CONNECTING));
		assertFalse(online(DISCONNECTED, DISCONNECTED));
		assertFalse(online(null, DISCONNECTED));
	}

	@Test
	public void bannerShowsAndHides() {
		AdView banner = AdsManager.m_Admob;
		AdsManager.hideAdmobBanner();
		assertEquals(INVISIBLE, banner.getVisibility());
		AdsManager.showAdmobBanner();
		assertEquals(VISIBLE, banner.getVisibility());
		AdListener listener = banner.getAdListener();
		// The listener drives visibility: a failed load hides the banner as INVISIBLE, a load
		// shows it again, and leaving the app removes it as GONE.
		listener.onAdFailedToLoad(0);
		assertEquals(INVISIBLE, banner.getVisibility());
		listener.onAdLoaded();
		assertEquals(VISIBLE, banner.getVisibility());
		listener.onAdLeftApplication();
		assertEquals(GONE, banner.getVisibility());
		int requests = banner.requests;
		// Closing requests a fresh banner, seen as one more request, while the view stays GONE.
		listener.onAdClosed();
		assertEquals(GONE, banner.getVisibility());
		assertEquals(requests + 1, banner.requests);
	}

	@Test
	public void stickeezShowAndHide() {
		AdsManager.showMobileCoreStickeez();
		assertTrue(MobileCore.stickeeShown);
		AdsManager.hideMobileCoreStickeez();
		assertFalse(MobileCore.stickeeShown);
	}

	@Test
	public void wallShowsEachNetwork() {
		int chartboost = Chartboost.shown;
		int mobileCore = MobileCore.interstitialsShown;
		// A hundred calls leave room for every network to get a turn; the test checks only that
		// the AdMob interstitial was used and that each other network showed at least once.
		for (int i = 0; i < 100; i++) {
			AdsManager.showMobileCoreWall();
		}
		assertFalse(AdsManager.interstitialAd.isLoaded());
		assertTrue(Chartboost.shown > chartboost);
		assertTrue(MobileCore.interstitialsShown > mobileCore);
	}

	@Test
	public void submitScoreOnlyForPositiveWorldOneWhenSignedIn() {
		GameServices.submitScore(5, 1);
		// Not signed in yet, so nothing reaches the leaderboard; the stub would throw if a score
		// were submitted while disconnected.
		assertTrue(Games.Leaderboards.best.isEmpty());
		GoogleApiClient.playerSignedIn = true;
		// Stopping and starting again reconnects, now that the stub lets the player in.
		mController.stop().start();
		// A zero score and a world 2 score are both left out, so only the next call records 5.
		GameServices.submitScore(0, 1);
		GameServices.submitScore(7, 2);
		assertTrue(Games.Leaderboards.best.isEmpty());
		GameServices.submitScore(5, 1);
		assertEquals(Long.valueOf(5), Games.Leaderboards.best.get(mClassic));
	}

	@Test
	@Config(shadows = ShadowGame.class)
	public void signInAndLeaderboard() {
		// The silent sign-in from onStart failed without opening any screen.
		assertNull(mShadow.getNextStartedActivity());
		GameServices.openLeaderBoard();
		ShadowActivity.IntentForResult signIn = mShadow.getNextStartedActivityForResult();
		assertEquals(GoogleApiClient.ACTION_SIGN_IN, signIn.intent.getAction());
		assertNull(mShadow.getNextStartedActivityForResult());
		mShadow.receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
		assertFalse(GameServices.mHelper.isSignedIn());

		GoogleApiClient.playerSignedIn = true;
		// With the player now signed in, RESULT_OK makes the helper connect again, and this time
		// it succeeds.
		mShadow.receiveResult(signIn.intent, Activity.RESULT_OK, null);
		assertTrue(GameServices.mHelper.isSignedIn());
		GameServices.openLeaderBoard();
		ShadowActivity.IntentForResult board = mShadow.getNextStartedActivityForResult();
		assertEquals(Games.Leaderboards.ACTION_LEADERBOARDS, board.intent.getAction());
		// The leaderboard screen opens under request code 1337, and opening it submitted the
		// shadowed world 1 score of 42.
		assertEquals(1337, board.requestCode);
		assertEquals(Long.valueOf(42), Games.Leaderboards.best.get(mClassic));

		// Stopping the activity disconnects the client.
		mController.pause().stop();
		assertFalse(GameServices.mHelper.isSignedIn());
	}
}
