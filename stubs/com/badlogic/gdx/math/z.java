package com.badlogic.gdx.math;

import java.util.Random;

// Stand-in for the engine's MathUtils.
public final class z {
    static final Random random = new Random();

    /** sin of radians */
    public static float a(float radians) {
        return (float) Math.sin(radians);
    }

    /** cos of radians */
    public static float b(float radians) {
        return (float) Math.cos(radians);
    }

    /** sin of degrees */
    public static float c(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    /** atan2(y, x) in radians */
    public static float a(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    /** clamp */
    public static float a(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** linear interpolation from fromValue to toValue */
    public static float b(float fromValue, float toValue, float progress) {
        return fromValue + (toValue - fromValue) * progress;
    }

    /** random float in [0, 1) */
    public static float a() {
        return random.nextFloat();
    }

    /** random int from start to end, both included */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** smaller of two ints */
    public static int b(int a, int b) {
        return Math.min(a, b);
    }

    /** floor to int */
    public static int e(float value) {
        return (int) Math.floor(value);
    }

    /** round to the nearest int */
    public static int f(float value) {
        return Math.round(value);
    }
}
