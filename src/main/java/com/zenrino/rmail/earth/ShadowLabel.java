/*
 * A text label that EarthScene places at a 3D point: drawWithShadow projects labelPos with the
 * camera, positions the label in its parent's coordinates and draws it with a black outline.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public final class ShadowLabel extends TextLabel {
    public final Vector3 labelPos = new Vector3();
    private final Vector3 tmpPos = new Vector3();
    private final Color savedColor = new Color();

    public ShadowLabel(CharSequence text, Skin skin, String fontName, String colorName) {
        super(text, skin, fontName, colorName, 30.0F);
    }

    public final void drawWithShadow(Camera camera, Batch batch, float parentAlpha) {
        // After division by z, x and y are mapped from -1..1 onto the parent's size; e.g. x 0
        // centres the label horizontally, and its top sits 10 units below the point.
        tmpPos.set(labelPos).mul(camera.view).mul(camera.projection);
        tmpPos.scl(1 / tmpPos.z);

        float left = parent.width * (tmpPos.x * 0.5f + 0.5f) - width / 2;
        float bottom = parent.height * (tmpPos.y * 0.5f + 0.5f) - height - 10;

        // Four black copies offset 2 units diagonally form the shadow; the colour is saved because
        // setColor overwrites it.
        savedColor.set(color);
        setColor(Color.BLACK);
        for (int dx = -1; dx <= 1; dx += 2)
            for (int dy = -1; dy <= 1; dy += 2) {
                setPosition(left + dx * 2, bottom + dy * 2);
                super.draw(batch, parentAlpha);
            }
        setColor(savedColor);

        setPosition(left, bottom);
        super.draw(batch, parentAlpha);
    }
}
