package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pools;

// Stand-in for the engine's Actions factory, written from its callers.
public final class Actions {
    /** A new action of the class, through the pools. */
    public static <T extends Action> T action(Class<T> type) {
        return Pools.obtain(type);
    }

    /** Sequence. */
    public static SequenceAction sequence(Action... actions) {
        // From here on, actions are built with new rather than obtained from Pools, unlike
        // libGDX's factories, which use the pools.
        return new SequenceAction(actions);
    }

    /** Parallel. */
    public static ParallelAction parallel(Action... actions) {
        return new ParallelAction(actions);
    }

    /** Delay. */
    public static DelayAction delay(float duration) {
        return new DelayAction(duration);
    }

    /** Move to a point. */
    public static MoveToAction moveTo(float x, float y, float duration, Interpolation interpolation) {
        return new MoveToAction(x, y, duration, interpolation);
    }

    /** Move by an amount. */
    public static MoveByAction moveBy(float amountX, float amountY, float duration, Interpolation interpolation) {
        return new MoveByAction(amountX, amountY, duration, interpolation);
    }

    /** Scale to. */
    public static ScaleToAction scaleTo(float x, float y, float duration, Interpolation interpolation) {
        return new ScaleToAction(x, y, duration, interpolation);
    }

    /** Rotate to (degrees). */
    public static RotateToAction rotateTo(float rotation, float duration, Interpolation interpolation) {
        return new RotateToAction(rotation, duration, interpolation);
    }

    /** Fade out to alpha 0. */
    public static AlphaAction fadeOut(float duration, Interpolation interpolation) {
        AlphaAction action = new AlphaAction();
        action.end = 0;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    /** Set alpha at once. */
    public static AlphaAction alpha(float alpha) {
        AlphaAction action = new AlphaAction();
        action.end = alpha;
        return action;
    }

    /** Show or hide. */
    public static VisibleAction visible(boolean visible) {
        return new VisibleAction(visible);
    }

    /** Run a runnable. */
    public static RunnableAction run(Runnable runnable) {
        return new RunnableAction(runnable);
    }

    /** Remove the actor from its parent. */
    public static RemoveActorAction removeActor() {
        return new RemoveActorAction();
    }
}
