/*
 * Receives the result of the disable_ads purchase that DisableAdsListener starts. On success it
 * sends an analytics event, turns ads off in Highscores and removes the purchase label; on failure
 * it sends an event and logs the error.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.analytics.ResultCallback;
import com.badlogic.gdx.Gdx;

final class BillingCallback implements ResultCallback {
    final DisableAdsListener listener;

    BillingCallback(DisableAdsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess() {
        listener.screen.analytics.sendEvent("billing", "success");
        Highscores.setAdsEnabled(false);
        listener.hint.remove();
    }

    @Override
    public final void onFailure(Throwable error) {
        listener.screen.analytics.sendEvent("billing", "error");
        Gdx.app.error(MainMenuScreen.class.getSimpleName(), "Failed to purchase disable_ads", error);
    }
}
