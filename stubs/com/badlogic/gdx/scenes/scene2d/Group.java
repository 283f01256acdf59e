package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

// Stand-in for the engine's scene-graph Group, written from its callers: ordered children that act,
// draw (inside the group's transform) and are hit-tested front to back.
public class Group extends Actor {
    private final ArrayList<Actor> children = new ArrayList<>();
    private final Matrix4 oldTransform = new Matrix4();
    private final Matrix4 computed = new Matrix4();
    private final Vector2 tmp = new Vector2();

    /** Acts this group's actions, then the children's (a child removed meanwhile still acts this frame). */
    @Override
    public void act(float delta) {
        super.act(delta);
        for (Actor child : children.toArray(new Actor[0])) child.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // libGDX applies the transform only when the group's transform flag is set; this stub
        // always applies it.
        applyTransform(batch, computeTransform());
        drawChildren(batch, parentAlpha);
        resetTransform(batch);
    }

    /** Draws the visible children with this group's alpha applied. */
    public void drawChildren(Batch batch, float parentAlpha) {
        float alpha = parentAlpha * color.a;
        for (Actor child : children.toArray(new Actor[0])) {
            if (child.visible) child.draw(batch, alpha);
        }
    }

    @Override
    public void drawDebug(ShapeRenderer shapes) {
        // Invisible children are visited here too, while libGDX skips them.
        for (Actor child : children.toArray(new Actor[0])) child.drawDebug(shapes);
    }

    /** Turns debug on for this group and every descendant. */
    public void debugAll() {
        setDebug(true);
        for (Actor child : children) {
            if (child instanceof Group) ((Group) child).debugAll();
            else child.setDebug(true);
        }
    }

    /** This group's transform to stage coordinates (all ancestors included). */
    public Matrix4 computeTransform() {
        ArrayList<Actor> chain = new ArrayList<>();
        for (Actor a = this; a != null; a = a.parent) chain.add(0, a);
        computed.idt();
        for (Actor a : chain) {
            computed.translate(a.x + a.originX, a.y + a.originY, 0).rotate(Vector3.Z, a.rotation).scale(a.scaleX, a.scaleY, 1).translate(-a.originX, -a.originY, 0);
        }
        return computed;
    }

    /** Saves the batch's transform and sets the given one. */
    public void applyTransform(Batch batch, Matrix4 transform) {
        oldTransform.set(batch.getTransformMatrix());
        batch.setTransformMatrix(transform);
    }

    /** Puts back the transform saved by applyTransform(batch, transform). */
    public void resetTransform(Batch batch) {
        batch.setTransformMatrix(oldTransform);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable == Touchable.disabled) return null;
        if (!visible) return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            Actor child = children.get(i);
            child.parentToLocalCoordinates(tmp.set(x, y));
            Actor hit = child.hit(tmp.x, tmp.y, touchable);
            if (hit != null) return hit;
        }
        if (touchable && this.touchable == Touchable.childrenOnly) return null;
        return super.hit(x, y, touchable);
    }

    /** Adds the actor as the top child, taking it from its old parent. */
    public void addActor(Actor actor) {
        if (actor.parent != null) {
            // An actor already in this group is moved to the top here, while libGDX returns and
            // leaves it where it is.
            if (actor.parent == this && children.get(children.size() - 1) == actor) return;
            actor.parent.removeActor(actor, false);
        }
        children.add(actor);
        actor.setParent(this);
        actor.setStage(stage);
        childrenChanged();
    }

    public boolean removeActor(Actor actor) {
        return removeActor(actor, true);
    }

    /** Removes the child; with unfocus, the stage drops its focus on it first. */
    public boolean removeActor(Actor actor, boolean unfocus) {
        int index = children.indexOf(actor);
        if (index == -1) return false;
        if (unfocus && stage != null) stage.unfocus(actor);
        children.remove(index);
        actor.setParent(null);
        actor.setStage((Stage) null);
        childrenChanged();
        return true;
    }

    public void clearChildren() {
        for (Actor child : children.toArray(new Actor[0])) removeActor(child);
    }

    /** The children, bottom first. */
    public List<Actor> getChildren() {
        return children;
    }

    protected void childrenChanged() {
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        for (Actor child : children.toArray(new Actor[0])) child.setStage(stage);
    }
}
