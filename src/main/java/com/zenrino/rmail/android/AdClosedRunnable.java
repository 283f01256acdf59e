package com.zenrino.rmail.android;

import com.badlogic.gdx.f.a.c_2;
import com.zenrino.rmail.analytics.StageGroup;

final class AdClosedRunnable implements Runnable {

    final InterstitialAdListener adListener;

    AdClosedRunnable(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override public final void run() {
        com.badlogic.gdx.h.a.a(InterstitialAd.class.getSimpleName(), "Sending closed event");
        c_2 event = new StageGroup();
        for (com.badlogic.gdx.f.a.d listener : (Iterable<com.badlogic.gdx.f.a.d>) adListener.owner.listeners) {
            if (listener.a(event)) { event.f = true; }
        }
    }

}
