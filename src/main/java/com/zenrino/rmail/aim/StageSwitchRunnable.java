/*
 * Run once a sheet's reply is tapped; records the step through Highscores.markCoachMarkSeen, which
 * buildStep checks before building that sheet.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.game.Tutorial;

final class StageSwitchRunnable implements Runnable {
    final AimScreen screen;
    final Tutorial step;

    StageSwitchRunnable(AimScreen screen, Tutorial step) {
        this.screen = screen;
        this.step = step;
    }

    @Override
    public void run() {
        Highscores.markCoachMarkSeen(step);
    }
}
