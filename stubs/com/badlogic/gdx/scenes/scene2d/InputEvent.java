package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

// Stand-in for the engine's InputEvent (touch, key and pointer events), written from its callers.
public class InputEvent extends Event {
    public InputEvent.Type type;
    /** Stage coordinates of the pointer. */
    public float stageX, stageY;
    public int pointer;
    public int button;
    public int keyCode;
    public char character;
    /** The other actor of an enter or exit event. */
    public Actor relatedActor;

    @Override
    public void reset() {
        super.reset();
        type = null;
        stageX = stageY = 0;
        pointer = button = keyCode = 0;
        character = 0;
        relatedActor = null;
    }

    /** Stage coordinates converted into the given actor's local coordinates. */
    public Vector2 toCoordinates(Actor actor, Vector2 out) {
        out.set(stageX, stageY);
        actor.stageToLocalCoordinates(out);
        return out;
    }

    // Stand-in for the engine's InputEvent type.
    public enum Type {
        touchDown, touchUp, touchDragged, enter, exit, keyDown, keyUp, keyTyped
    }
}
