package com.zenrino.rmail.android;

import com.google.android.gms.ads.a_2;

final class InterstitialAdListener extends a_2 {

    final InterstitialAd owner;

    InterstitialAdListener(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override public final void a() {
        com.badlogic.gdx.h.a.a(InterstitialAd.class.getSimpleName(), "Ad loaded");
        owner.setAdState(AdState.LOADED);
    }
    @Override public final void a(int error) {
        com.badlogic.gdx.h.a.b(InterstitialAd.class.getSimpleName(), "Ad failed to load: " + error);
        owner.setAdState(AdState.FAILED);
    }
    @Override public final void b() {
        com.badlogic.gdx.h.a.a(InterstitialAd.class.getSimpleName(), "Posting closed runnable");
        com.badlogic.gdx.h.a.a(new AdClosedRunnable(this));
    }

}
