/*
 * Adds the end-of-screen button once the reveal's animations have had time to finish. Its label
 * reads CONTINUE when the round is complete or the game is over, and TRY AGAIN otherwise. A click
 * is handled by ContinueClickListener.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.action.Actions;
import com.zenrino.rmail.ui.widget.Button;

final class ContinueButtonAction extends Action {

    // Constructor context
    final RevealAction action;
    
    ContinueButtonAction(RevealAction action) {
        this.action = action;
    }
    
    @Override
    public boolean act(float delta) {
        Button continueButton = new Button(
                action.screen.progress.isComplete() || action.game.isOver()?
                    "CONTINUE" : "TRY AGAIN",
                AssetLoader.skin);
        continueButton.setSize(630, 165);
        continueButton.setOrigin(continueButton.width / 2,
                continueButton.height / 2);
        // Centred across the 1080-wide screen and parked just below its bottom edge, so the 630 by
        // 165 button starts at x 225, y -165.
        continueButton.setPosition((1080 - continueButton.width) / 2,
                -continueButton.height);
        continueButton.addListener(new ContinueClickListener(this));
        continueButton.addAction(Actions.slideIn(45));
        
        action.screen.addActor(continueButton);
        return true;
    }
}
