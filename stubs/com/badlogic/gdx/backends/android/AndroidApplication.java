/*
 * Unlike libGDX's Android backend, which draws on a GLSurfaceView and renders on its own GL
 * thread, this runs create, resize, posted runnables and render on the UI thread, with each frame
 * posted 16 ms after the previous one ends.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.GL20;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;

// Stand-in for the engine's Android application: an Activity that sets the Gdx statics, shows a
// View and runs the game's frame loop on the main looper (~60 fps) while resumed. The view's
// touches and keys go to the registered input processor (see AndroidInput).
public class AndroidApplication extends Activity implements Application {
    static final int FRAME_MILLIS = 16;

    ApplicationAdapter listener;
    View view;
    AndroidInput input;
    final Graphics graphics = new Graphics();
    final Handler handler = new Handler(Looper.getMainLooper());
    final ArrayList<Runnable> runnables = new ArrayList<>();
    boolean created, running, wasPaused;
    long lastFrameTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            renderFrame();
            if (running) handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /** Starts the game: called from onCreate with the game's listener. */
    public void initialize(ApplicationAdapter listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        view = new View(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        input = new AndroidInput(this, view, config);
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.audio = new Audio();
        Gdx.input = input;
        Gdx.files = new Files(getAssets());
        Gdx.net = this::openUri;
        Gdx.gl = Gdx.gl20 = new GL20();
        setContentView(view);
        view.requestFocus();
    }

    /** One frame: create once, resize on size change, posted runnables, then render. */
    void renderFrame() {
        long now = SystemClock.uptimeMillis();
        int width = view.getWidth(), height = view.getHeight();
        if (width == 0 || height == 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        if (!created) {
            // The size is known during create; resize follows right after.
            created = true;
            lastFrameTime = now;
            graphics.width = width;
            graphics.height = height;
            listener.create();
            listener.resize(width, height);
        } else if (width != graphics.width || height != graphics.height) {
            graphics.width = width;
            graphics.height = height;
            listener.resize(width, height);
        }
        graphics.deltaTime = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        Runnable[] pending;
        synchronized (runnables) {
            pending = runnables.toArray(new Runnable[0]);
            runnables.clear();
        }
        for (Runnable runnable : pending) runnable.run();
        listener.render();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null) return;
        input.registerSensors();
        if (created && wasPaused) listener.resume();
        wasPaused = false;
        lastFrameTime = SystemClock.uptimeMillis();
        running = true;
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    @Override
    protected void onPause() {
        if (listener != null) {
            running = false;
            handler.removeCallbacks(frame);
            input.unregisterSensors();
            if (created) {
                wasPaused = true;
                listener.pause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        running = false;
        handler.removeCallbacks(frame);
        if (listener != null && created) {
            created = false;
            listener.dispose();
        }
        super.onDestroy();
    }

    /** Keys the view did not take (it has no focus) go to the game too. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (input != null && !view.isFocused() && input.onKey(view, keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (input != null && !view.isFocused() && input.onKey(view, keyCode, event)) return true;
        return super.onKeyUp(keyCode, event);
    }

    // Application

    @Override
    public Preferences getPreferences(String name) {
        return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public void log(String tag, String message) {
        // Every message is logged here, where libGDX first checks the application's log level.
        Log.i(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public int getType() {
        return ApplicationType.Android;
    }

    @Override
    public void exit() {
        // This finishes the Activity at once, where libGDX posts the finish call to its handler.
        finish();
    }

    /** Net: opens the URI with an ACTION_VIEW intent. */
    boolean openUri(String uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("a_2", "No activity for " + uri, e);
            return false;
        }
    }
}
