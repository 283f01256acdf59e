/*
 * A scene2d button holding one TextLabel that fills its cell. Two listeners play one sound on
 * press and another when a click completes.
 */
package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public final class Button extends com.badlogic.gdx.scenes.scene2d.ui.Button {

	public boolean enabled;
	private final TextLabel label;

	public Button(final CharSequence text, final Skin skin) {
		this(text, skin, "default");
	}

	public Button(final CharSequence text, final Skin skin, final String styleName) {
		super(skin, styleName);
		label = new TextLabel(text, skin, "fredoka", "white", 60);
		add(label).expand().fill();

		addListener(new TapStartListener(this));
		addListener(new TapEndListener(this));
	}

	/**
	 * The checked state changes only while enabled is true, and enabled starts false.
	 */
	@Override
	public final void setChecked(final boolean checked) {
		if (this.enabled)
			super.setChecked(checked);
	}

	/** Shrinks the label's font to 45, for narrow buttons. */
	public final void shrinkFont() {
		label.setFontSize(45);
	}
}
