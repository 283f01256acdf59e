package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.f.a.b.l;
import com.badlogic.gdx.f.a.b.y;
import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.glutils.m;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.aw;
import com.zenrino.rmail.ui.AssetLoader;

public class TextLabel extends y {

	public boolean truncate;
	private final f textBounds = new f();
	private DistanceFieldLabelStyle style;
	private boolean wrap, dirty = true;
	private final aw text = new aw();
	private aw truncatedText;
	private g fontCache;
	private int align = 8, textAlign = e.a;
	private float fontSize = 16, fontScale = 1, lastHeight;
	private final Matrix4 transform = new Matrix4();

	public TextLabel(final CharSequence text, final l skin, final String fontName, final String colorName, final float fontSize) {
		if (text != null)
			this.text.a(text);
		setStyle(new DistanceFieldLabelStyle(skin.b(fontName), skin.a(colorName)));
		setFontSize(fontSize);
		// Both sizes come from j() and k(). Since dirty starts true, this runs the first layout.
		d(this.j(), this.k());
	}

	public TextLabel(final CharSequence text, final l skin, final String fontName, final String colorName, final float fontSize, final com.badlogic.gdx.graphics.b shadowColor) {
		if (text != null)
			this.text.a(text);
		setStyle(new DistanceFieldLabelStyle(skin.b(fontName), skin.a(colorName), shadowColor));
		setFontSize(fontSize);
		d(this.j(), this.k());
	}

	/**
	 * Sets the style for this label.
	 *
	 * @param style Must not be null
	 */
	private void setStyle(final DistanceFieldLabelStyle style) {
		// A null style fails here with a NullPointerException, before any field is set.
		if (style.font == null)
			throw new IllegalArgumentException("Missing DistanceFieldLabelStyle font.");
		this.style = style;
		this.fontCache = new g(style.font, style.font.g);
		b_();
	}

	/**
	 * The font's scale is saved and put back, so the change made for this label does not stay on
	 * the font object.
	 */
	private void relayout() {
		final b font = fontCache.a;
		final float oldScaleX = font.c.j;
		final float oldScaleY = font.c.k;
		applyFontScale();

		layoutText();

		font.a(oldScaleX, oldScaleY);
	}

	private void applyFontScale() {
		// fontScale stretches only X. Example: fontSize 60 over font.c.f 30 gives a Y scale of 2,
		// and fontScale 0.5 makes X scale 1.
		final float fontScaleY = computeFontScale(), fontScaleX = fontScaleY * fontScale;
		fontCache.a.a(fontScaleX, fontScaleY);
	}

	private float computeFontScale() {
		final b font = fontCache.a;
		return fontSize / font.c.f;
	}

	private void layoutText() {
		dirty = false;
		if (wrap) {
			float width = h_3;
			if (style.background != null)
				width -= style.background.a() + style.background.b();

			final f bounds = textBounds;
			final b font = fontCache.a;
			final CharSequence str = text;
			final f out = font.e.b_3;

			float maxWidth = 0;
			// A width of zero or less counts as unlimited, so lines break only at newlines.
			if (width <= 0)
				width = Integer.MAX_VALUE;
			final int length = str.length();
			int lines = 0;
			int next;
			for (int start = 0; start < length; start = next) {
				final int newLineIndex = b.a(str, start);
				// Leading whitespace of a line is skipped
				while (start < newLineIndex && b.a(str.charAt(start)))
					start++;

				next = start + font.a(str, start, newLineIndex, width);
				int end = next + 1;
				if (next < newLineIndex) {
					// Break at the last whitespace that fits, or mid-word if there is none
					while (next > start && !b.a(str.charAt(next)))
						next--;
					// If no whitespace fits, at least one character is still taken, so the loop
					// always advances.
					if (next == start) {
						if (end > start + 1)
							end--;
						next = end;
					} else {
						for (end = next; end > start && b.a(str.charAt(end - 1)); end--)
							;
					}
				} else {
					// The whole line fits: end stops at the newline and next skips past it.
					final int afterNewLine = end;
					end = next;
					next = afterNewLine;
				}

				maxWidth = end > start ? Math.max(maxWidth, font.a(str, start, end).a) : maxWidth;
				lines++;
			}
			out.a = maxWidth;
			// Example: 3 lines give font.c.f plus 2 × font.c.e.
			out.b = font.c.f + (lines - 1) * font.c.e;
			// The result is copied so the label keeps its own bounds.
			bounds.a(out);
		} else {
			final f bounds = textBounds;
			final b font = fontCache.a;
			final CharSequence str = text;
			final f out = font.e.b_3;

			final int length = str.length();
			int lines = 0;
			int start = 0;
			float maxWidth = 0;
			while (start < length) {
				final int end = b.a(str, start);
				maxWidth = Math.max(maxWidth, font.a(str, start, end).a);
				// Skips the newline. A trailing newline adds no extra line, so "ab\n" counts 1
				// line.
				start = end + 1;
				lines++;
			}
			out.a = maxWidth;
			out.b = (lines - 1) * font.c.e + font.c.f;
			bounds.a(out);
		}
	}

