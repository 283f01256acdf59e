/*
 * Runs two sessions against billing. With no purchase, the menu offers Disable ads, and tapping it
 * logs a billing start and then an error while ads stay on. With a disable_ads purchase recorded
 * before start, the menu thanks the player and ads are off. PLAY then reaches the aim screen
 * without an ad being shown.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.analytics.Tracker;
import com.zenrino.rmail.aim.AimScreen;
import com.zenrino.rmail.game.Highscores;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The menu asks billing for purchases: unpaid, "Disable ads" and its purchase fails; paid, no ads. */
@RunWith(RobolectricTestRunner.class)
public class DisableAdsTest {

    @Test
    public void unpaidOffersDisableAdsAndPurchaseFails() {
        Player player = new Player().start();
        assertTrue(player.texts().toString(), player.shows("Disable ads"));
        assertFalse(player.shows("You rock!"));
        assertTrue(Highscores.areAdsEnabled());

        // Clearing the hits just before the tap leaves only the events sent by the purchase
        // attempt.
        Tracker.HITS.clear();
        player.tap("Disable ads");
        assertEquals(List.of("billing start", "billing error"), events());
        assertTrue(Highscores.areAdsEnabled());
        assertTrue(player.shows("Disable ads"));
    }

    @Test
    public void recordedPurchaseTurnsAdsOff() {
        Player player = new Player();
        // The purchase is recorded before start, so the menu finds it in its first query to
        // billing.
        player.host.billing.recordPurchaseForTest("disable_ads");
        player.start();
        assertTrue(player.texts().toString(), player.shows("You rock!"));
        assertFalse(player.shows("Disable ads"));
        assertFalse(Highscores.areAdsEnabled());

        // With ads off, the loading screen goes straight on to the aim screen, showing no ad.
        player.tap("PLAY");
        player.pass(2);
        assertTrue(player.screen() instanceof AimScreen);
        // No log line under the interstitial ad's tag may start with "showing".
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd stand-in").stream().noneMatch(log -> log.msg.startsWith("showing")));
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        // Each hit becomes its category and action, joined by a space.
        for (Map<String, String> hit : Tracker.HITS) events.add(hit.get("&ec") + " " + hit.get("&ea"));
        return events;
    }
}
