// Stand-in for the engine's scroll pane (libGDX-style ScrollPane), written from its callers: shows
// part of a larger widget; dragging scrolls it (a flick keeps it going), scrolling is clamped to the
// widget's size and the shown position eases after the target one.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

public class ScrollPane extends WidgetGroup {
    private Actor widget;
    /**
     * The drag (flick scroll) listener; flickScrollListener.detector.panning is true while panning.
     */
    public final ActorGestureListener flickScrollListener;
    /** Scroll amount x and y (y from the top), shown amount x and y, maximum x and y. */
    public float amountX, amountY, visualAmountX, visualAmountY, maxX, maxY;
    /** Fling time left. */
    public float flingTimer;
    /** Scrolling disabled along x, along y. */
    public boolean disableX, disableY;
    /** The pointer touching the pane, -1 for none. */
    public int draggingPointer = -1;

    private float velocityX, velocityY;
    private final float flingTime = 1;
    private boolean scrollX, scrollY;

    /**
     * Registers only the drag-and-fling listener; libGDX's ScrollPane also listens for mouse-wheel
     * scrolling and for touches on its scroll bars, neither of which this stub has.
     */
    public ScrollPane(Actor widget) {
        flickScrollListener = new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (ScrollPane.this.draggingPointer == -1)
                    ScrollPane.this.draggingPointer = pointer;
                ScrollPane.this.flingTimer = 0;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (ScrollPane.this.draggingPointer == pointer)
                    ScrollPane.this.draggingPointer = -1;
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                ScrollPane.this.pan(deltaX, deltaY);
            }

            @Override
            public void fling(InputEvent event, float vx, float vy, int button) {
                ScrollPane.this.fling(vx, vy);
            }
        };
        addListener(flickScrollListener);
        setWidget(widget);
        setSize(150, 150);
    }

    /** Sets the widget shown. */
    public void setWidget(Actor widget) {
        if (this.widget != null)
            removeActor(this.widget);
        this.widget = widget;
        if (widget != null)
            addActor(widget);
    }

    /** Scrolls to y units from the top. */
    public void setScrollY(float y) {
        amountY = clamp(y, maxY);
    }

    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(max, value));
    }

    private void pan(float deltaX, float deltaY) {
        if (stage != null && ((scrollX && deltaX != 0) || (scrollY && deltaY != 0)))
            stage.cancelTouchFocusExcept(flickScrollListener, this);
        amountX = clamp(amountX - deltaX, maxX);
        amountY = clamp(amountY + deltaY, maxY);
        flingTimer = 0;
    }

    private void fling(float vx, float vy) {
        if (Math.abs(vx) > 150 && scrollX) {
            flingTimer = flingTime;
            velocityX = vx;
        }
        if (Math.abs(vy) > 150 && scrollY) {
            flingTimer = flingTime;
            velocityY = -vy;
        }
    }

    @Override
    protected void layout() {
        if (widget == null)
            return;
        float prefWidth = widget instanceof Layout ? ((Layout) widget).getPrefWidth() : widget.width;
        float prefHeight = widget instanceof Layout ? ((Layout) widget).getPrefHeight() : widget.height;
        float width = disableX ? this.width : Math.max(this.width, prefWidth);
        float height = disableY ? this.height : Math.max(this.height, prefHeight);
        scrollX = width > this.width;
        scrollY = height > this.height;
        maxX = width - this.width;
        maxY = height - this.height;
        amountX = clamp(amountX, maxX);
        amountY = clamp(amountY, maxY);
        visualAmountX = clamp(visualAmountX, maxX);
        visualAmountY = clamp(visualAmountY, maxY);
        widget.setSize(width, height);
        if (widget instanceof Layout)
            ((Layout) widget).validate();
        place();
    }

    private void place() {
        if (widget != null)
            widget.setPosition(-visualAmountX, height - widget.height + visualAmountY);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (flingTimer > 0) {
            float alpha = flingTimer / flingTime;
            amountX = clamp(amountX - velocityX * alpha * delta, maxX);
            amountY = clamp(amountY - velocityY * alpha * delta, maxY);
            flingTimer -= delta;
            if (flingTimer <= 0)
                velocityX = velocityY = 0;
        }
        if (flingTimer <= 0 && !flickScrollListener.detector.panning) {
            // The shown position eases towards the target.
            visualAmountX = ease(visualAmountX, amountX, delta);
            visualAmountY = ease(visualAmountY, amountY, delta);
        } else {
            visualAmountX = amountX;
            visualAmountY = amountY;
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

    /**
     * Draws the widget without clipping, so parts scrolled outside the pane still show; libGDX's
     * ScrollPane clips its children to the pane's area and draws scroll bars.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        place();
        super.draw(batch, parentAlpha);
    }

    /** Only the visible area can be hit. */
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= width || y < 0 || y >= height)
            return null;
        return super.hit(x, y, touchable);
    }
}