	/** Sets the alignment of the text in the label. */
	public final void a(final int align) {
		this.align = align;
		// Bit 8 wins over bit 16. With neither bit set, e.b is used, which b() centres by halving
		// the offset.
		if ((align & 8) != 0)
			textAlign = e.a;
		else if ((align & 16) != 0)
			textAlign = e.c;
		else
			textAlign = e.b;

		g();
	}

	@Override
	public final void a(final a batch, final float parentAlpha) {
		a_();
		if (style.background != null) {
			final com.badlogic.gdx.graphics.b color = tmpColor.a(o_2);
			color.x *= parentAlpha;
			batch.a(color.u, color.v, color.w_2, color.x);
			style.background.a(batch, f_3, g_3, h_3, i_3);
		}

		batch.a(AssetLoader.shader);
		// The batch transform is saved here and put back after drawing, so later actors are not
		// drawn shifted or scaled.
		transform.a(batch.g());
		batch.b(batch.g().a(f_3, g_3, 0).a(j_2, k, 0).a(ai.f, n).b(l_2, m_2, 1).a(-j_2, -k, 0));

		// On-screen scale of the font, used to keep the distance field edge sharp
		final float scaleX = batch.g().b(), scaleY = batch.f().b();
		final float pixelWidth = scaleX * scaleY / 2 * h.b.b() * computeFontScale();
		if (style.shadowColor != null) {
			// Shadow smoothing widens by outlineWidth / 3 (about 3.3 for 10), clamped to 0..0.5.
			AssetLoader.shader.a("u_smoothing", z.a(0.25f / (3 * pixelWidth) + style.outlineWidth / 3, 0.0f, 0.5f));
			final com.badlogic.gdx.graphics.b color = tmpColor.a(o_2);
			color.x *= parentAlpha;
			color.b(this.style.shadowColor);
			fontCache.a(color);
			batch.b(batch.g().a(style.shadowOffsetX, style.shadowOffsetY, 0));
			fontCache.a(batch);
			// The offset is undone so the main text draws at the label's own position.
			batch.b(batch.g().a(-style.shadowOffsetX, -style.shadowOffsetY, 0));
		}
		AssetLoader.shader.a("u_smoothing", 0.25f / (pixelWidth * 3));
		{
			final com.badlogic.gdx.graphics.b color = tmpColor.a(o_2);
			color.x *= parentAlpha;
			if (style.fontColor != null)
				color.b(this.style.fontColor);
			fontCache.a(color);
		}
		fontCache.a(batch);
		batch.b(transform);
		batch.a((m) null);
	}

	/** Sets the text. */
	public final void a(CharSequence newText) {
		final boolean wasEqual;
		if (newText instanceof aw) {
			// Unchanged text returns early, so nothing is laid out again.
			if (text.equals(newText))
				return;
			text.b(0);
			final aw source = (aw) newText;
			text.a(source.a, source.b);
		} else {
			// Null is treated as empty text.
			if (newText == null)
				newText = "";
			final int length = text.b;
			boolean same = false;
			final char[] chars = text.a;
			if (length == newText.length()) {
				same = true;
				for (int i = 0; i < length; i++)
					if (chars[i] != newText.charAt(i)) {
						same = false;
						break;
					}
			}
			wasEqual = same;

			if (wasEqual)
				return;
			text.b(0);
			text.a(newText);

		}
		b_();
	}

