/*
 * Handles the owned products queried when the main menu opens. Ads are turned off when disable_ads
 * is among them, the setting is stored, and a bottom-right label is added that either offers the
 * purchase or thanks the buyer.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.analytics.ErrorListener;
import com.zenrino.rmail.analytics.LabelValue;
import com.zenrino.rmail.ui.widget.TextLabel;

import java.util.Collection;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class PurchaseQueryCallback implements ErrorListener {
    final MainMenuScreen screen;

    PurchaseQueryCallback(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onError(Throwable error) {
        // On error only a log line is written; no label is added and the stored ads setting is
        // left unchanged.
        Gdx.app.log(MainMenuScreen.class.getSimpleName(), "Failed to query purchased products", error);
    }

    @Override
    public final void onResults(Collection collection) {
        // Stays true for an empty collection, so ads remain enabled when nothing is owned.
        boolean enable = true;

        for (LabelValue value : (Collection<LabelValue>) collection) {
            enable = !"disable_ads".equals(value.text) && enable;
        }

        Highscores.setAdsEnabled(enable);

        // Purchase link while ads are enabled, a thank-you otherwise
        TextLabel disableAds = new TextLabel(enable ? "Disable ads" : "You rock!",
                AssetLoader.skin, "fredoka", "white", 60.0f, AssetLoader.skin.getColor("text_shadow"));
        // Right-aligned 30 units from the right edge, starting just below y = 0 and sliding up to
        // y = 30 after 0.8 s, the last step of the menu's stagger.
        disableAds.setPosition(1080 - 30 - disableAds.width, -disableAds.height);
        disableAds.addAction(Actions.sequence(Actions.delay(0.8f),
                Actions.moveTo(disableAds.x, 30.0f, 0.2f, Interpolation.sineOut)));
        // Only the offer gets the purchase listener, so tapping the thank-you label has no effect.
        if (enable) disableAds.addListener(new DisableAdsListener(screen, disableAds));
        screen.addActor(disableAds);
    }
}
