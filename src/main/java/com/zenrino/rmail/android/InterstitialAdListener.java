/*
 * Receives ad SDK callbacks for an InterstitialAd. Load success and failure update its state, and
 * a close is posted to the render thread as an AdClosedRunnable, which notifies the ad's
 * listeners.
 */
package com.zenrino.rmail.android;

import com.google.android.gms.ads.AdListener;
import com.badlogic.gdx.Gdx;

final class InterstitialAdListener extends AdListener {

    final InterstitialAd owner;

    InterstitialAdListener(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override public final void onAdLoaded() {
        Gdx.app.log(InterstitialAd.class.getSimpleName(), "Ad loaded");
        owner.setAdState(AdState.LOADED);
    }
    @Override public final void onAdFailedToLoad(int error) {
        Gdx.app.error(InterstitialAd.class.getSimpleName(), "Ad failed to load: " + error);
        // FAILED makes the next isRunning call retry the load.
        owner.setAdState(AdState.FAILED);
    }
    @Override public final void onAdClosed() {
        Gdx.app.log(InterstitialAd.class.getSimpleName(), "Posting closed runnable");
        Gdx.app.postRunnable(new AdClosedRunnable(this));
    }

}
