package com.zenrino.rmail.earth;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.zenrino.rmail.ui.AssetLoader;

public final class TintedShape extends b_2 implements Renderable {
    private final Matrix4 transform = new Matrix4();
    private Matrix4 worldMatrix = new Matrix4();

    @Override
    public final void render(a_2 camera) {
        // Combines camera projection with this shape's own transform; worldMatrix is reused as
        // scratch each frame.
        AssetLoader.curveShader.a("u_projTrans", worldMatrix.a(camera.f).b(transform));
        AssetLoader.curveShader.a("u_color", o_2);
        AssetLoader.curveMesh.a(AssetLoader.curveShader, 3);
    }

    public final void setTransform(Matrix4 transform) {
        // Copies the values, so later changes to the caller's matrix do not move the shape.
        this.transform.a(transform);
    }
}
