package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.AdTiming;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.action.WobbleAction;
import com.zenrino.rmail.analytics.Lifecycle;
import com.zenrino.rmail.ui.background.Background;
import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.graphics.Color;

/**
 * Splash shown while loading. LoadingTimer decides when to leave it for the menu, based on the ad
 * state, the running interstitial and a timeout.
 */
public final class LoadingScreen extends BaseScreen {
    final AdTiming adTiming;
    final Lifecycle interstitial;

    public LoadingScreen(AdTiming adTiming, Lifecycle interstitial) {
        this.adTiming = adTiming;
        this.interstitial = interstitial;

        // Plain solid background; the image assets are not used here.
        addActor(new Background(Color.BLACK));

        TextLabel loading = new TextLabel("Loading...", AssetLoader.skin, "fredoka", "white", 60);
        loading.setPosition((1080-loading.width)/2, (1920-loading.height)/2);
        loading.addAction(new WobbleAction());
        addActor(loading);

        addAction(new LoadingTimer(this));
    }

    @Override
    public final boolean isMenuScreen() {
        return false;
    }
}
