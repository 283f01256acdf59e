package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.ah;
import java.util.ArrayList;

// Stand-in for the engine's scene-graph actor (libGDX-style), written from its callers: position,
// size, origin, scale, rotation, colour, visibility, touchability, listeners, actions, events.
public class b_2 {
    /** Stage, or null while not on one. */
    public j a_3;
    /** Parent group. */
    public e b_3;
    public l c = l.a;
    /** Visible. */
    public boolean d = true;
    boolean debug;
    public float f_3, g_3, h_3, i_3;
    /** Origin, relative to the bottom left corner. */
    public float j_2, k;
    public float l_2 = 1, m_2 = 1;
    /** Rotation in degrees, counter-clockwise. */
    public float n;
    public final com.badlogic.gdx.graphics.b o_2 = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);

    final ArrayList<d> listeners = new ArrayList<>();
    final ArrayList<d> captureListeners = new ArrayList<>();
    final ArrayList<a_2> actions = new ArrayList<>();

    /** Runs the actions; a finished action is removed. */
    public void a(float delta) {
        for (int i = 0; i < actions.size(); i++) {
            a_2 action = actions.get(i);
            if (action.a(delta) && i < actions.size()) {
                int index = actions.get(i) == action ? i : actions.indexOf(action);
                if (index != -1) {
                    actions.remove(index);
                    action.a((b_2) null);
                    i--;
                }
            }
        }
    }

    /** Draws the actor; a plain actor draws nothing. */
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
    }

    /** Debug outline; nothing is drawn by this stand-in. */
    public void a(com.badlogic.gdx.graphics.glutils.n shapes) {
    }

    public void a(boolean enabled) {
        debug = enabled;
    }

    // ---- events

    /**
     * Fires the event on this actor: capture listeners from the root down, then this actor's
     * listeners, then the parents' listeners while the event bubbles. Returns whether it was
     * cancelled.
     */
    public boolean a(c_2 event) {
        if (event.a == null) event.a = a_3;
        event.b = this;
        ArrayList<e> ascendants = new ArrayList<>();
        for (e parent = b_3; parent != null; parent = parent.b_3) ascendants.add(parent);

        for (int i = ascendants.size() - 1; i >= 0; i--) {
            ascendants.get(i).notify(event, true);
            if (event.g) return event.h;
        }
        notify(event, true);
        if (event.g) return event.h;

        notify(event, false);
        if (!event.e || event.g) return event.h;
        for (e parent : ascendants) {
            parent.notify(event, false);
            if (event.g) return event.h;
        }
        return event.h;
    }

    /** Hands the event to this actor's listeners (capture or normal ones). */
    public boolean notify(c_2 event, boolean capture) {
        ArrayList<d> list = capture ? captureListeners : listeners;
        if (list.isEmpty()) return event.h;
        event.c = this;
        event.d = capture;
        if (event.a == null) event.a = a_3;
        for (d listener : list.toArray(new d[0])) {
            if (listener.a(event)) {
                event.f = true;
                if (event instanceof f) {
                    f input = (f) event;
                    if (input.i == g.touchDown && input.a != null) {
                        input.a.addTouchFocus(listener, this, input.b, input.l, input.m);
                    }
                }
            }
        }
        return event.h;
    }

    /** Adds a listener; false if it was already there. */
    public boolean a(d listener) {
        if (listeners.contains(listener)) return false;
        listeners.add(listener);
        return true;
    }

    public boolean b(d listener) {
        return listeners.remove(listener);
    }

    /** Adds a capture listener, notified before the target's own listeners. */
    public boolean c(d listener) {
        if (captureListeners.contains(listener)) return false;
        captureListeners.add(listener);
        return true;
    }

    // ---- actions

    public void a(a_2 action) {
        action.a(this);
        actions.add(action);
    }

    /** Removes every action. */
    public void c() {
        for (a_2 action : actions.toArray(new a_2[0])) action.a((b_2) null);
        actions.clear();
    }

    // ---- tree

    /** Called when the actor joins or leaves a stage. */
    protected void a(j stage) {
        a_3 = stage;
    }

    void setParent(e parent) {
        b_3 = parent;
    }

    /** Removes the actor from its parent; false if it had none. */
    public boolean a() {
        if (b_3 != null) return b_3.removeActor(this);
        return false;
    }

    public boolean isDescendantOf(b_2 actor) {
        for (b_2 a = this; a != null; a = a.b_3) {
            if (a == actor) return true;
        }
        return false;
    }

    /** The deepest actor at the point (local coordinates), or null. */
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && c != l.a) return null;
        if (!d) return null;
        return x >= 0 && x < h_3 && y >= 0 && y < i_3 ? this : null;
    }

    // ---- geometry

    public void a(float x, float y) {
        f_3 = x;
        g_3 = y;
    }

    /** Places the actor's centre at the point. */
    public void b(float x, float y) {
        a(x - h_3 / 2, y - i_3 / 2);
    }

    public void c(float dx, float dy) {
        a(f_3 + dx, g_3 + dy);
    }

    public void d(float width, float height) {
        boolean changed = h_3 != width || i_3 != height;
        h_3 = width;
        i_3 = height;
        if (changed) sizeChanged();
    }

    public void b(float width) {
        d(width, i_3);
    }

    protected void sizeChanged() {
    }

    public void e(float originX, float originY) {
        j_2 = originX;
        k = originY;
    }

    public void f(float scaleX, float scaleY) {
        l_2 = scaleX;
        m_2 = scaleY;
    }

    public void a(com.badlogic.gdx.graphics.b color) {
        o_2.a(color);
    }

    /** Parent coordinates to this actor's local coordinates, in place. */
    public ah parentToLocalCoordinates(ah v) {
        float px = v.d - f_3 - j_2, py = v.e - g_3 - k;
        if (n != 0) {
            double rad = Math.toRadians(-n);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = px * cos - py * sin;
            float ry = px * sin + py * cos;
            px = rx;
            py = ry;
        }
        v.a(px / l_2 + j_2, py / m_2 + k);
        return v;
    }

    /** Local coordinates to parent coordinates, in place. */
    public ah c(ah v) {
        float px = (v.d - j_2) * l_2, py = (v.e - k) * m_2;
        if (n != 0) {
            double rad = Math.toRadians(n);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = px * cos - py * sin;
            float ry = px * sin + py * cos;
            px = rx;
            py = ry;
        }
        v.a(px + j_2 + f_3, py + k + g_3);
        return v;
    }

    /** Local coordinates to stage coordinates, in place. */
    public ah b(ah v) {
        for (b_2 a = this; a != null; a = a.b_3) a.c(v);
        return v;
    }

    /** Stage coordinates to local coordinates, in place. */
    public ah stageToLocalCoordinates(ah v) {
        if (b_3 != null) b_3.stageToLocalCoordinates(v);
        parentToLocalCoordinates(v);
        return v;
    }
}
