// Stand-in for the engine's shape renderer shape types (libGDX-style ShapeRenderer.ShapeType).
package com.badlogic.gdx.graphics.glutils;

public enum ShapeType {
    Line
}
