// Stand-in for the engine's button (libGDX-style Button), written from its callers: a table whose
// background shows its state (up, pressed, checked, disabled); a click toggles the checked state
// unless disabled, and every change of it fires a ChangeEvent.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.i;

public class a extends m {
    private final c style;
    /** Checked. */
    public boolean r;
    /** Disabled. */
    public boolean s;
    private final com.badlogic.gdx.f.a.c.g clickListener;

    public a(l skin, String styleName) {
        this(skin.get(styleName, c.class));
    }

    public a(i up, i down) {
        this(style(up, down));
    }

    public a(c style) {
        this.style = style;
        this.c = com.badlogic.gdx.f.a.l.a;
        clickListener = new com.badlogic.gdx.f.a.c.g() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event) {
                if (!a.this.s)
                    a.this.b(!a.this.r);
            }
        };
        a(clickListener);
        a(current(), true);
        d(j(), k());
    }

    private static c style(i up, i down) {
        c style = new c();
        style.a = up;
        style.b = down;
        return style;
    }

    /** Sets the checked state; a change fires a ChangeEvent, and a cancelled event reverts it. */
    public void b(boolean checked) {
        if (r == checked)
            return;
        r = checked;
        if (a(new com.badlogic.gdx.f.a.c.e.ChangeEvent()))
            r = !checked;
    }

    private boolean isPressed() {
        return clickListener.isPressed();
    }

    /** The drawable for the current state. */
    private i current() {
        if (s && style.f != null)
            return style.f;
        if (isPressed() && style.b != null)
            return style.b;
        if (r && style.d != null)
            return style.e != null && clickListener.isOver() ? style.e : style.d;
        if (clickListener.isOver() && style.c != null)
            return style.c;
        return style.a;
    }

    @Override
    public float j() {
        return Math.max(super.j(), Math.max(min(style.a, true), Math.max(min(style.b, true), min(style.d, true))));
    }

    @Override
    public float k() {
        return Math.max(super.k(), Math.max(min(style.a, false), Math.max(min(style.b, false), min(style.d, false))));
    }

    private static float min(i drawable, boolean width) {
        return drawable == null ? 0 : width ? drawable.getMinWidth() : drawable.getMinHeight();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        a(current(), true);
        super.a(batch, parentAlpha);
    }
}
