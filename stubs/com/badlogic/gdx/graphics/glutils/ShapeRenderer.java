// Stand-in for the engine's shape renderer (libGDX-style ShapeRenderer), written from its callers.
// Drawing is a no-op; it keeps its projection and begin/end state.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
    /** Set once the renderer is ready. */
    public boolean autoShapeType;
    /** Projection matrix and whether it changed since the last begin. */
    public final Matrix4 projectionMatrix = new Matrix4();
    public boolean matrixDirty;
    /** Current shape type, null when not drawing. */
    private ShapeRenderer.ShapeType type;

    /** Begins drawing shapes of the given type. */
    public void begin(ShapeRenderer.ShapeType shapeType) {
        if (type != null)
            throw new IllegalStateException("Call end() before beginning a new shape batch.");
        type = shapeType;
        matrixDirty = false;
    }

    /** Ends drawing. */
    public void end() {
        type = null;
    }

    // Stand-in for the engine's shape renderer shape types (libGDX-style ShapeRenderer.ShapeType).
    public enum ShapeType {
        /**
         * Only Line exists here, whereas libGDX also has Point and Filled.
         */
        Line
    }
}
