package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.a_2;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.action.Actions;
import com.zenrino.rmail.ui.widget.Button;

/**
 * Adds the Continue button once, after the reveal finishes.
 */
final class ContinueButtonAction extends a_2 {

    // Constructor context
    final RevealAction action;
    
    ContinueButtonAction(RevealAction action) {
        this.action = action;
    }
    
    @Override
    public boolean a(float delta) {
        Button continueButton = new Button(
                action.screen.progress.isComplete() || action.game.isOver()?
                    "CONTINUE" : "TRY AGAIN",
                AssetLoader.skin);
        continueButton.d(630, 165);
        continueButton.e(continueButton.h_3 / 2,
                continueButton.i_3 / 2);
        // The button is centered across a 1080-wide screen and placed just below the bottom edge,
        // so the slide-in brings it into view.
        continueButton.a((1080 - continueButton.h_3) / 2,
                -continueButton.i_3);
        continueButton.a(new ContinueClickListener(this));
        continueButton.a(Actions.slideIn(45));
        
        action.screen.b(continueButton);
        return true;
    }
}
