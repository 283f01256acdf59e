/*
 * Rotates the globe when dragging with the first pointer: touchDown records the start point and
 * returns true so drag events follow, and touchDragged turns each movement since the previous
 * event into a rotation.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public final class DragListener extends InputListener {
    private final Vector2 downPoint = new Vector2();
    private final Vector2 lastPoint = new Vector2();

    @Override
    public final void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer != 0) return;
        final Actor target = event.listenerActor;
        if (target instanceof EarthScene) {
            final EarthScene earth = (EarthScene) target;
            final float dx = x - lastPoint.x;
            final float dy = y - lastPoint.y;
            lastPoint.set(x, y);
            earth.clearActions();
            // Vertical movement changes yaw and horizontal movement changes pitch, at 0.2° per
            // unit divided by zoom; e.g. dx 10 at zoom 2 lowers pitch by 1. clearActions first
            // stops any running rotation.
            earth.setRotation(earth.yaw - dy * 0.2f / earth.zoom, earth.pitch - dx * 0.2f / earth.zoom, true);
        }
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer != 0) return false;
        downPoint.set(x, y);
        lastPoint.set(downPoint);
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }
}
