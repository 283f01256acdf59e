package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.a_2;

/**
 * Scrolls the credits on its own, stops while the user interacts, then speeds up again.
 */
final class AutoScrollAction extends a_2 {
    final CreditsScreen credits;

    private float pause;
    private float speed = 250.0f;

    AutoScrollAction(CreditsScreen credits) {
        this.credits = credits;
    }

    @Override
    public final boolean a(float delta) {
        com.badlogic.gdx.f.a.b.g scroll = (com.badlogic.gdx.f.a.b.g) a_3;
        boolean mouseOrTouchActivity = scroll.X != -1;
        boolean keyboardOrControllerActivity = scroll.v.c_3.c;
        boolean scrolling = scroll.T > 0;

        // Stop while the user interacts, resume after a short pause
        if (mouseOrTouchActivity || keyboardOrControllerActivity || scrolling) {
            // A one-second pause after any interaction before scrolling resumes.
            pause = 1.0f;
            speed = 0;
        } else {
            if (pause > 0) {
                pause -= delta;
            } else {
                // Speeds up by 100 per second up to 250; it takes 2.5 seconds from a standstill.
                speed = Math.min(250.0f, speed + 100.0f * delta);
                scroll.d(scroll.B + speed * delta);

                // Wrap around at the end
                if (scroll.B >= scroll.F) {
                    scroll.d(0.0f);
                    scroll.C = scroll.A;
                    scroll.D = scroll.B;
                }
            }
        }

        // Returning false keeps the action running for as long as the screen lives.
        return false;
    }
}
