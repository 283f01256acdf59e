package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.ah;

// Stand-in for the engine's InputListener: splits input events into per-type callbacks with
// coordinates local to the listener's actor.
public class h implements d {
    private final ah tmp = new ah();

    @Override
    public boolean a(c_2 e) {
        if (!(e instanceof f)) return false;
        f event = (f) e;
        switch (event.i) {
            case keyDown:
                return a(event, event.n);
            case keyUp:
                return keyUp(event, event.n);
            case keyTyped:
                return keyTyped(event, event.o);
            default:
                break;
        }
        event.toCoordinates(event.c, tmp);
        switch (event.i) {
            case touchDown:
                return a(event, tmp.d, tmp.e, event.l, event.m);
            case touchUp:
                b(event, tmp.d, tmp.e, event.l, event.m);
                return true;
            case touchDragged:
                a(event, tmp.d, tmp.e, event.l);
                return true;
            case enter:
                enter(event, tmp.d, tmp.e, event.l, event.q);
                return false;
            case exit:
                exit(event, tmp.d, tmp.e, event.l, event.q);
                return false;
            default:
                return false;
        }
    }

    /** Touch down; true claims the pointer so the drags and the touch up come here. */
    public boolean a(f event, float x, float y, int pointer, int button) {
        return false;
    }

    /** Touch up. */
    public void b(f event, float x, float y, int pointer, int button) {
    }

    /** Touch dragged. */
    public void a(f event, float x, float y, int pointer) {
    }

    /** Key down. */
    public boolean a(f event, int keycode) {
        return false;
    }

    public boolean keyUp(f event, int keycode) {
        return false;
    }

    public boolean keyTyped(f event, char character) {
        return false;
    }

    public void enter(f event, float x, float y, int pointer, b_2 fromActor) {
    }

    public void exit(f event, float x, float y, int pointer, b_2 toActor) {
    }
}
