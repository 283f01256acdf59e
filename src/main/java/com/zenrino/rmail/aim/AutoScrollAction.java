/*
 * Per-frame action on a ScrollPane that keeps scrolling it downward and stops while the user
 * drags, pans or flings. After one second without interaction it resumes, and its speed ramps back
 * up.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

final class AutoScrollAction extends Action {
    final CreditsScreen credits;

    private float pause;
    /**
     * Starts at full speed and with no pause, so the first scroll needs no ramp.
     */
    private float speed = 250.0f;

    AutoScrollAction(CreditsScreen credits) {
        this.credits = credits;
    }

    @Override
    public final boolean act(float delta) {
        ScrollPane scroll = (ScrollPane) actingActor;
        boolean mouseOrTouchActivity = scroll.draggingPointer != -1;
        boolean panning = scroll.flickScrollListener.detector.panning;
        boolean scrolling = scroll.flingTimer > 0;

        // Stop while the user interacts, resume after a short pause
        if (mouseOrTouchActivity || panning || scrolling) {
            pause = 1.0f;
            speed = 0;
        } else {
            if (pause > 0) {
                pause -= delta;
            } else {
                // The speed ramps up by 100 units per second to a cap of 250. From zero that takes
                // 2.5 seconds, about 1.7 per frame at 60 fps.
                speed = Math.min(250.0f, speed + 100.0f * delta);
                scroll.setScrollY(scroll.amountY + speed * delta);

                // Wrap around at the end
                if (scroll.amountY >= scroll.maxY) {
                    scroll.setScrollY(0.0f);
                    // Copying the actual amounts into the visual ones makes the pane jump straight
                    // to the top instead of animating back up.
                    scroll.visualAmountX = scroll.amountX;
                    scroll.visualAmountY = scroll.amountY;
                }
            }
        }

        // Returning false means the action never finishes, so it runs on every frame.
        return false;
    }
}
