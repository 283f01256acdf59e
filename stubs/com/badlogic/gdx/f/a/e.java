package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.math.ai;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the engine's scene-graph Group, written from its callers: ordered children that act,
// draw (inside the group's transform) and are hit-tested front to back.
public class e extends b_2 {
    private final ArrayList<b_2> children = new ArrayList<>();
    private final Matrix4 oldTransform = new Matrix4();
    private final Matrix4 computed = new Matrix4();
    private final ah tmp = new ah();

    /** Acts this group's actions, then the children's (a child removed meanwhile still acts this frame). */
    @Override
    public void a(float delta) {
        super.a(delta);
        for (b_2 child : children.toArray(new b_2[0])) child.a(delta);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        a(batch, b());
        drawChildren(batch, parentAlpha);
        a(batch);
    }

    /** Draws the visible children with this group's alpha applied. */
    public void drawChildren(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        float alpha = parentAlpha * o_2.x;
        for (b_2 child : children.toArray(new b_2[0])) {
            if (child.d) child.a(batch, alpha);
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.glutils.n shapes) {
        for (b_2 child : children.toArray(new b_2[0])) child.a(shapes);
    }

    /** Turns debug on for this group and every descendant. */
    public void h() {
        a(true);
        for (b_2 child : children) {
            if (child instanceof e) ((e) child).h();
            else child.a(true);
        }
    }

    /** This group's transform to stage coordinates (all ancestors included). */
    public Matrix4 b() {
        ArrayList<b_2> chain = new ArrayList<>();
        for (b_2 a = this; a != null; a = a.b_3) chain.add(0, a);
        computed.a();
        for (b_2 a : chain) {
            computed.a(a.f_3 + a.j_2, a.g_3 + a.k, 0).a(ai.f, a.n).b(a.l_2, a.m_2, 1).a(-a.j_2, -a.k, 0);
        }
        return computed;
    }

    /** Saves the batch's transform and sets the given one. */
    public void a(com.badlogic.gdx.graphics.g2d.a batch, Matrix4 transform) {
        oldTransform.a(batch.g());
        batch.b(transform);
    }

    /** Puts back the transform saved by a(batch, transform). */
    public void a(com.badlogic.gdx.graphics.g2d.a batch) {
        batch.b(oldTransform);
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && c == l.b) return null;
        if (!d) return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            child.parentToLocalCoordinates(tmp.a(x, y));
            b_2 hit = child.hit(tmp.d, tmp.e, touchable);
            if (hit != null) return hit;
        }
        if (touchable && c == l.c) return null;
        return super.hit(x, y, touchable);
    }

    /** Adds the actor as the top child, taking it from its old parent. */
    public void b(b_2 actor) {
        if (actor.b_3 != null) {
            if (actor.b_3 == this && children.get(children.size() - 1) == actor) return;
            actor.b_3.removeActor(actor, false);
        }
        children.add(actor);
        actor.setParent(this);
        actor.a(a_3);
        childrenChanged();
    }

    public boolean removeActor(b_2 actor) {
        return removeActor(actor, true);
    }

    /** Removes the child; with unfocus, the stage drops its focus on it first. */
    public boolean removeActor(b_2 actor, boolean unfocus) {
        int index = children.indexOf(actor);
        if (index == -1) return false;
        if (unfocus && a_3 != null) a_3.unfocus(actor);
        children.remove(index);
        actor.setParent(null);
        actor.a((j) null);
        childrenChanged();
        return true;
    }

    public void clearChildren() {
        for (b_2 child : children.toArray(new b_2[0])) removeActor(child);
    }

    /** The children, bottom first. */
    public List<b_2> getChildren() {
        return children;
    }

    protected void childrenChanged() {
    }

    @Override
    protected void a(j stage) {
        super.a(stage);
        for (b_2 child : children.toArray(new b_2[0])) child.a(stage);
    }
}
