/*
 * Stores corner and size; set returns itself for chaining.
 */
package com.badlogic.gdx.math;

// Stand-in for the engine's Rectangle.
public class Rectangle {
    public float x, y, width, height;

    /** set */
    public Rectangle set(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }
}
