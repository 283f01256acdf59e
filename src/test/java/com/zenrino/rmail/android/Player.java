package com.zenrino.rmail.android;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.math.Vector2;
import com.zenrino.rmail.GameApplication;
import com.zenrino.rmail.aim.BaseScreen;
import com.zenrino.rmail.earth.BillboardSprite;
import com.zenrino.rmail.earth.EarthScene;
import com.zenrino.rmail.game.GeoPoint;
import com.zenrino.rmail.ui.widget.TextLabel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * Plays the game as a person does: reads what is on screen (the visible labels), taps, holds and
 * presses keys through the activity's view, and lets time pass.
 */
final class Player {
    final Host host = new Host();
    Activity activity;
    View view;

    /** Starts the game from the launcher, at the given place (none when null), and waits for the menu. */
    Player start(double[] location) {
        if (location != null) host.setLocation(location[0], location[1]);
        activity = host.launch();
        // The first child of the content frame is the view the activity set; touches go through
        // it.
        view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        pass(2);
        return this;
    }

    Player start() {
        // The place the tests expect; LocationTest checks the player on the globe at these
        // coordinates.
        return start(new double[] {48.85, 2.35});
    }

    void pass(float seconds) {
        host.run(seconds);
    }

    Stage stage() {
        // Both fields are private and read by name, so renaming either breaks every test that
        // looks at the stage.
        Object application = read(activity, AndroidApplication.class, "listener");
        return (Stage) read(application, GameApplication.class, "game");
    }

    /** The screen now on the stage. */
    BaseScreen screen() {
        // The first BaseScreen among the root's children; null when there is none.
        for (Actor actor : stage().root.getChildren()) {
            if (actor instanceof BaseScreen) return (BaseScreen) actor;
        }
        return null;
    }

    /** The labels a person can see, from the bottom of the stage up. */
    List<TextLabel> labels() {
        List<TextLabel> labels = new ArrayList<>();
        collect(stage().root, labels);
        return labels;
    }

    private static void collect(Actor actor, List<TextLabel> labels) {
        // A hidden or fully transparent actor hides its whole subtree, even children that are
        // visible themselves.
        if (!actor.visible || actor.color.a == 0) return;
        if (actor instanceof TextLabel) labels.add((TextLabel) actor);
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) collect(child, labels);
        }
    }

    /** Where the player's sprite stands on the screen's globe, or null when it shows none. */
    GeoPoint placeOnGlobe() {
        GeoPoint placed = null;
        for (Actor actor : screen().getChildren()) {
            if (actor instanceof EarthScene) {
                for (Actor child : ((Group) actor).getChildren()) {
                    // When several sprites are shown, the last child wins.
                    if (child instanceof BillboardSprite) placed = (GeoPoint) read(child, BillboardSprite.class, "location");
                }
            }
        }
        return placed;
    }

    static String text(TextLabel label) {
        return read(label, TextLabel.class, "text").toString();
    }

    /** The visible texts, in drawing order. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TextLabel label : labels()) texts.add(text(label));
        return texts;
    }

    boolean shows(String text) {
        return texts().contains(text);
    }

    /** The visible label with this text, the last one drawn when there are several. */
    TextLabel label(String text) {
        TextLabel found = null;
        for (TextLabel label : labels()) {
            // Later labels are drawn on top, so the last match is the one a person sees.
            if (text(label).equals(text)) found = label;
        }
        assertNotNull("no label \"" + text + "\" in " + texts(), found);
        return found;
    }

    void tap(String text) {
        tap(label(text));
    }

    void tap(Actor actor) {
        press(actor);
        // Time passes between down and up so the press lands on its own frame.
        pass(0.05f);
        release();
        pass(0.05f);
    }

    private long downTime;
    private float lastX, lastY;

    /** Puts a finger on the actor's centre. */
    void press(Actor actor) {
        float[] point = onScreen(actor);
        // Every event of one gesture must carry the same down time, so it is kept until the next
        // press.
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, point[0], point[1]);
    }

    void release() {
        touch(MotionEvent.ACTION_UP, lastX, lastY);
    }

    /** Moves the finger that is down by this many screen pixels. */
    void drag(float dx, float dy) {
        touch(MotionEvent.ACTION_MOVE, lastX + dx, lastY + dy);
    }

    /** Where the actor's centre is on the screen, in the view's pixels. */
    float[] onScreen(Actor actor) {
        // The projected point counts y up from the bottom, while the view counts it down from the
        // top; with a 1920-pixel view, a projected y of 400 becomes 1520.
        Vector2 point = actor.localToStageCoordinates(new Vector2().set(actor.width / 2, actor.height / 2));
        stage().viewport.project(point);
        return new float[] {point.x, view.getHeight() - point.y};
    }

    private void touch(int action, float x, float y) {
        lastX = x;
        lastY = y;
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // MotionEvent.obtain takes the event from a pool; recycle gives it back.
        event.recycle();
    }

    /** Presses and releases the device's back key. */
    void back() {
        key(KeyEvent.KEYCODE_BACK);
    }

    void key(int keycode) {
        // The activity sees both key events, so it reacts as it would to a real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keycode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keycode));
        pass(0.05f);
    }

    /**
     * Reads a declared field of exactly this class, not of its superclasses; a null owner reads a
     * static field. Any failure becomes an IllegalStateException.
     */
    static Object read(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
