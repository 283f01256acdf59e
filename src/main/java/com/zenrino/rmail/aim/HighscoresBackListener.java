/*
 * Back-key handler for the highscores screen; pressing back navigates onward with a DoneEvent, the
 * same result as the CONTINUE button.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.BackKeyHandler;
import com.zenrino.rmail.ui.screen.DoneEvent;

final class HighscoresBackListener extends BackKeyHandler {
    final HighscoresScreen screen;

    HighscoresBackListener(HighscoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onBackPressed() {
        screen.navigateTo(new DoneEvent());
    }
}
