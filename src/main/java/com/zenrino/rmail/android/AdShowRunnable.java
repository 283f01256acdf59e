/*
 * Logs, then shows the owner's interstitial. It pairs with AdLoadRunnable, which loads the ad into
 * the same interstitial field.
 */
package com.zenrino.rmail.android;

import com.badlogic.gdx.Gdx;

final class AdShowRunnable implements Runnable {

    final InterstitialAd owner;

    AdShowRunnable(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Uses the InterstitialAd tag, matching the load runnable.
        Gdx.app.log(InterstitialAd.class.getSimpleName(), "Showing ad");
        owner.interstitial.show();
    }
}
