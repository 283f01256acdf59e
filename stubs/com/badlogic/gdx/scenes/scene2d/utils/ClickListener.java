package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

// Stand-in for the engine's ClickListener: tracks press and hover and calls clicked(event) when a
// press is released over the actor.
public class ClickListener extends InputListener {
    /** Movement (stage units) a press may make and still count as a tap when it leaves the actor. */
    private static final float TAP_SQUARE_SIZE = 14;
    private float touchDownX = -1, touchDownY = -1;
    private int pressedPointer = -1, pressedButton = -1;
    private boolean pressed, over;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        if (pointer == 0 && button != 0) return false;
        pressed = true;
        pressedPointer = pointer;
        pressedButton = button;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer != pressedPointer) return;
        pressed = isOver(event.listenerActor, x, y);
        if (!pressed) {
            // Once outside the tap square, coming back does not make it a tap again.
            touchDownX = -1;
            touchDownY = -1;
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == pressedPointer) {
            boolean touchUpOver = isOver(event.listenerActor, x, y);
            if (touchUpOver && pointer == 0 && button != pressedButton) touchUpOver = false;
            // libGDX's clicked also receives the release coordinates and counts taps, but this
            // stub passes only the event.
            if (touchUpOver) clicked(event);
            pressed = false;
            pressedPointer = -1;
            pressedButton = -1;
        }
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        if (pointer == -1) over = true;
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        if (pointer == -1) over = false;
    }

    /** Clicked: a press released over the actor. */
    public void clicked(InputEvent event) {
    }

    /** Whether the point (actor coordinates) is over the actor, or still in the tap square. */
    public boolean isOver(Actor actor, float x, float y) {
        Actor hit = actor.hit(x, y, true);
        if (hit == null || !hit.isDescendantOf(actor)) {
            return touchDownX != -1 && Math.abs(x - touchDownX) < TAP_SQUARE_SIZE
                    && Math.abs(y - touchDownY) < TAP_SQUARE_SIZE;
        }
        return true;
    }

    public boolean isPressed() {
        return pressed;
    }

    /** Hovered (mouse) or pressed. */
    public boolean isOver() {
        return over || pressed;
    }
}
