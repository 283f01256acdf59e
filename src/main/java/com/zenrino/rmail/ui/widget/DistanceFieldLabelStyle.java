/*
 * Plain holder of the font, colors, background, shadow offsets and outline width that TextLabel
 * reads when it lays out and draws.
 */
package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.Color;

public final class DistanceFieldLabelStyle {

	public Color fontColor, shadowColor;
	public Drawable background;
	public BitmapFont font;
	public float shadowOffsetX, shadowOffsetY, outlineWidth;

	public DistanceFieldLabelStyle(final BitmapFont font, final Color fontColor) {
		this.font = font;
		this.fontColor = fontColor;
	}

	public DistanceFieldLabelStyle(final BitmapFont font, final Color fontColor, final Color shadowColor) {
		this.font = font;
		this.fontColor = fontColor;
		this.shadowColor = shadowColor;
		// Giving a shadow color also sets a 10-unit outline and a shadow offset of (5, -5).
		outlineWidth = 10;
		shadowOffsetX = 5;
		shadowOffsetY = -5;
	}
}
