package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

// Stand-in for the engine's DelayAction: finishes after the given seconds.
public class DelayAction extends Action {
    private float duration, time;

    public DelayAction(float duration) {
        this.duration = duration;
    }

    @Override
    public boolean act(float delta) {
        // Unlike libGDX, no wrapped action receives the leftover time.
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
        }
        return true;
    }

    @Override
    public void restart() {
        time = 0;
    }
}
