package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.ah;

// Stand-in for the engine's InputEvent (touch, key and pointer events), written from its callers.
public class f extends c_2 {
    public g i;
    /** Stage coordinates of the pointer. */
    public float j, k;
    public int l;
    public int m;
    public int n;
    public char o;
    /** The other actor of an enter or exit event. */
    public b_2 q;

    @Override
    public void reset() {
        super.reset();
        i = null;
        j = k = 0;
        l = m = n = 0;
        o = 0;
        q = null;
    }

    /** Stage coordinates converted into the given actor's local coordinates. */
    public ah toCoordinates(b_2 actor, ah out) {
        out.a(j, k);
        actor.stageToLocalCoordinates(out);
        return out;
    }
}
