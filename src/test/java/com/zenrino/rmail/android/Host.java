package com.zenrino.rmail.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.android.vending.billing.BillingStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

/**
 * The Android host's part under Robolectric, and no more: binds the billing stand-in for the
 * intent the game sends, gives the device a location and a compass heading, launches the
 * manifest's launcher activity and runs the main looper, where the game's frame loop lives.
 */
public final class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    public final BillingStandIn billing = new BillingStandIn();
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    public ActivityController<? extends Activity> controller;
    public Activity activity;

    public Host() {
        // The action and package must match the game's bind intent, or the billing binder is never
        // handed to it.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "InAppBillingService"), billing);
        // Background tasks (the purchase query) run at once, so their results don't race the clock.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The device has a compass: an accelerometer and a magnetic field sensor.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    /** The device finds itself at this place through the network provider. */
    public void setLocation(double latitude, double longitude) {
        // The provider is enabled here too, so a later setNetworkLocationEnabled(false) is the
        // only way to turn it off.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Accuracy, wall time and elapsed realtime are all set, so the fix is complete by
        // Android's rules and stamped with the current clocks.
        location.setAccuracy(100);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(location);
    }

    /** The player turns network location on or off in the device's settings. */
    public void setNetworkLocationEnabled(boolean enabled) {
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, enabled);
    }

    /** The device lies flat with its top pointing this many degrees clockwise from north. */
    public void setHeading(float degrees) {
        // Gravity along +z means the device lies flat. The field's horizontal part points north in
        // device axes: 0 degrees gives (0, 20), so the top faces north. 90 degrees gives (-20, 0),
        // with north to the left, so the top faces east. The -40 is the field's downward part.
        double radians = Math.toRadians(degrees);
        send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
        send(Sensor.TYPE_MAGNETIC_FIELD, (float) (-20 * Math.sin(radians)), (float) (20 * Math.cos(radians)), -40f);
    }

    private void send(int type, float... values) {
        // Each event carries the default sensor of its type, so listeners registered for that
        // sensor receive it.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type)).setValues(values)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    /** Launches the activity the manifest names for the launcher, as the device's home screen does. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            // Robolectric builds from a class, so the launcher intent's component is resolved to
            // one, and setup() carries the activity through to resumed and visible.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            // A launcher class missing from the classpath stops the test with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
        activity = controller.get();
        return activity;
    }

    /** Lets the main looper run for the given time, in frame-sized steps. */
    public void run(float seconds) {
        // Steps are 16 ms, about 60 frames a second, and the total rounds up: 0.5 seconds runs 32
        // steps, or 512 ms. Zero or negative seconds runs nothing.
        for (long elapsed = 0; elapsed < seconds * 1000; elapsed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
