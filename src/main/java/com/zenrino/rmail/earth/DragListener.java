package com.zenrino.rmail.earth;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.ah;

/**
 * Turns single-pointer drags on the EarthScene into rotation, slower when zoomed in.
 */
public final class DragListener extends com.badlogic.gdx.f.a.h {
    private final ah downPoint = new ah();
    private final ah lastPoint = new ah();

    @Override
    public final void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
        // Only the first pointer rotates, so a second finger during a pinch does not spin the
        // globe.
        if (pointer != 0) return;
        final b_2 target = event.c;
        if (target instanceof EarthScene) {
            final EarthScene earth = (EarthScene) target;
            // Deltas are taken from the previous drag event, not the press point, so rotation
            // follows incremental movement.
            final float dx = x - lastPoint.d;
            final float dy = y - lastPoint.e;
            lastPoint.a(x, y);
            earth.c();
            // Vertical drag changes yaw and horizontal drag changes pitch; 0.2 degrees per pixel,
            // divided by zoom.
            earth.setRotation(earth.yaw - dy * 0.2f / earth.zoom, earth.pitch - dx * 0.2f / earth.zoom, true);
        }
    }

    @Override
    public final boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        // Returning true claims the touch so drag events follow; lastPoint is reset so the first
        // delta is zero.
        if (pointer != 0) return false;
        downPoint.a(x, y);
        lastPoint.a(downPoint);
        return true;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
    }
}
