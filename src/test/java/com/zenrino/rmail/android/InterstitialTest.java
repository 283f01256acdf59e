package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrino.rmail.aim.AimScreen;
import com.zenrino.rmail.aim.MainMenuScreen;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.ui.AdTiming;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The loading screen shows a due interstitial and stores the time; else it goes on. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void dueAdIsShownOnceThenLoadingGoesOn() {
        Player player = new Player().start();
        // Taken in seconds, the unit of the stored timestamp, and before the tap, so the stored
        // time must fall between the two readings.
        long before = System.currentTimeMillis() / 1000;
        player.tap("PLAY");
        player.pass(2);
        assertTrue(player.screen() instanceof AimScreen);
        // A fresh start has an ad due, so the first PLAY shows exactly one.
        assertEquals(1, adsShown());
        long shown = Highscores.getLastAdTimestamp();
        assertTrue(shown >= before && shown <= System.currentTimeMillis() / 1000);

        // Back to the menu and play again at once: no ad is due, so the aim screen follows.
        player.back();
        player.pass(1);
        player.tap("Abort game");
        player.pass(1);
        assertTrue(player.screen() instanceof MainMenuScreen);
        Highscores.setLastAdTimestamp(System.currentTimeMillis() / 1000); // "just now" on any machine's speed
        player.tap("PLAY");
        player.pass(2);
        assertTrue(player.screen() instanceof AimScreen);
        // Still one, so the second PLAY showed none.
        assertEquals(1, adsShown());
    }

    /** An ad is due 10 seconds after the last one (the method leaves one due, as a fresh install has). */
    @Test
    public void adIsDueTenSecondsAfterTheLast() {
        new Player().start();
        // Ads are enabled explicitly, so only the timestamp decides.
        Highscores.setAdsEnabled(true);
        Highscores.setLastAdTimestamp(System.currentTimeMillis() / 1000 - 8);
        assertFalse(AdTiming.shouldShowAd());
        Highscores.setLastAdTimestamp(System.currentTimeMillis() / 1000 - 10);
        assertTrue(AdTiming.shouldShowAd());
    }

    private static long adsShown() {
        // This counts only logs beginning "showing ad".
        return ShadowLog.getLogsForTag("InterstitialAd stand-in").stream()
                .filter(log -> log.msg.startsWith("showing ad")).count();
    }
}
