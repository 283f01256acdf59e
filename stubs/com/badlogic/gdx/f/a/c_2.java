package com.badlogic.gdx.f.a;

// Stand-in for the engine's scene-graph Event, written from its callers.
// Fired on an actor: capture listeners root-down, then the target's listeners, then bubbling up.
public class c_2 implements com.badlogic.gdx.utils.al.Poolable {
    /** Stage the event was fired on. */
    public j a;
    /** Actor the event was fired on. */
    public b_2 b;
    /** Actor whose listener is being notified right now. */
    public b_2 c;
    /** True while capture listeners are notified. */
    public boolean d;
    /** Whether the event goes up to the target's parents. */
    public boolean e = true;
    /** Set when a listener handled the event. */
    public boolean f;
    /** Set to end propagation. */
    public boolean g;
    /** Set to cancel the event (also stops it). */
    public boolean h;

    /** Clears the event for reuse (pools call this on free). */
    @Override
    public void reset() {
        a = null;
        b = null;
        c = null;
        d = false;
        e = true;
        f = false;
        g = false;
        h = false;
    }
}
