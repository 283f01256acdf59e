package com.zenrino.rmail.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlogansTest {

    @Test
    public void slogansRotateAndWrapAround() {
        Gdx.app = Robolectric.buildActivity(AndroidApplication.class).get();
        // From stored index 10 the next slogan is the list's last; the one after wraps to index 0.
        Highscores.setLastSlogan(10);
        assertEquals("To boldly ship where no one has shipped before", Slogans.nextSlogan());
        assertEquals("Parcel delivery by rocket!", Slogans.nextSlogan());
        assertEquals(0, Highscores.getLastSlogan());
        assertEquals("Half the speed of email at twice the price!", Slogans.nextSlogan());
    }
}
