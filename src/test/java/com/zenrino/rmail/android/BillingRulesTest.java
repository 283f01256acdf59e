package com.zenrino.rmail.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenrino.rmail.game.Highscores;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Only a recorded disable_ads purchase turns ads off, wherever it is among the purchases. */
@RunWith(RobolectricTestRunner.class)
public class BillingRulesTest {

    @Test
    public void onlyARecordedDisableAdsPurchaseTurnsAdsOff() {
        Player player = new Player();
        // The purchase is recorded before start, so the purchase query at launch finds only
        // another product, which must leave ads on.
        player.host.billing.recordPurchaseForTest("coins");
        player.start();
        assertTrue(player.texts().toString(), player.shows("Disable ads"));

        // Purchase results the game is not waiting for (refused, or with a payload it never sent)
        // are dropped without harm.
        AndroidLauncher launcher = (AndroidLauncher) player.activity;
        launcher.onActivityResult(120356713, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 1));
        launcher.onActivityResult(120356713, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA",
                "{\"productId\":\"disable_ads\",\"purchaseState\":0,\"developerPayload\":\"forged\"}"));
        // This gives the game time to act on both results before ads are checked.
        player.pass(0.5f);
        assertTrue(Highscores.areAdsEnabled());

        // disable_ads between other products: the menu, built anew, thanks the player.
        player.host.billing.recordPurchaseForTest("disable_ads");
        player.host.billing.recordPurchaseForTest("coins");
        player.tap("About");
        player.pass(2);
        player.tap("BACK");
        player.pass(2);
        assertTrue(player.texts().toString(), player.shows("You rock!"));
    }
}
