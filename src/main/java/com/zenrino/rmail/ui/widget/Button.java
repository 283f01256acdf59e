package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.f.a.b.l;

/**
 * Clicks give a start sound on press and an end sound on release. Sound is added on top of the
 * superclass, which still decides handling.
 */
public final class Button extends a {

	public boolean enabled;
	private final TextLabel label;

	public Button(final CharSequence text, final l skin) {
		this(text, skin, "default");
	}

	public Button(final CharSequence text, final l skin, final String styleName) {
		super(skin, styleName);
		label = new TextLabel(text, skin, "fredoka", "white", 60);
		d(label).c().b();

		a(new TapStartListener(this));
		a(new TapEndListener(this));
	}

	@Override
	public final void b(final boolean enabled) {
		// The argument is passed on only while the enabled field is true. Otherwise the call has
		// no effect.
		if (this.enabled)
			super.b(enabled);
	}

	/** Shrinks the label's font to 45, for narrow buttons. */
	public final void q() {
		label.setFontSize(45);
	}
}
