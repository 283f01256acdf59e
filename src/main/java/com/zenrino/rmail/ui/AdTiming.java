package com.zenrino.rmail.ui;

import com.zenrino.rmail.game.Highscores;

public final class AdTiming {

    /**
     * Returns false while ads are disabled; then true once 10 or more seconds have passed since
     * the last ad was shown. Times are in seconds.
     */
    public static boolean shouldShowAd() {
        if (Highscores.areAdsEnabled()) {

            long shown = Highscores.getLastAdTimestamp();
            long now = System.currentTimeMillis() / 1000L;
            // Example: shown 100, now 110 gives 10, so true.
            return now - shown >= 10.0f;
        }

        return false;
    }
}
