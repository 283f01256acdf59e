package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.graphics.g2d.b;

public final class DistanceFieldLabelStyle {

	public com.badlogic.gdx.graphics.b fontColor, shadowColor;
	public i background;
	public b font;
	public float shadowOffsetX, shadowOffsetY, outlineWidth;

	/**
	 * Without a shadow colour, no shadow pass is drawn and offsets and outline stay 0.
	 */
	public DistanceFieldLabelStyle(final b font, final com.badlogic.gdx.graphics.b fontColor) {
		this.font = font;
		this.fontColor = fontColor;
	}

	public DistanceFieldLabelStyle(final b font, final com.badlogic.gdx.graphics.b fontColor, final com.badlogic.gdx.graphics.b shadowColor) {
		this.font = font;
		this.fontColor = fontColor;
		this.shadowColor = shadowColor;
		// Default shadow style: outline 10, offset +5 in X and -5 in Y.
		outlineWidth = 10;
		shadowOffsetX = 5;
		shadowOffsetY = -5;
	}
}
