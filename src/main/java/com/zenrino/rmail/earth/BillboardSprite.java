/*
 * Holds what EarthScene needs to draw one textured quad on the globe: region, scale, billboard
 * mode, position, up direction and alpha. The matrices and vectors below are per-sprite scratch
 * space that EarthScene's draw fills each frame.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Matrix3;
import com.badlogic.gdx.math.Vector3;
import com.zenrino.rmail.game.GeoPoint;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class BillboardSprite extends Actor {
    final TextureRegion texture;
    final float scale;
    /**
     * True: the quad faces the camera and turns along billboardUp; false: it lies flat on the
     * globe, oriented by location.
     */
    final boolean billboard;

    GeoPoint location = new GeoPoint(0.0F, 0.0F);
    final Vector3 billboardPos = new Vector3();
    final Vector3 billboardUp = new Vector3();
    float alpha = 1;

    final Matrix4 modelMatrix = new Matrix4();
    final Matrix4 billboardMatrix = new Matrix4();
    final Matrix3 texMatrix = new Matrix3();

    final Vector3 offset = new Vector3();
    final Vector3 worldPos = new Vector3();
    final Vector3 worldOffset = new Vector3();

    public BillboardSprite(TextureRegion texture, float scale, boolean billboard) {
        this.texture = texture;
        this.scale = scale;
        this.billboard = billboard;
    }

    /**
     * The GeoPoint is kept for the flat orientation, while its vector is copied into billboardPos
     * for placement.
     */
    public final void setLocation(GeoPoint position) {
        location = position;
        billboardPos.set(position.vector);
    }
}
