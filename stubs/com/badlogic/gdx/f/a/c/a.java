package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c_2;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.math.ah;

// Stand-in for the engine's ActorGestureListener, written from its callers: passes on the touches on its
// actor and turns them into pan, fling and pinch-zoom callbacks (coordinates local to the actor).
public class a implements com.badlogic.gdx.f.a.d {
    /** The gesture state; c is true while a single pointer pans. */
    public final Detector c_3 = new Detector();
    private f event;
    private b_2 actor;
    private final ah tmp = new ah();

    /** Gesture tracking in stage coordinates for pointers 0 and 1. */
    public final class Detector {
        /** Panning. */
        public boolean c;
        boolean pinching, inTapSquare;
        final ah pointer1 = new ah(), pointer2 = new ah();
        final ah initialPointer1 = new ah(), initialPointer2 = new ah();
        boolean down1, down2;
        float tapSquareSize = 20;
        float touchDownX, touchDownY;
        int button;
        float velocityX, velocityY, lastX, lastY;
        long lastTime;

        void touchDown(float x, float y, int pointer, int button) {
            if (pointer > 1) return;
            if (pointer == 0) {
                pointer1.a(x, y);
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
                pointer2.a(x, y);
                down2 = true;
                inTapSquare = false;
                c = false;
                pinching = down1;
                if (pinching) {
                    initialPointer1.a(pointer1);
                    initialPointer2.a(pointer2);
                }
            }
        }

        void touchDragged(float x, float y, int pointer) {
            if (pointer > 1) return;
            if (pointer == 0) pointer1.a(x, y);
            else pointer2.a(x, y);
            if (pinching) {
                zoomed(distance(initialPointer1, initialPointer2), distance(pointer1, pointer2));
                return;
            }
            if (pointer != 0) return;
            long now = now();
            float dt = (now - lastTime) / 1000f;
            if (dt > 0) {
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
                c = true;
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
                lastX = pointer == 0 ? pointer2.d : pointer1.d;
                lastY = pointer == 0 ? pointer2.e : pointer1.e;
                lastTime = now();
                return;
            }
            if (pointer != 0) return;
            boolean wasPanning = c;
            c = false;
            if (!inTapSquare && wasPanning && (now() - lastTime) < 150) {
                flung(velocityX, velocityY, button);
            }
        }

        void reset() {
            c = false;
            pinching = false;
            down1 = down2 = false;
            inTapSquare = false;
        }
    }

    /** Milliseconds on the device's uptime clock, which also stamps its touch events. */
    static long now() {
        return android.os.SystemClock.uptimeMillis();
    }

    private static float distance(ah p, ah q) {
        float dx = p.d - q.d, dy = p.e - q.e;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public boolean a(c_2 e) {
        if (!(e instanceof f)) return false;
        f ev = (f) e;
        switch (ev.i) {
            case touchDown:
                actor = ev.c;
                event = ev;
                c_3.touchDown(ev.j, ev.k, ev.l, ev.m);
                ev.toCoordinates(actor, tmp);
                touchDown(ev, tmp.d, tmp.e, ev.l, ev.m);
                return true;
            case touchUp:
                actor = ev.c;
                event = ev;
                if (ev.j == Integer.MIN_VALUE && ev.k == Integer.MIN_VALUE) {
                    // Touch focus cancelled.
                    c_3.reset();
                    return false;
                }
                c_3.touchUp(ev.j, ev.k, ev.l, ev.m);
                ev.toCoordinates(actor, tmp);
                touchUp(ev, tmp.d, tmp.e, ev.l, ev.m);
                return true;
            case touchDragged:
                actor = ev.c;
                event = ev;
                c_3.touchDragged(ev.j, ev.k, ev.l);
                return true;
            default:
                return false;
        }
    }

    private void panned(float stageX, float stageY, float deltaX, float deltaY) {
        actor.stageToLocalCoordinates(tmp.a(stageX, stageY));
        pan(event, tmp.d, tmp.e, deltaX, deltaY);
    }

    private void flung(float velocityX, float velocityY, int button) {
        fling(event, velocityX, velocityY, button);
    }

    private void zoomed(float initialDistance, float distance) {
        a(event, initialDistance, distance);
    }

    public void touchDown(f event, float x, float y, int pointer, int button) {
    }

    public void touchUp(f event, float x, float y, int pointer, int button) {
    }

    /** A single pointer moved past the tap square; deltas in stage units. */
    public void pan(f event, float x, float y, float deltaX, float deltaY) {
    }

    /** Pan released while moving; velocities in stage units per second. */
    public void fling(f event, float velocityX, float velocityY, int button) {
    }

    /** Two-pointer pinch: distances between the pointers at its start and now. */
    public void a(f event, float initialDistance, float distance) {
    }
}
