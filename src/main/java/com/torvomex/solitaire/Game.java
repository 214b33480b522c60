/*
 * Holds the activity in a static field that AdsManager and GameServices read for every call. setUp
 * must come first: it stores the activity, then starts ads and game services. The remaining
 * methods forward lifecycle and activity results to the GameHelper, open links, and check
 * connectivity; getScore and exitGame are native.
 */
package com.torvomex.solitaire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class Game {
	public static Activity m_Activity;
	
	public static void setUp(Activity activity){
		// This assignment must come before both setUp calls, because each of them reads
		// m_Activity.
		m_Activity = activity;	
		AdsManager.setUp();
		GameServices.setUp();
		
	}
	
	public static void openURL(final String url){
		m_Activity.runOnUiThread(new Runnable() {
			
			public void run() {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				m_Activity.startActivity(intent);				
			}
		});
	}	
	
	
	/**
	 * Returns true when mobile or Wi-Fi is connected or connecting. For example, Wi-Fi CONNECTING
	 * with mobile DISCONNECTED gives true, and missing info for both types gives false.
	 */
	public static boolean checkConnectToNetwork(){	                   
		ConnectivityManager conMan = (ConnectivityManager)m_Activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// devices without a radio of a given type report no network info for it
		NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
		NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : null;
		if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {
			return true;
		} else if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING){
			return true;
		}
		return false;
	}
	
	public static void onStart(){
		// Needs GameServices.setUp to have run first, since mHelper is created there.
		GameServices.mHelper.onStart(m_Activity);
	}
	
	public static void onStop(){
		GameServices.mHelper.onStop();
	}
	public static void onActivityResult(int requestCode, int responseCode, Intent intent) {
		GameServices.mHelper.onActivityResult(requestCode, responseCode, intent);
	}
	
	public static native void exitGame();
	public static native int getScore(int world);
	
	public static void setAdcenixEnable(final boolean value){
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			public void run() {
	
			}
		});	
	}
	
	
	public static void showMoreGameAdcenix(){
		Game.m_Activity.runOnUiThread(new Runnable() {
			
			public void run() {				
	
			}
		});	
	}
}
