/*
 * Click handler for the continue button that reaches the outcome screen through its owning
 * action's RevealAction and fires a DoneEvent there.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.DoneEvent;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ContinueClickListener extends ClickListener {

    // Constructor context
    final ContinueButtonAction owner;

    ContinueClickListener(ContinueButtonAction owner) {
        this.owner = owner;
    }
    
    @Override
    public void clicked(InputEvent event) {
        owner.action.screen.fire(new DoneEvent());
    }
}
