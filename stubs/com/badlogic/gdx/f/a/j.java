package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.ah;
import java.util.ArrayList;

// Stand-in for the engine's scene-graph Stage, written from its callers (GameApplication reads and
// writes its fields): a root group, screen-to-stage conversion, hit testing, touch/key dispatch
// with touch focus and keyboard focus, and pointer enter/exit.
public class j implements com.badlogic.gdx.InputProcessor {
    /** Debug drawing of the whole stage. */
    public static boolean a_3;

    public com.badlogic.gdx.utils.c.c b;
    public com.badlogic.gdx.graphics.g2d.a c;
    /** Root group. */
    public final e d_3;
    /** Scratch coordinates. */
    public final ah e = new ah();
    /** Actor under each pointer (for enter/exit). */
    public final b_2[] f = new b_2[20];
    public final boolean[] g_3 = new boolean[20];
    public final int[] h_3 = new int[20];
    public final int[] i = new int[20];
    public int j_2, k;
    /** Actor under the mouse. */
    public b_2 l_2;
    public com.badlogic.gdx.graphics.glutils.n p;
    public boolean q, r, s;
    public com.badlogic.gdx.f.a.b.o t = com.badlogic.gdx.f.a.b.o.a;

    private b_2 keyboardFocus;
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();

    /** A listener that handled a touch down and so gets that pointer's drags and touch up. */
    static final class TouchFocus {
        d listener;
        b_2 listenerActor, target;
        int pointer, button;
    }

    public j(com.badlogic.gdx.utils.c.c viewport) {
        b = viewport;
        c = new com.badlogic.gdx.graphics.g2d.a();
        if (com.badlogic.gdx.h.b != null) viewport.a(com.badlogic.gdx.h.b.b(), com.badlogic.gdx.h.b.a(), true);
        d_3 = new e();
        d_3.a(this);
    }

    /** Adds the actor to the root. */
    public void a(b_2 actor) {
        d_3.b(actor);
    }

    /** Sets the keyboard focus; null sends keys to the root. */
    public boolean b(b_2 actor) {
        keyboardFocus = actor;
        return true;
    }

    /** Screen pixels to stage coordinates, in place. */
    public ah a(ah screen) {
        b.unproject(screen);
        return screen;
    }

    /** The deepest touchable actor at the stage point, or null. */
    public b_2 a(float stageX, float stageY) {
        d_3.parentToLocalCoordinates(e.a(stageX, stageY));
        return d_3.hit(e.d, e.e, true);
    }

    /** Sends exit to the actor the pointer left and enter to the one it is over now; returns that one. */
    public b_2 a(b_2 overLast, int screenX, int screenY, int pointer) {
        a(e.a(screenX, screenY));
        float stageX = e.d, stageY = e.e;
        b_2 over = a(stageX, stageY);
        if (over == overLast) return overLast;
        if (overLast != null) {
            f event = newEvent(g.exit, stageX, stageY, pointer, 0);
            event.q = over;
            overLast.a(event);
        }
        if (over != null) {
            f event = newEvent(g.enter, stageX, stageY, pointer, 0);
            event.q = overLast;
            over.a(event);
        }
        return over;
    }

    /** Debug for the actor under the pointer: turns it off for the rest of the tree. */
    public void a(b_2 actor, b_2 except) {
        if (actor != except) actor.a(false);
        if (actor instanceof e) {
            for (b_2 child : ((e) actor).getChildren()) a(child, except);
        }
    }

    /** Releases the stage: every actor is removed. */
    public void b() {
        touchFocuses.clear();
        keyboardFocus = null;
        d_3.clearChildren();
        d_3.c();
    }

    private f newEvent(g type, float stageX, float stageY, int pointer, int button) {
        f event = new f();
        event.a = this;
        event.i = type;
        event.j = stageX;
        event.k = stageY;
        event.l = pointer;
        event.m = button;
        return event;
    }

