package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.math.Vector2;
import android.os.SystemClock;
import com.badlogic.gdx.scenes.scene2d.EventListener;

// Stand-in for the engine's ActorGestureListener, written from its callers: passes on the touches on its
// actor and turns them into pan, fling and pinch-zoom callbacks (coordinates local to the actor).
public class ActorGestureListener implements EventListener {
    /** The gesture state; panning is true while a single pointer pans. */
    public final Detector detector = new Detector();
    private InputEvent event;
    private Actor actor;
    private final Vector2 tmp = new Vector2();

    /** Gesture tracking in stage coordinates for pointers 0 and 1. */
    public final class Detector {
        /** Panning. */
        public boolean panning;
        boolean pinching, inTapSquare;
        final Vector2 pointer1 = new Vector2(), pointer2 = new Vector2();
        final Vector2 initialPointer1 = new Vector2(), initialPointer2 = new Vector2();
        boolean down1, down2;
        float tapSquareSize = 20;
        float touchDownX, touchDownY;
        int button;
        float velocityX, velocityY, lastX, lastY;
        long lastTime;

        void touchDown(float x, float y, int pointer, int button) {
            if (pointer > 1) return;
            if (pointer == 0) {
                pointer1.set(x, y);
                down1 = true;
                touchDownX = x;
                touchDownY = y;
                lastTime = now();
                lastX = x;
                lastY = y;
                velocityX = velocityY = 0;
                inTapSquare = true;
                this.button = button;
                pinching = false;
            } else {
                pointer2.set(x, y);
                down2 = true;
                inTapSquare = false;
                panning = false;
                pinching = down1;
                if (pinching) {
                    initialPointer1.set(pointer1);
                    initialPointer2.set(pointer2);
                }
            }
        }

        void touchDragged(float x, float y, int pointer) {
            if (pointer > 1) return;
            if (pointer == 0) pointer1.set(x, y);
            else pointer2.set(x, y);
            if (pinching) {
                zoomed(distance(initialPointer1, initialPointer2), distance(pointer1, pointer2));
                return;
            }
            if (pointer != 0) return;
            long now = now();
            float dt = (now - lastTime) / 1000f;
            if (dt > 0) {
                // Only the last drag sample sets the velocity, whereas libGDX's gesture detector
                // averages recent samples.
                velocityX = (x - lastX) / dt;
                velocityY = (y - lastY) / dt;
            }
            float deltaX = x - lastX, deltaY = y - lastY;
            lastX = x;
            lastY = y;
            lastTime = now;
            if (inTapSquare && (Math.abs(x - touchDownX) > tapSquareSize || Math.abs(y - touchDownY) > tapSquareSize)) {
                inTapSquare = false;
            }
            if (!inTapSquare) {
                panning = true;
                panned(x, y, deltaX, deltaY);
            }
        }

        void touchUp(float x, float y, int pointer, int button) {
            if (pointer > 1) return;
            if (pointer == 0) down1 = false;
            else down2 = false;
            if (pinching) {
                // The pointer left down starts a fresh pan.
                pinching = false;
                lastX = pointer == 0 ? pointer2.x : pointer1.x;
                lastY = pointer == 0 ? pointer2.y : pointer1.y;
                lastTime = now();
                return;
            }
            if (pointer != 0) return;
            boolean wasPanning = panning;
            panning = false;
            if (!inTapSquare && wasPanning && (now() - lastTime) < 150) {
                flung(velocityX, velocityY, button);
            }
        }

        void reset() {
            panning = false;
            pinching = false;
            down1 = down2 = false;
            inTapSquare = false;
        }
    }

    /** Milliseconds on the device's uptime clock, which also stamps its touch events. */
    static long now() {
        return SystemClock.uptimeMillis();
    }

    private static float distance(Vector2 p, Vector2 q) {
        float dx = p.x - q.x, dy = p.y - q.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) return false;
        InputEvent ev = (InputEvent) e;
        // No tap, long-press, pan-stop or pinch callbacks fire here, unlike libGDX's
        // ActorGestureListener.
        switch (ev.type) {
            case touchDown:
                actor = ev.listenerActor;
                event = ev;
                detector.touchDown(ev.stageX, ev.stageY, ev.pointer, ev.button);
                ev.toCoordinates(actor, tmp);
                touchDown(ev, tmp.x, tmp.y, ev.pointer, ev.button);
                return true;
            case touchUp:
                actor = ev.listenerActor;
                event = ev;
                if (ev.stageX == Integer.MIN_VALUE && ev.stageY == Integer.MIN_VALUE) {
                    // Touch focus cancelled.
                    detector.reset();
                    return false;
                }
                detector.touchUp(ev.stageX, ev.stageY, ev.pointer, ev.button);
                ev.toCoordinates(actor, tmp);
                touchUp(ev, tmp.x, tmp.y, ev.pointer, ev.button);
                return true;
            case touchDragged:
                actor = ev.listenerActor;
                event = ev;
                detector.touchDragged(ev.stageX, ev.stageY, ev.pointer);
                return true;
            default:
                return false;
        }
    }

    private void panned(float stageX, float stageY, float deltaX, float deltaY) {
        actor.stageToLocalCoordinates(tmp.set(stageX, stageY));
        // Deltas stay in stage units here, while libGDX scales them into the actor's coordinates
        // before pan.
        pan(event, tmp.x, tmp.y, deltaX, deltaY);
    }

    private void flung(float velocityX, float velocityY, int button) {
        fling(event, velocityX, velocityY, button);
    }

    private void zoomed(float initialDistance, float distance) {
        zoom(event, initialDistance, distance);
    }

    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    /** A single pointer moved past the tap square; deltas in stage units. */
    public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
    }

    /** Pan released while moving; velocities in stage units per second. */
    public void fling(InputEvent event, float velocityX, float velocityY, int button) {
    }

    /** Two-pointer pinch: distances between the pointers at its start and now. */
    public void zoom(InputEvent event, float initialDistance, float distance) {
    }
}
