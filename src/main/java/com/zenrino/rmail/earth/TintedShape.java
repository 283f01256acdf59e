/*
 * Draws the shared curve mesh in its own colour, placed by its own transform applied after the
 * camera's combined matrix.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.zenrino.rmail.ui.AssetLoader;

public final class TintedShape extends Actor implements Renderable {
    private final Matrix4 transform = new Matrix4();
    private Matrix4 worldMatrix = new Matrix4();

    @Override
    public final void render(Camera camera) {
        AssetLoader.curveShader.setUniformMatrix("u_projTrans", worldMatrix.set(camera.combined).mul(transform));
        AssetLoader.curveShader.setUniformf("u_color", color);
        AssetLoader.curveMesh.render(AssetLoader.curveShader, 3);
    }

    /**
     * Copies the values, so the caller may reuse its matrix afterwards.
     */
    public final void setTransform(Matrix4 transform) {
        this.transform.set(transform);
    }
}
