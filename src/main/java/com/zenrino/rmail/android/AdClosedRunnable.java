/*
 * Tells the game an interstitial ad has closed. InterstitialAdListener posts it with
 * Gdx.app.postRunnable, so it runs on the render thread and passes one StageGroup event to each
 * listener in the InterstitialAd's listeners array.
 */
package com.zenrino.rmail.android;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.zenrino.rmail.analytics.StageGroup;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.EventListener;

final class AdClosedRunnable implements Runnable {

    final InterstitialAdListener adListener;

    AdClosedRunnable(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override public final void run() {
        Gdx.app.log(InterstitialAd.class.getSimpleName(), "Sending closed event");
        Event event = new StageGroup();
        for (EventListener listener : (Iterable<EventListener>) adListener.owner.listeners) {
            // Handling does not stop the loop, so every listener still sees the event.
            if (listener.handle(event)) { event.handled = true; }
        }
    }

}
