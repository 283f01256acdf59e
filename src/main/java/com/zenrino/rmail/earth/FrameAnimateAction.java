package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Reveals the path overlay by drawing a growing share of its vertices.
 */
public final class FrameAnimateAction extends TemporalAction {
    public FrameAnimateAction() {
        // Takes as long as the flight, 3.2 s.
        super(3.2f, null);
    }

    @Override
    protected final void update(float percent) {
        if (actingActor instanceof PathOverlay) {
            final PathOverlay target = (PathOverlay) actingActor;
            // Truncated, so the final vertex shows only once percent reaches 1.
            target.drawCount = (int) (target.path.pointCount * percent);
        }
    }
}
