/*
 * Click listener on the "Disable ads" label that records a billing start and requests the
 * disable_ads product; BillingCallback later reads screen and hint from this listener.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DisableAdsListener extends ClickListener {
    final MainMenuScreen screen;
    final TextLabel hint;

    DisableAdsListener(MainMenuScreen screen, TextLabel hint) {
        this.screen = screen;
        this.hint = hint;
    }

    @Override
    public final void clicked(InputEvent event) {
        screen.analytics.sendEvent("billing", "start");
        screen.billing.request("disable_ads", new BillingCallback(this));
    }
}
