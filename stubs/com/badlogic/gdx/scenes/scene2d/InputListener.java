package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

// Stand-in for the engine's InputListener: splits input events into per-type callbacks with
// coordinates local to the listener's actor.
public class InputListener implements EventListener {
    private final Vector2 tmp = new Vector2();

    @Override
    public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) return false;
        InputEvent event = (InputEvent) e;
        switch (event.type) {
            case keyDown:
                return keyDown(event, event.keyCode);
            case keyUp:
                return keyUp(event, event.keyCode);
            case keyTyped:
                return keyTyped(event, event.character);
            default:
                break;
        }
        event.toCoordinates(event.listenerActor, tmp);
        switch (event.type) {
            case touchDown:
                // Unlike libGDX, which adds a touch focus on the stage when touchDown returns
                // true, this stub only returns the result, so the stage gets no focus from it.
                return touchDown(event, tmp.x, tmp.y, event.pointer, event.button);
            case touchUp:
                touchUp(event, tmp.x, tmp.y, event.pointer, event.button);
                return true;
            case touchDragged:
                touchDragged(event, tmp.x, tmp.y, event.pointer);
                return true;
            case enter:
                enter(event, tmp.x, tmp.y, event.pointer, event.relatedActor);
                return false;
            case exit:
                exit(event, tmp.x, tmp.y, event.pointer, event.relatedActor);
                return false;
            default:
                return false;
        }
    }

    /** Touch down; true claims the pointer so the drags and the touch up come here. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    /** Touch up. */
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    /** Touch dragged. */
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
    }

    /** Key down. */
    public boolean keyDown(InputEvent event, int keycode) {
        return false;
    }

    public boolean keyUp(InputEvent event, int keycode) {
        return false;
    }

    public boolean keyTyped(InputEvent event, char character) {
        return false;
    }

    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
    }

    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
    }
}
