/*
 * Tests the credits screen opened by About. Its scroll pane advances by itself, stops while
 * touched and resumes after release. Tapping a link starts a view intent. Both the BACK button and
 * the back key return to the main menu. find() digs the scroll pane out of the screen's actor
 * tree.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.zenrino.rmail.aim.CreditsScreen;
import com.zenrino.rmail.aim.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest {

    @Test
    public void creditsScrollPauseWhileTouchedOpenLinksAndGoBack() {
        Player player = new Player().start();
        player.tap("About");
        player.pass(1);
        assertTrue(player.screen() instanceof CreditsScreen);
        ScrollPane scroll = find(player.screen());
        float before = scroll.amountY;
        player.pass(1);
        // A gain of more than 100 in one second shows the scrolling runs on its own.
        assertTrue(scroll.amountY > before + 100);

        // Held still while touched, scrolling again after the finger lifts.
        player.press(scroll);
        // The press gets 0.2 seconds to take hold before the held amount is taken; from then on
        // the amount must not move at all.
        player.pass(0.2f);
        float held = scroll.amountY;
        player.pass(1);
        assertEquals(held, scroll.amountY, 0f);
        player.release();
        player.pass(3);
        assertTrue(scroll.amountY > held + 100);

        // A link opens its address in a browser once it has scrolled into the middle of the screen.
        for (int i = 0; i < 300 && player.onScreen(player.label("www.geonames.org"))[1] > player.view.getHeight() / 2; i++) {
            player.pass(0.1f);
        }
        player.tap("www.geonames.org");
        // Robolectric's shadow records started activities, so the intent can be read without a
        // browser opening.
        Intent intent = shadowOf(player.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.geonames.org", intent.getDataString());

        player.tap("BACK");
        player.pass(1);
        assertTrue(player.screen() instanceof MainMenuScreen);
        player.tap("About");
        player.pass(1);
        player.back();
        player.pass(1);
        assertTrue(player.screen() instanceof MainMenuScreen);
    }

    /**
     * A depth-first search: the first ScrollPane found wins, and null comes back when the tree has
     * none.
     */
    static ScrollPane find(Actor actor) {
        if (actor instanceof ScrollPane) return (ScrollPane) actor;
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                ScrollPane found = find(child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
