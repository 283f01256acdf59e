/*
 * Moves a billboard sprite along a trajectory over 3.2 s, setting its position to the trajectory
 * point for each percent and its up direction along the path; only sprites in billboard mode are
 * accepted.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.math.Vector3;
import com.zenrino.rmail.game.Trajectory;

public final class BillboardTrackAction extends TemporalAction {
    private final Trajectory source;
    private final Vector3 tmpPos = new Vector3();

    public BillboardTrackAction(Trajectory source) {
        // Takes as long as the flight, 3.2 s.
        super(3.2f, null);
        this.source = source;
    }

    @Override
    protected final void update(float percent) {
        if (actingActor instanceof BillboardSprite) {
            final BillboardSprite target = (BillboardSprite) actingActor;
            final Vector3 position = source.interpolate(percent);
            if (!target.billboard) throw new IllegalStateException("setPosition is only valid for billboards");
            target.billboardPos.set(position);

            // Up is the unit direction from the point at percent to the one at percent + 0.01, so
            // the sprite points along its path.
            final Vector3 ahead = tmpPos.set(source.interpolate(percent + 0.01f)).sub(source.interpolate(percent)).nor();
            if (!target.billboard) throw new IllegalStateException("setUp is only valid for billboards");
            target.billboardUp.set(ahead);
        }
    }
}
