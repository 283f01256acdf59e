package com.zenrino.rmail.earth;

import com.badlogic.gdx.f.a.a.t;

/**
 * Reveals the path overlay by drawing a growing share of its vertices.
 */
public final class FrameAnimateAction extends t {
    public FrameAnimateAction() {
        // Takes as long as the flight, 3.2 s.
        super(3.2f, null);
    }

    @Override
    protected final void b(float percent) {
        if (a_3 instanceof PathOverlay) {
            final PathOverlay target = (PathOverlay) a_3;
            // Truncated, so the final vertex shows only once percent reaches 1.
            target.drawCount = (int) (target.path.pointCount * percent);
        }
    }
}