    // ---- input

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (pointer < 0 || pointer >= f.length) return false;
        g_3[pointer] = true;
        h_3[pointer] = screenX;
        i[pointer] = screenY;
        a(e.a(screenX, screenY));
        f event = newEvent(g.touchDown, e.d, e.e, pointer, button);
        b_2 target = a(e.d, e.e);
        if (target == null) {
            if (d_3.c == l.a) d_3.a(event);
        } else {
            target.a(event);
        }
        return event.f;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (pointer < 0 || pointer >= f.length) return false;
        h_3[pointer] = screenX;
        i[pointer] = screenY;
        j_2 = screenX;
        k = screenY;
        if (touchFocuses.isEmpty()) return false;
        a(e.a(screenX, screenY));
        f event = newEvent(g.touchDragged, e.d, e.e, pointer, 0);
        for (TouchFocus focus : touchFocuses.toArray(new TouchFocus[0])) {
            if (focus.pointer != pointer || !touchFocuses.contains(focus)) continue;
            event.b = focus.target;
            event.c = focus.listenerActor;
            if (focus.listener.a(event)) event.f = true;
        }
        return event.f;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer < 0 || pointer >= f.length) return false;
        g_3[pointer] = false;
        h_3[pointer] = screenX;
        i[pointer] = screenY;
        if (touchFocuses.isEmpty()) return false;
        a(e.a(screenX, screenY));
        f event = newEvent(g.touchUp, e.d, e.e, pointer, button);
        for (TouchFocus focus : touchFocuses.toArray(new TouchFocus[0])) {
            if (focus.pointer != pointer || focus.button != button) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.b = focus.target;
            event.c = focus.listenerActor;
            if (focus.listener.a(event)) event.f = true;
        }
        return event.f;
    }

    @Override
    public boolean keyDown(int keycode) {
        return key(g.keyDown, keycode, (char) 0);
    }

    @Override
    public boolean keyUp(int keycode) {
        return key(g.keyUp, keycode, (char) 0);
    }

    @Override
    public boolean keyTyped(char character) {
        return key(g.keyTyped, 0, character);
    }

    /** Key events go to the keyboard focus, or to the root without one. */
    private boolean key(g type, int keycode, char character) {
        b_2 target = keyboardFocus == null ? d_3 : keyboardFocus;
        f event = newEvent(type, 0, 0, -1, -1);
        event.n = keycode;
        event.o = character;
        target.a(event);
        return event.f;
    }

    // ---- focus

    void addTouchFocus(d listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    /**
     * Sends a cancelling touch up (at an impossible point) to every touch focus except the given
     * listener on the given actor, and drops them.
     */
    public void cancelTouchFocusExcept(d exceptListener, b_2 exceptActor) {
        f event = newEvent(g.touchUp, Integer.MIN_VALUE, Integer.MIN_VALUE, 0, 0);
        for (TouchFocus focus : touchFocuses.toArray(new TouchFocus[0])) {
            if (focus.listener == exceptListener && focus.listenerActor == exceptActor) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.b = focus.target;
            event.c = focus.listenerActor;
            event.l = focus.pointer;
            event.m = focus.button;
            focus.listener.a(event);
        }
    }

    /**
     * Drops the keyboard focus held by the actor or its descendants, and cancels their touch focus
     * (a touch up at an impossible point, so no click comes of it).
     */
    void unfocus(b_2 actor) {
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
        f event = newEvent(g.touchUp, Integer.MIN_VALUE, Integer.MIN_VALUE, 0, 0);
        for (TouchFocus focus : touchFocuses.toArray(new TouchFocus[0])) {
            if (focus.listenerActor == null || !focus.listenerActor.isDescendantOf(actor)) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.b = focus.target;
            event.c = focus.listenerActor;
            event.l = focus.pointer;
            event.m = focus.button;
            focus.listener.a(event);
        }
    }
}
