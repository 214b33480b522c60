/*
 * Wraps a GameHelper for sign-in and leaderboards. setUp builds the helper from Game.m_Activity,
 * and Game forwards lifecycle and results to it. Each action posts to the UI thread and checks
 * sign-in first. openLeaderBoard submits the world-1 score and opens the leaderboards, or starts
 * sign-in.
 */
package com.torvomex.solitaire;

import com.google.android.gms.games.Games;

public class GameServices {
	
	public static GameHelper mHelper;

	public static void setUp(){
		// 1 requests the games client
		mHelper = new GameHelper(Game.m_Activity, 1);
		GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {
			@Override
			public void onSignInSucceeded() {
			}

			@Override
			public void onSignInFailed() {
			}
		};
		mHelper.setup(gameHelperListener);
	}
	
	public static void unlockAchievement(final int id){
		Game.m_Activity.runOnUiThread(new Runnable(){
			public void run(){
				mHelper.isSignedIn();
			}
		});
	}
	
	public static void openAchievement(){
		Game.m_Activity.runOnUiThread(new Runnable(){
			public void run(){
				mHelper.isSignedIn();
			}
		});
	}
	
	public static void submitScore(final int score, final int world){
		Game.m_Activity.runOnUiThread(new Runnable(){
			public void run(){
				// Only positive world-1 scores are sent; score 0 or world 2 submits nothing.
				if (mHelper.isSignedIn() && score > 0 && world == 1){
					Games.Leaderboards.submitScore(mHelper.getApiClient(), getString(R.string.leaderboard_classic_mode), score);
				}
			}
		});
	}
	
	public static void openLeaderBoard(){
		Game.m_Activity.runOnUiThread(new Runnable(){
			public void run(){
				if (mHelper.isSignedIn()){
					if (Game.getScore(1) != 0){ // check if there are any scores from game to submit 
						// Called on the UI thread, so runOnUiThread inside submitScore runs its
						// work at once, before the leaderboard screen opens.
						submitScore(Game.getScore(1), 1);
					}
					// Request code 1337 identifies this launch in the activity's result callback.
					Game.m_Activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mHelper.getApiClient()), 1337);
				}else{
					mHelper.beginUserInitiatedSignIn();
				}
			}
		});
	}
	
	public static String getString(int id) {
		return Game.m_Activity.getResources().getString(id);
	}


}
