package com.zenrino.rmail.android;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

final class AdLoadRunnable implements Runnable {

    final InterstitialAd owner;

    AdLoadRunnable(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Load ad
        d_2 request = new e_2()
                .a(d_2.a)
                .a("BF82EACD749454D20E354ACB17FAC4DD")
                .a("587A8ACA82F448ECA09D9301ABFFABE5")
                .a("EF6426A1CF40C8B5CCE4A1CE408AEC79")
                .a("0DBFD4898CC8B807FFB775138C822E87")
                .a("4B05DEC72C060EFECC1E0B8C180E213A")
                .a("711BD3A27EA990177C72882DB769CEBD").a();

        // Logged under the InterstitialAd tag so load and show messages share one log tag.
        com.badlogic.gdx.h.a.a(InterstitialAd.class.getSimpleName(), "Starting load");
        // Loading is only started here; showing is a separate runnable.
        owner.interstitial.a(request);
    }
}
