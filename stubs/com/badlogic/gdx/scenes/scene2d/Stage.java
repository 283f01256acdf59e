package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;
import java.util.ArrayList;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Table.Debug;
import com.badlogic.gdx.utils.viewport.Viewport;

// Stand-in for the engine's scene-graph Stage, written from its callers (GameApplication reads and
// writes its fields): a root group, screen-to-stage conversion, hit testing, touch/key dispatch
// with touch focus and keyboard focus, and pointer enter/exit.
public class Stage implements InputProcessor {
    /** Debug drawing of the whole stage. */
    public static boolean debug;

    public Viewport viewport;
    public Batch batch;
    /** Root group. */
    public final Group root;
    /** Scratch coordinates. */
    public final Vector2 tempCoords = new Vector2();
    /** Actor under each pointer (for enter/exit). */
    public final Actor[] pointerOverActors = new Actor[20];
    public final boolean[] pointerTouched = new boolean[20];
    public final int[] pointerScreenX = new int[20];
    public final int[] pointerScreenY = new int[20];
    public int mouseScreenX, mouseScreenY;
    /** Actor under the mouse. */
    public Actor mouseOverActor;
    public ShapeRenderer debugShapes;
    public boolean debugAll, debugUnderMouse, debugParentUnderMouse;
    public Debug debugTableUnderMouse = Debug.none;

    private Actor keyboardFocus;
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();

    /** A listener that handled a touch down and so gets that pointer's drags and touch up. */
    static final class TouchFocus {
        EventListener listener;
        Actor listenerActor, target;
        int pointer, button;
    }

    public Stage(Viewport viewport) {
        this.viewport = viewport;
        batch = new Batch();
        if (Gdx.graphics != null) viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        root = new Group();
        root.setStage(this);
    }

    /** Adds the actor to the root. */
    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    /** Sets the keyboard focus; null sends keys to the root. */
    public boolean setKeyboardFocus(Actor actor) {
        // Unlike libGDX, which fires focus-lost and focus-gained events and can refuse the change,
        // this stub sets the focus directly and always returns true.
        keyboardFocus = actor;
        return true;
    }

    /** Screen pixels to stage coordinates, in place. */
    public Vector2 screenToStageCoordinates(Vector2 screen) {
        viewport.unproject(screen);
        return screen;
    }

    /** The deepest touchable actor at the stage point, or null. */
    public Actor hit(float stageX, float stageY) {
        root.parentToLocalCoordinates(tempCoords.set(stageX, stageY));
        return root.hit(tempCoords.x, tempCoords.y, true);
    }

    /** Sends exit to the actor the pointer left and enter to the one it is over now; returns that one. */
    public Actor fireEnterAndExit(Actor overLast, int screenX, int screenY, int pointer) {
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        float stageX = tempCoords.x, stageY = tempCoords.y;
        Actor over = hit(stageX, stageY);
        if (over == overLast) return overLast;
        if (overLast != null) {
            InputEvent event = newEvent(InputEvent.Type.exit, stageX, stageY, pointer, 0);
            event.relatedActor = over;
            overLast.fire(event);
        }
        if (over != null) {
            InputEvent event = newEvent(InputEvent.Type.enter, stageX, stageY, pointer, 0);
            event.relatedActor = overLast;
            over.fire(event);
        }
        return over;
    }

    /** Debug for the actor under the pointer: turns it off for the rest of the tree. */
    public void disableDebug(Actor actor, Actor except) {
        if (actor != except) actor.setDebug(false);
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) disableDebug(child, except);
        }
    }

    /** Releases the stage: every actor is removed. */
    public void dispose() {
        // Unlike libGDX, this stub does not dispose the batch or the debug shapes, and the root
        // keeps its listeners.
        touchFocuses.clear();
        keyboardFocus = null;
        root.clearChildren();
        root.clearActions();
    }

    private InputEvent newEvent(InputEvent.Type type, float stageX, float stageY, int pointer, int button) {
        InputEvent event = new InputEvent();
        event.stage = this;
        event.type = type;
        event.stageX = stageX;
        event.stageY = stageY;
        event.pointer = pointer;
        event.button = button;
        return event;
    }

    // ---- input

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // A pointer outside the 20 slots is ignored here, where libGDX indexes the arrays
        // directly. This stub also skips libGDX's check that the touch lies inside the viewport.
        if (pointer < 0 || pointer >= pointerOverActors.length) return false;
        pointerTouched[pointer] = true;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.touchDown, tempCoords.x, tempCoords.y, pointer, button);
        Actor target = hit(tempCoords.x, tempCoords.y);
        if (target == null) {
            if (root.touchable == Touchable.enabled) root.fire(event);
        } else {
            target.fire(event);
        }
        return event.handled;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (pointer < 0 || pointer >= pointerOverActors.length) return false;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        mouseScreenX = screenX;
        mouseScreenY = screenY;
        if (touchFocuses.isEmpty()) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.touchDragged, tempCoords.x, tempCoords.y, pointer, 0);
        for (TouchFocus focus : touchFocuses.toArray(new TouchFocus[0])) {
            if (focus.pointer != pointer || !touchFocuses.contains(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handled = true;
        }
        return event.handled;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer < 0 || pointer >= pointerOverActors.length) return false;
        pointerTouched[pointer] = false;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        if (touchFocuses.isEmpty()) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.touchUp, tempCoords.x, tempCoords.y, pointer, button);
        for (TouchFocus focus : touchFocuses.toArray(new TouchFocus[0])) {
            if (focus.pointer != pointer || focus.button != button) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handled = true;
        }
        return event.handled;
    }

    @Override
    public boolean keyDown(int keycode) {
        return key(InputEvent.Type.keyDown, keycode, (char) 0);
    }

    @Override
    public boolean keyUp(int keycode) {
        return key(InputEvent.Type.keyUp, keycode, (char) 0);
    }

    @Override
    public boolean keyTyped(char character) {
        return key(InputEvent.Type.keyTyped, 0, character);
    }

    /** Key events go to the keyboard focus, or to the root without one. */
    private boolean key(InputEvent.Type type, int keycode, char character) {
        Actor target = keyboardFocus == null ? root : keyboardFocus;
        InputEvent event = newEvent(type, 0, 0, -1, -1);
        event.keyCode = keycode;
        event.character = character;
        target.fire(event);
        return event.handled;
    }

    // ---- focus

    void addTouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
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
    public void cancelTouchFocusExcept(EventListener exceptListener, Actor exceptActor) {
        InputEvent event = newEvent(InputEvent.Type.touchUp, Integer.MIN_VALUE, Integer.MIN_VALUE, 0, 0);
        for (TouchFocus focus : touchFocuses.toArray(new TouchFocus[0])) {
            if (focus.listener == exceptListener && focus.listenerActor == exceptActor) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.handle(event);
        }
    }

    /**
     * Drops the keyboard focus held by the actor or its descendants, and cancels their touch focus
     * (a touch up at an impossible point, so no click comes of it).
     */
    void unfocus(Actor actor) {
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
        InputEvent event = newEvent(InputEvent.Type.touchUp, Integer.MIN_VALUE, Integer.MIN_VALUE, 0, 0);
        for (TouchFocus focus : touchFocuses.toArray(new TouchFocus[0])) {
            if (focus.listenerActor == null || !focus.listenerActor.isDescendantOf(actor)) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.handle(event);
        }
    }
}
