package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.analytics.ErrorListener;
import com.zenrino.rmail.analytics.LabelValue;
import com.zenrino.rmail.ui.widget.TextLabel;

import java.util.Collection;

/**
 * Reads past purchases to decide whether ads stay on, and adds the matching label.
 */
final class PurchaseQueryCallback implements ErrorListener {
    final MainMenuScreen screen;

    PurchaseQueryCallback(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onError(Throwable error) {
        com.badlogic.gdx.h.a.a(MainMenuScreen.class.getSimpleName(), "Failed to query purchased products", error);
    }

    @Override
    public final void onResults(Collection collection) {
        // With no results, ads stay enabled.
        boolean enable = true;

        for (LabelValue value : (Collection<LabelValue>) collection) {
            // Once any product is "disable_ads" the flag stays false for the rest of the loop.
            enable = !"disable_ads".equals(value.text) && enable;
        }

        Highscores.setAdsEnabled(enable);

        // Purchase link while ads are enabled, a thank-you otherwise
        TextLabel disableAds = new TextLabel(enable ? "Disable ads" : "You rock!",
                AssetLoader.skin, "fredoka", "white", 60.0f, AssetLoader.skin.a("text_shadow"));
        disableAds.a(1080 - 30 - disableAds.h_3, -disableAds.i_3);
        disableAds.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(0.8f),
                com.badlogic.gdx.f.a.a.a.a(disableAds.f_3, 30.0f, 0.2f, com.badlogic.gdx.math.b.q)));
        // Only the purchase link can be tapped; the thank-you text takes no input.
        if (enable) disableAds.a(new DisableAdsListener(screen, disableAds));
        screen.b(disableAds);
    }
}
