/*
 * Takes lives off the shared life bar after a miss. It plays a miss sound, then pops up to the
 * given number of icons from the end of the list and sends each one tumbling off the bottom of the
 * screen.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.zenrino.rmail.sound.SoundManager;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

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
            // Stops early when the bar is already empty, so a miss with no lives shown only plays
            // the sound.
            if (gscreen.lifeIcons.size == 0) break;
            Image lifeImg = (Image) gscreen.lifeIcons.pop();
            // A centred origin makes the random spin below turn the icon around its middle while
            // it falls for 0.8 s.
            lifeImg.setOrigin(
                lifeImg.width / 2,
                lifeImg.height / 2);
            lifeImg.addAction(Actions.moveTo(
                    lifeImg.x,
                    -lifeImg.height,
                    0.4f + 0.4f,
                    Interpolation.pow2In));
            // somersault
            lifeImg.addAction(Actions.rotateTo(
                    MathUtils.random(-180, 180), 0.4f + 0.4f,
                    Interpolation.linear));
        }
    }
}
