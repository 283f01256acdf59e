/*
 * Builds an ads-library ad request and starts loading it into the owner's interstitial, packaged
 * as a Runnable. Emulators and each listed device ID are flagged through addTestDevice.
 */
package com.zenrino.rmail.android;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest.Builder;
import com.badlogic.gdx.Gdx;

final class AdLoadRunnable implements Runnable {

    /**
     * The InterstitialAd whose interstitial field receives the request.
     */
    final InterstitialAd owner;

    AdLoadRunnable(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Load ad
        AdRequest request = new Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("BF65AB74B97906EFDC5BB23F0F6C8EF5")
                .addTestDevice("58CFB4D55B81971F6F0F56BE9FD8EA4B")
                .addTestDevice("EF0CE9CAEF3D499B11CBD7A0CE314F2E")
                .addTestDevice("0DBADDF3C4BF0C4D66F4A107227C7397")
                .addTestDevice("4BF17D90512372EDED52DFE34FF17A02")
                .addTestDevice("71E35A400BDD1FEB409BB4DD1649751D").build();

        // Logged under the InterstitialAd tag so load and show messages share one log tag.
        Gdx.app.log(InterstitialAd.class.getSimpleName(), "Starting load");
        // Every run issues a new load request, whether or not an earlier one has finished.
        owner.interstitial.loadAd(request);
    }
}
