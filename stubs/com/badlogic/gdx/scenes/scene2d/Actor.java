package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;
import java.util.ArrayList;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

// Stand-in for the engine's scene-graph actor (libGDX-style), written from its callers: position,
// size, origin, scale, rotation, colour, visibility, touchability, listeners, actions, events.
public class Actor {
    /** Stage, or null while not on one. */
    public Stage stage;
    /** Parent group. */
    public Group parent;
    public Touchable touchable = Touchable.enabled;
    /** Visible. */
    public boolean visible = true;
    boolean debug;
    public float x, y, width, height;
    /** Origin, relative to the bottom left corner. */
    public float originX, originY;
    public float scaleX = 1, scaleY = 1;
    /** Rotation in degrees, counter-clockwise. */
    public float rotation;
    public final Color color = new Color(1, 1, 1, 1);

    final ArrayList<EventListener> listeners = new ArrayList<>();
    final ArrayList<EventListener> captureListeners = new ArrayList<>();
    final ArrayList<Action> actions = new ArrayList<>();

    /** Runs the actions; a finished action is removed. */
    public void act(float delta) {
        for (int i = 0; i < actions.size(); i++) {
            Action action = actions.get(i);
            if (action.act(delta) && i < actions.size()) {
                int index = actions.get(i) == action ? i : actions.indexOf(action);
                if (index != -1) {
                    actions.remove(index);
                    action.setActor((Actor) null);
                    i--;
                }
            }
        }
    }

    /** Draws the actor; a plain actor draws nothing. */
    public void draw(Batch batch, float parentAlpha) {
    }

    /** Debug outline; nothing is drawn by this stand-in. */
    public void drawDebug(ShapeRenderer shapes) {
    }

    public void setDebug(boolean enabled) {
        debug = enabled;
    }

    // ---- events

    /**
     * Fires the event on this actor: capture listeners from the root down, then this actor's
     * listeners, then the parents' listeners while the event bubbles. Returns whether it was
     * cancelled.
     */
    public boolean fire(Event event) {
        if (event.stage == null) event.stage = stage;
        event.targetActor = this;
        ArrayList<Group> ascendants = new ArrayList<>();
        for (Group parent = this.parent; parent != null; parent = parent.parent) ascendants.add(parent);

        for (int i = ascendants.size() - 1; i >= 0; i--) {
            ascendants.get(i).notify(event, true);
            if (event.stopped) return event.cancelled;
        }
        notify(event, true);
        if (event.stopped) return event.cancelled;

        notify(event, false);
        if (!event.bubbles || event.stopped) return event.cancelled;
        for (Group parent : ascendants) {
            parent.notify(event, false);
            if (event.stopped) return event.cancelled;
        }
        return event.cancelled;
    }

    /** Hands the event to this actor's listeners (capture or normal ones). */
    public boolean notify(Event event, boolean capture) {
        // libGDX throws when the event has no target, but this stub does not check.
        ArrayList<EventListener> list = capture ? captureListeners : listeners;
        if (list.isEmpty()) return event.cancelled;
        event.listenerActor = this;
        event.capture = capture;
        if (event.stage == null) event.stage = stage;
        for (EventListener listener : list.toArray(new EventListener[0])) {
            if (listener.handle(event)) {
                event.handled = true;
                if (event instanceof InputEvent) {
                    InputEvent input = (InputEvent) event;
                    // libGDX has no stage null check here and would throw on a handled touch down
                    // without a stage.
                    if (input.type == InputEvent.Type.touchDown && input.stage != null) {
                        input.stage.addTouchFocus(listener, this, input.targetActor, input.pointer, input.button);
                    }
                }
            }
        }
        return event.cancelled;
    }

    /** Adds a listener; false if it was already there. */
    public boolean addListener(EventListener listener) {
        // This stub accepts a null listener, unlike libGDX, which throws.
        if (listeners.contains(listener)) return false;
        listeners.add(listener);
        return true;
    }

    public boolean removeListener(EventListener listener) {
        return listeners.remove(listener);
    }

    /** Adds a capture listener, notified before the target's own listeners. */
    public boolean addCaptureListener(EventListener listener) {
        if (captureListeners.contains(listener)) return false;
        captureListeners.add(listener);
        return true;
    }

    // ---- actions

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    /** Removes every action. */
    public void clearActions() {
        for (Action action : actions.toArray(new Action[0])) action.setActor((Actor) null);
        actions.clear();
    }

    // ---- tree

    /** Called when the actor joins or leaves a stage. */
    protected void setStage(Stage stage) {
        this.stage = stage;
    }

    void setParent(Group parent) {
        this.parent = parent;
    }

    /** Removes the actor from its parent; false if it had none. */
    public boolean remove() {
        if (parent != null) return parent.removeActor(this);
        return false;
    }

    public boolean isDescendantOf(Actor actor) {
        // A null actor gives false here, while libGDX throws.
        for (Actor a = this; a != null; a = a.parent) {
            if (a == actor) return true;
        }
        return false;
    }

    /** The deepest actor at the point (local coordinates), or null. */
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != Touchable.enabled) return null;
        if (!visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    // ---- geometry

    public void setPosition(float x, float y) {
        // Unlike libGDX, this stub never calls positionChanged() when the position changes.
        this.x = x;
        this.y = y;
    }

    /** Places the actor's centre at the point. */
    public void setCenterPosition(float x, float y) {
        setPosition(x - width / 2, y - height / 2);
    }

    public void moveBy(float dx, float dy) {
        setPosition(x + dx, y + dy);
    }

    public void setSize(float width, float height) {
        boolean changed = this.width != width || this.height != height;
        this.width = width;
        this.height = height;
        if (changed) sizeChanged();
    }

    public void setWidth(float width) {
        setSize(width, height);
    }

    protected void sizeChanged() {
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setColor(Color color) {
        this.color.set(color);
    }

    /** Parent coordinates to this actor's local coordinates, in place. */
    public Vector2 parentToLocalCoordinates(Vector2 v) {
        float px = v.x - x - originX, py = v.y - y - originY;
        if (rotation != 0) {
            double rad = Math.toRadians(-rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = px * cos - py * sin;
            float ry = px * sin + py * cos;
            px = rx;
            py = ry;
        }
        v.set(px / scaleX + originX, py / scaleY + originY);
        return v;
    }

    /** Local coordinates to parent coordinates, in place. */
    public Vector2 localToParentCoordinates(Vector2 v) {
        float px = (v.x - originX) * scaleX, py = (v.y - originY) * scaleY;
        if (rotation != 0) {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = px * cos - py * sin;
            float ry = px * sin + py * cos;
            px = rx;
            py = ry;
        }
        v.set(px + originX + x, py + originY + y);
        return v;
    }

    /** Local coordinates to stage coordinates, in place. */
    public Vector2 localToStageCoordinates(Vector2 v) {
        for (Actor a = this; a != null; a = a.parent) a.localToParentCoordinates(v);
        return v;
    }

    /** Stage coordinates to local coordinates, in place. */
    public Vector2 stageToLocalCoordinates(Vector2 v) {
        if (parent != null) parent.stageToLocalCoordinates(v);
        parentToLocalCoordinates(v);
        return v;
    }
}
