package com.badlogic.gdx.math;

import java.util.Random;

// Stand-in for the engine's MathUtils.
public final class MathUtils {
    static final Random random = new Random();

    /** sin of radians */
    public static float sin(float radians) {
        // This uses exact Math calls, whereas libGDX reads sin and cos from a lookup table, giving
        // slightly different results.
        return (float) Math.sin(radians);
    }

    /** cos of radians */
    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    /** sin of degrees */
    public static float sinDeg(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    /** atan2(y, x) in radians */
    public static float atan2(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    /** clamp */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** linear interpolation from fromValue to toValue */
    public static float lerp(float fromValue, float toValue, float progress) {
        return fromValue + (toValue - fromValue) * progress;
    }

    /** random float in [0, 1) */
    public static float random() {
        return random.nextFloat();
    }

    /** random int from start to end, both included */
    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** smaller of two ints */
    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    /** floor to int */
    public static int floor(float value) {
        return (int) Math.floor(value);
    }

    /** round to the nearest int */
    public static int round(float value) {
        return Math.round(value);
    }
}
