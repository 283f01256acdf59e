package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.c_2;

/**
 * Shakes the tutorial sheet sideways when a PowerEvent reaches it, as a hint to build power first.
 */
final class WobbleEventListener implements com.badlogic.gdx.f.a.d {
    final AimScreen screen;
    final com.badlogic.gdx.f.a.e group;

    WobbleEventListener(AimScreen screen, com.badlogic.gdx.f.a.e group) {
        this.screen = screen;
        this.group = group;
    }

    @Override
    public boolean a(c_2 event) {
        if (event instanceof PowerEvent) {
            com.badlogic.gdx.f.a.a.s action = com.badlogic.gdx.f.a.a.a.a(
                    com.badlogic.gdx.f.a.a.a.b(20f, 0, 0.1f, com.badlogic.gdx.math.b.q),
                    com.badlogic.gdx.f.a.a.a.b(-20f, 0, 0.1f, com.badlogic.gdx.math.b.p),
                    com.badlogic.gdx.f.a.a.a.b(-20f, 0, 0.1f, com.badlogic.gdx.math.b.q),
                    com.badlogic.gdx.f.a.a.a.b(20f, 0, 0.1f, com.badlogic.gdx.math.b.p));
            com.badlogic.gdx.f.a.a.n repeat = com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.n.class);
            // Runs the left and right shake twice, 0.8 s in total.
            repeat.c = 2;
            repeat.a(action);
            group.a(repeat);
            return true;
        }
        // Other events pass through unhandled.
        return false;
    }
}
