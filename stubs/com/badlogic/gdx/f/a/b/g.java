// Stand-in for the engine's scroll pane (libGDX-style ScrollPane), written from its callers: shows
// part of a larger widget; dragging scrolls it (a flick keeps it going), scrolling is clamped to the
// widget's size and the shown position eases after the target one.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class g extends z {
    private b_2 widget;
    /** The drag (flick scroll) listener; v.c_3.c is true while panning. */
    public final com.badlogic.gdx.f.a.c.a v;
    /** Scroll amount x and y (y from the top), shown amount x and y, maximum x and y. */
    public float A, B, C, D, E, F;
    /** Fling time left. */
    public float T;
    /** Scrolling disabled along x, along y. */
    public boolean V, W;
    /** The pointer touching the pane, -1 for none. */
    public int X = -1;

    private float velocityX, velocityY;
    private final float flingTime = 1;
    private boolean scrollX, scrollY;

    public g(b_2 widget) {
        v = new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void touchDown(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                if (g.this.X == -1)
                    g.this.X = pointer;
                g.this.T = 0;
            }

            @Override
            public void touchUp(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                if (g.this.X == pointer)
                    g.this.X = -1;
            }

            @Override
            public void pan(com.badlogic.gdx.f.a.f event, float x, float y, float deltaX, float deltaY) {
                g.this.pan(deltaX, deltaY);
            }

            @Override
            public void fling(com.badlogic.gdx.f.a.f event, float vx, float vy, int button) {
                g.this.fling(vx, vy);
            }
        };
        a(v);
        d(widget);
        d(150, 150);
    }

    /** Sets the widget shown (setWidget). */
    public void d(b_2 widget) {
        if (this.widget != null)
            removeActor(this.widget);
        this.widget = widget;
        if (widget != null)
            b(widget);
    }

    /** Scrolls to y units from the top (setScrollY). */
    public void d(float y) {
        B = clamp(y, F);
    }

    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(max, value));
    }

    private void pan(float deltaX, float deltaY) {
        if (a_3 != null && ((scrollX && deltaX != 0) || (scrollY && deltaY != 0)))
            a_3.cancelTouchFocusExcept(v, this);
        A = clamp(A - deltaX, E);
        B = clamp(B + deltaY, F);
        T = 0;
    }

    private void fling(float vx, float vy) {
        if (Math.abs(vx) > 150 && scrollX) {
            T = flingTime;
            velocityX = vx;
        }
        if (Math.abs(vy) > 150 && scrollY) {
            T = flingTime;
            velocityY = -vy;
        }
    }

    @Override
    protected void layout() {
        if (widget == null)
            return;
        float prefWidth = widget instanceof Layout ? ((Layout) widget).j() : widget.h_3;
        float prefHeight = widget instanceof Layout ? ((Layout) widget).k() : widget.i_3;
        float width = V ? h_3 : Math.max(h_3, prefWidth);
        float height = W ? i_3 : Math.max(i_3, prefHeight);
        scrollX = width > h_3;
        scrollY = height > i_3;
        E = width - h_3;
        F = height - i_3;
        A = clamp(A, E);
        B = clamp(B, F);
        C = clamp(C, E);
        D = clamp(D, F);
        widget.d(width, height);
        if (widget instanceof Layout)
            ((Layout) widget).a_();
        place();
    }

    private void place() {
        if (widget != null)
            widget.a(-C, i_3 - widget.i_3 + D);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        if (T > 0) {
            float alpha = T / flingTime;
            A = clamp(A - velocityX * alpha * delta, E);
            B = clamp(B - velocityY * alpha * delta, F);
            T -= delta;
            if (T <= 0)
                velocityX = velocityY = 0;
        }
        if (T <= 0 && !v.c_3.c) {
            // The shown position eases towards the target.
            C = ease(C, A, delta);
            D = ease(D, B, delta);
        } else {
            C = A;
            D = B;
        }
        place();
    }

    private static float ease(float shown, float target, float delta) {
        if (shown < target)
            return Math.min(target, shown + Math.max(200 * delta, (target - shown) * 7 * delta));
        if (shown > target)
            return Math.max(target, shown - Math.max(200 * delta, (shown - target) * 7 * delta));
        return shown;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        a_();
        place();
        super.a(batch, parentAlpha);
    }

    /** Only the visible area can be hit. */
    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= h_3 || y < 0 || y >= i_3)
            return null;
        return super.hit(x, y, touchable);
    }
}
