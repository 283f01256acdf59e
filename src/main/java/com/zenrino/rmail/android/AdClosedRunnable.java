package com.zenrino.rmail.android;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.zenrino.rmail.analytics.StageGroup;

final class AdClosedRunnable implements Runnable {

    final InterstitialAdListener adListener;

    AdClosedRunnable(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override public final void run() {
        com.badlogic.gdx.Gdx.app.log(InterstitialAd.class.getSimpleName(), "Sending closed event");
        Event event = new StageGroup();
        for (com.badlogic.gdx.scenes.scene2d.EventListener listener : (Iterable<com.badlogic.gdx.scenes.scene2d.EventListener>) adListener.owner.listeners) {
            if (listener.handle(event)) { event.handled = true; }
        }
    }

}