	@Override
	public final void b() {
		final b font = fontCache.a;
		final float oldScaleX = font.c.j;
		final float oldScaleY = font.c.k;
		applyFontScale();

		if (dirty)
			layoutText();

		if (wrap) {
			final float currentHeight = k();
			// lastHeight makes b_() run once per height change, not on every call.
			if (currentHeight != lastHeight) {
				lastHeight = currentHeight;
				b_();
			}
		}

		float width = h_3;
		float height = i_3;
		final CharSequence text;
		if (truncate && width < textBounds.a) {
			final float ellipsisWidth = font.a("...", 0, "...".length(), font.e.b_3).a;
			final aw truncated;
			if (truncatedText != null)
				truncated = truncatedText;
			else {
				truncated = new aw();
				truncatedText = truncated;
			}
			truncated.b(0);
			// If the width cannot hold the ellipsis, the truncated text stays empty and nothing is
			// drawn.
			if (width > ellipsisWidth) {
				final int end = font.a(this.text, 0, this.text.b, width - ellipsisWidth);
				truncated.a(this.text.a, end);
				truncated.a("...");
			}
			text = truncated;
		} else
			text = this.text;

		final i background = style.background;
		float x = 0, y = 0;
		if (background != null) {
			x = background.a();
			y = background.d();
			width -= background.a() + background.b();
			height -= background.c() + background.d();
		}

		if ((align & 2) != 0)
			y += font.f ? 0 : height - textBounds.b;
		else if ((align & 4) != 0)
			y += font.f ? height - textBounds.b : 0;
		else
			y += (int) ((height - textBounds.b) / 2);
		if (!font.f)
			y += textBounds.b;

		if ((align & 8) != 0)
			;
		else if ((align & 16) != 0)
			x += width - textBounds.a;
		else
			x += (int) ((width - textBounds.a) / 2);

		if (wrap) {
			float wrapWidth = textBounds.a;
			fontCache.a();
			final int length = text.length();
			fontCache.a(text, 0, length);
			float lineY = y + font.c.g;
			final float down = font.c.i;
			if (wrapWidth <= 0)
				wrapWidth = Integer.MAX_VALUE;
			float maxWidth = 0;
			int lines = 0;
			int next;
			for (int start = 0; start < length; start = next) {
				final int newLineIndex = b.a(text, start);
				while (start < newLineIndex && b.a(text.charAt(start)))
					start++;

				// This must break lines exactly like layoutText. Otherwise the drawn lines differ
				// from the measured bounds.
				int end = start + font.a(text, start, newLineIndex, wrapWidth);
				next = end + 1;
				if (end < newLineIndex) {
					while (end > start && !b.a(text.charAt(end)))
						end--;
					if (end == start) {
						if (next > start + 1)
							next--;
						end = next;
					} else {
						int trimmedEnd = end;
						while (trimmedEnd > start && b.a(text.charAt(trimmedEnd - 1)))
							trimmedEnd--;
						next = end;
						end = trimmedEnd;
					}
				}

				if (end > start) {
					float offsetX = 0;
					if (textAlign != e.a) {
						// The free space is used for right alignment and halved for centring.
						offsetX = wrapWidth - font.a(text, start, end).a;
						if (textAlign == e.b)
							offsetX /= 2;
					}
					maxWidth = Math.max(maxWidth, fontCache.a(text, offsetX + x, lineY, start, end));
				}
				lines++;
				lineY += down;
			}
			fontCache.b_3.a = maxWidth;
			fontCache.b_3.b = font.c.f + (lines - 1) * font.c.e;
		} else {
			final float alignWidth = textBounds.a;
			fontCache.a();
			final int length = text.length();
			fontCache.a(text, 0, length);
			float lineY = y + font.c.g;
			final float down = font.c.i;
			int start = 0;
			int lines = 0;
			float maxWidth = 0;
			while (start < length) {
				final int end = b.a(text, start);
				float offsetX = 0;
				if (textAlign != e.a) {
					offsetX = alignWidth - font.a(text, start, end).a;
					if (textAlign == e.b)
						offsetX /= 2;
				}
				maxWidth = Math.max(maxWidth, fontCache.a(text, offsetX + x, lineY, start, end));
				start = end + 1;
				lineY += down;
				lines++;
			}
			fontCache.b_3.a = maxWidth;
			fontCache.b_3.b = font.c.f + (lines - 1) * font.c.e;
		}
		// Restores the scale changed by applyFontScale at the start.
		font.a(oldScaleX, oldScaleY);
	}

	public final void setFontSize(final float fontSize) {
		this.fontSize = fontSize;
		g();
	}

	public final void setFontScale(final float fontScale) {
		this.fontScale = fontScale;
		g();
	}

	@Override
	public final void g() {
		super.g();
		// Marks the text for relayout after the superclass invalidation.
		dirty = true;
	}

	/** Wraps the text at the label's width. */
	public final void i() {
		wrap = true;
		b_();
	}

	@Override
	public final float j() {
		// A wrapped label reports width 0, since its line breaks depend on the width it is given.
		if (wrap)
			return 0;
		if (dirty)
			relayout();

		float width = textBounds.a;
		final i background = style.background;
		if (background != null)
			width += background.a() + background.b();
		return width;
	}

	@Override
	public final float k() {
		if (dirty)
			relayout();

		float height = textBounds.b;
		final i background = style.background;
		if (background != null)
			height += background.c() + background.d();
		return height;
	}

	private static final com.badlogic.gdx.graphics.b tmpColor = new com.badlogic.gdx.graphics.b();
}
