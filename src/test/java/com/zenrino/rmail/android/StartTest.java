package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.analytics.r;
import com.zenrino.rmail.aim.MainMenuScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    Player player;

    @Before
    public void clearHits() {
        r.HITS.clear();
    }

    @Test
    public void startShowsMainMenuWithTagline() {
        player = new Player().start();
        System.out.println("TEXTS " + player.texts());
        assertTrue(player.screen() instanceof MainMenuScreen);
        for (String text : new String[] {"PLAY", "Easy", "Normal", "Highscores", "Settings", "About"}) {
            assertTrue(text, player.shows(text));
        }
        Map<String, String> hit = r.HITS.get(0);
        assertEquals("app", hit.get("&ec"));
        assertEquals("start", hit.get("&ea"));
    }
}
