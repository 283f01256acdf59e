package com.zenrino.rmail.ui;

import com.zenrino.rmail.game.Highscores;

public final class AdTiming {

    /**
     * Returns false until a last-shown time exists; then true once 10 or more seconds have passed.
     * Times are in seconds.
     */
    public static boolean shouldShowAd() {
        if (Highscores.hasLastShown()) {

            long shown = Highscores.lastShownTime();
            long now = System.currentTimeMillis() / 1000L;
            // Example: shown 100, now 110 gives 10, so true.
            return now - shown >= 10.0f;
        }

        return false;
    }
}
