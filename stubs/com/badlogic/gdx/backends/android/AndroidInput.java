package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.InputProcessor;
import android.R;
import com.badlogic.gdx.Input;

// Stand-in for the engine's Android input (Gdx.input): hands the view's touches (screen pixels, y
// down) and keys to the registered processor, keeps the last touch position, reads the compass
// heading from the accelerometer and magnetic field, and asks for text with an AlertDialog.
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener, SensorEventListener {
    static final int MAX_POINTERS = 20;

    final Activity activity;
    final AndroidApplicationConfiguration config;
    final SensorManager sensors;
    InputProcessor processor;
    boolean catchBack;
    int touchX, touchY;
    final float[] accelerometer = new float[3];
    final float[] magneticField = new float[3];
    boolean hasAccelerometer, hasMagneticField;
    float azimuth;

    AndroidInput(Activity activity, View view, AndroidApplicationConfiguration config) {
        this.activity = activity;
        this.config = config;
        sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void setCatchBackKey() {
        // This can only turn catching on, unlike libGDX, whose setCatchBackKey takes a boolean.
        catchBack = true;
    }

    @Override
    public int getX() {
        return touchX;
    }

    @Override
    public int getY() {
        return touchY;
    }

    @Override
    public float getAzimuth() {
        if (hasAccelerometer && hasMagneticField) {
            float[] rotation = new float[9];
            if (SensorManager.getRotationMatrix(rotation, null, accelerometer, magneticField)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotation, orientation);
                azimuth = (float) Math.toDegrees(orientation[0]);
            }
        }
        return azimuth;
    }

    @Override
    public void getTextInput(final TextInputListener listener, String title, String text) {
        final EditText field = new EditText(activity);
        field.setSingleLine();
        field.setText(text);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(field)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    final String entered = field.getText().toString();
                    Gdx.app.postRunnable(() -> listener.input(entered));
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> Gdx.app.postRunnable(listener::canceled))
                .setOnCancelListener(dialog -> Gdx.app.postRunnable(listener::canceled))
                .show();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches reach the processor at once on the UI thread, where libGDX queues them and hands
        // them over on the render thread before render.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            for (int index = 0; index < event.getPointerCount(); index++) {
                // The pointer passed on is Android's own pointer id, where libGDX maps ids to its
                // own pointer slots.
                int pointer = event.getPointerId(index);
                int x = (int) event.getX(index), y = (int) event.getY(index);
                remember(pointer, x, y);
                if (processor != null && pointer < MAX_POINTERS) processor.touchDragged(x, y, pointer);
            }
            return true;
        }
        boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
        boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP;
        if (action == MotionEvent.ACTION_CANCEL) {
            for (int index = 0; index < event.getPointerCount(); index++) {
                touch(false, event.getPointerId(index), (int) event.getX(index), (int) event.getY(index));
            }
        } else if (down || up) {
            int index = event.getActionIndex();
            touch(down, event.getPointerId(index), (int) event.getX(index), (int) event.getY(index));
        }
        return true;
    }

    private void touch(boolean down, int pointer, int x, int y) {
        remember(pointer, x, y);
        if (processor == null || pointer >= MAX_POINTERS) return;
        if (down) processor.touchDown(x, y, pointer, 0);
        else processor.touchUp(x, y, pointer, 0);
    }

    private void remember(int pointer, int x, int y) {
        if (pointer == 0) {
            touchX = x;
            touchY = y;
        }
    }

    /** Key down/up (and the typed char) to the processor. The back key is taken only when caught. */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) return false;
        if (processor != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                processor.keyDown(keyCode);
                int unicode = event.getUnicodeChar();
                if (unicode != 0) processor.keyTyped((char) unicode);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                processor.keyUp(keyCode);
            }
        }
        // Every key other than an uncaught back key is reported as taken, unlike libGDX, which
        // reports only the keys it is set to catch.
        return keyCode != KeyEvent.KEYCODE_BACK || catchBack;
    }

    void registerSensors() {
        if (sensors == null) return;
        if (config.useAccelerometer) {
            sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        }
        if (config.useCompass) {
            sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    void unregisterSensors() {
        if (sensors != null) sensors.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) return;
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometer, 0, 3);
            hasAccelerometer = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magneticField, 0, 3);
            hasMagneticField = true;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
