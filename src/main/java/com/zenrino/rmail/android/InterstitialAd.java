/*
 * Drives one interstitial ad through a load-then-show cycle. start posts a load to the UI thread,
 * InterstitialAdListener records LOADED or FAILED through setAdState, isRunning reports readiness
 * and retries failures, and stop shows a loaded ad. Listeners in the listeners array are told when
 * the ad closes.
 */
package com.zenrino.rmail.android;

import android.app.Activity;

import com.badlogic.gdx.utils.Array;
import com.zenrino.rmail.analytics.Lifecycle;
import com.badlogic.gdx.Gdx;

public class InterstitialAd implements Lifecycle {

    final Array listeners = new Array();
	private final Activity activity;
	private volatile int adState;
	final com.google.android.gms.ads.InterstitialAd interstitial;

    public InterstitialAd(Activity activity) {
		this.activity = activity;
        interstitial = new com.google.android.gms.ads.InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.interstitial_before_game_ad_unit_id));
        interstitial.setAdListener(new InterstitialAdListener(this));
    }

    final synchronized void setAdState(int state) { adState = state; }

    @Override public final void start() {
		// Prevents stacking loads while one is in flight or while an ad is already waiting.
		if (adState != AdState.LOADING && adState != AdState.LOADED) {
            Gdx.app.log(InterstitialAd.class.getSimpleName(), "Posting load runnable");
			activity.runOnUiThread(new AdLoadRunnable(this));
		}
	}
	@Override public final boolean isRunning() {
		if (adState == AdState.FAILED) {
            Gdx.app.log(InterstitialAd.class.getSimpleName(), "Retrying load");
			start();
		}
		return adState == AdState.LOADED;
	}
	@Override public final void stop() {
		if (adState == AdState.LOADED) {
			// Resetting to IDLE before posting the show means a second stop cannot show the same
			// ad twice, and the next start loads a fresh ad.
			setAdState(AdState.IDLE);
            Gdx.app.log(InterstitialAd.class.getSimpleName(), "Posting show runnable");
			activity.runOnUiThread(new AdShowRunnable(this));
		}
	}
	
}
