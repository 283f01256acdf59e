package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.math.b;
import com.badlogic.gdx.math.z;
import com.zenrino.rmail.sound.SoundManager;

/**
 * Takes away up to the given number of life icons with a falling somersault.
 */
final class MissRunnable implements Runnable {

    // Constructor context
    final OutcomeScreen screen;
    final int misses;

    MissRunnable(OutcomeScreen screen, int misses) {
        this.screen = screen;
        this.misses = misses;
    }
    
    @Override
    public void run() {
        SoundManager.getInstance().play("miss");

        GameScreen gscreen = screen;
        for (int j = 0; j < misses; j++) {
            // Stops early when no icons are left, so a larger count than icons shown never fails.
            if (gscreen.lifeIcons.b == 0) break;
            f lifeImg = (f) gscreen.lifeIcons.a();
            // Centering the origin makes the spin turn around the icon's middle.
            lifeImg.e(
                lifeImg.h_3 / 2,
                lifeImg.i_3 / 2);
            // The icon drops from its own x to just below the screen's bottom edge.
            lifeImg.a(com.badlogic.gdx.f.a.a.a.a(
                    lifeImg.f_3,
                    -lifeImg.i_3,
                    0.4f + 0.4f,
                    b.d));
            // somersault
            lifeImg.a(com.badlogic.gdx.f.a.a.a.a(
                    z.a(-180, 180), 0.4f + 0.4f,
                    b.a));
        }
    }
}
