package com.zenrino.rmail.earth;

import com.badlogic.gdx.f.a.a.t;
import com.badlogic.gdx.math.ai;
import com.zenrino.rmail.game.Trajectory;

public final class BillboardTrackAction extends t {
    private final Trajectory source;
    private final ai tmpPos = new ai();

    public BillboardTrackAction(Trajectory source) {
        // Takes as long as the flight, 3.2 s.
        super(3.2f, null);
        this.source = source;
    }

    @Override
    protected final void b(float percent) {
        if (a_3 instanceof BillboardSprite) {
            final BillboardSprite target = (BillboardSprite) a_3;
            final ai position = source.interpolate(percent);
            if (!target.billboard) throw new IllegalStateException("setPosition is only valid for billboards");
            target.billboardPos.a(position);

            // Unit vector along the route just ahead of the current point, used as the billboard's
            // up direction.
            final ai ahead = tmpPos.a(source.interpolate(percent + 0.01f)).c(source.interpolate(percent)).c();
            if (!target.billboard) throw new IllegalStateException("setUp is only valid for billboards");
            target.billboardUp.a(ahead);
        }
    }
}
