package com.zenrino.rmail.earth;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ac;
import com.badlogic.gdx.math.ai;
import com.zenrino.rmail.game.GeoPoint;

/**
 * A textured marker on the globe; billboard chooses between facing the camera and lying flat on
 * the surface.
 */
public final class BillboardSprite extends b_2 {
    final com.badlogic.gdx.graphics.g2d.r texture;
    final float scale;
    final boolean billboard;

    GeoPoint location = new GeoPoint(0.0F, 0.0F);
    final ai billboardPos = new ai();
    final ai billboardUp = new ai();
    float alpha = 1;

    final Matrix4 modelMatrix = new Matrix4();
    final Matrix4 billboardMatrix = new Matrix4();
    final ac texMatrix = new ac();

    final ai offset = new ai();
    final ai worldPos = new ai();
    final ai worldOffset = new ai();

    public BillboardSprite(com.badlogic.gdx.graphics.g2d.r texture, float scale, boolean billboard) {
        this.texture = texture;
        this.scale = scale;
        this.billboard = billboard;
    }

    /**
     * Keeps the GeoPoint for the flat orientation and copies its vector as the position used for
     * drawing and depth sorting.
     */
    public final void setLocation(GeoPoint position) {
        location = position;
        billboardPos.a(position.vector);
    }
}
