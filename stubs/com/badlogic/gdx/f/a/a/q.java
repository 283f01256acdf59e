package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

// Stand-in for the engine's RunnableAction: runs the runnable once.
public class q extends a_2 {
    private final Runnable runnable;
    private boolean ran;

    public q(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean a(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
