/*
 * A scene2d widget that draws text with a distance-field shader, sized so the font's cap height
 * matches a requested size. layoutText measures the text into textBounds. It runs lazily, through
 * relayout from the preferred-size getters or from layout when dirty. layout then places each line
 * into a BitmapFontCache, which draw renders. Every measuring pass sets the skin's shared font
 * scale from fontSize and fontScale and restores the old scale afterwards. Setters that change
 * size or text end in invalidate, so the next size query or layout measures again.
 */
package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.StringBuilder;
import com.zenrino.rmail.ui.AssetLoader;
import com.badlogic.gdx.graphics.Color;

public class TextLabel extends Widget {

	/**
	 * When set, and the laid-out width is narrower than the measured text, layout draws a prefix
	 * followed by "..." instead.
	 */
	public boolean truncate;
	/**
	 * Text size measured by layoutText at the label's font scale, without background padding; the
	 * size getters and layout read it.
	 */
	private final TextBounds textBounds = new TextBounds();
	private DistanceFieldLabelStyle style;
	/**
	 * dirty means textBounds is stale. It starts true so the first size query measures.
	 */
	private boolean wrap, dirty = true;
	private final StringBuilder text = new StringBuilder();
	/**
	 * Created on the first truncation and reused afterwards.
	 */
	private StringBuilder truncatedText;
	private BitmapFontCache fontCache;
	/**
	 * align is a bit set read by layout: 2 and 4 pick top or bottom, 8 and 16 pick left or right,
	 * and with no bit the text is centred. textAlign places each line within the text block.
	 */
	private int align = 8, textAlign = HAlignment.LEFT;
	/**
	 * fontSize is the target cap height, fontScale is an extra horizontal stretch, and lastHeight
	 * is the wrapped preferred height that layout last saw.
	 */
	private float fontSize = 16, fontScale = 1, lastHeight;
	/**
	 * Holds the batch transform during draw so it can be restored afterwards.
	 */
	private final Matrix4 transform = new Matrix4();

	public TextLabel(final CharSequence text, final Skin skin, final String fontName, final String colorName, final float fontSize) {
		// A null text leaves the label empty.
		if (text != null)
			this.text.append(text);
		setStyle(new DistanceFieldLabelStyle(skin.getFont(fontName), skin.getColor(colorName)));
		setFontSize(fontSize);
		// Both sizes come from getPrefWidth() and getPrefHeight(). Since dirty starts true, this
		// runs the first layout.
		setSize(this.getPrefWidth(), this.getPrefHeight());
	}

	public TextLabel(final CharSequence text, final Skin skin, final String fontName, final String colorName, final float fontSize, final Color shadowColor) {
		if (text != null)
			this.text.append(text);
		// Same as the other constructor, except that the shadow color also turns on the style's
		// outline and shadow offsets.
		setStyle(new DistanceFieldLabelStyle(skin.getFont(fontName), skin.getColor(colorName), shadowColor));
		setFontSize(fontSize);
		setSize(this.getPrefWidth(), this.getPrefHeight());
	}

	/**
	 * Sets the style for this label.
	 *
	 * @param style Must not be null
	 */
	private void setStyle(final DistanceFieldLabelStyle style) {
		// The font is checked before any state changes. The cache is then rebuilt for the new
		// font, using the font's integer-position flag.
		if (style.font == null)
			throw new IllegalArgumentException("Missing DistanceFieldLabelStyle font.");
		this.style = style;
		this.fontCache = new BitmapFontCache(style.font, style.font.integer);
		invalidateHierarchy();
	}

	/**
	 * Measures the text at the label's scale for size queries, then puts back the font's previous
	 * scale so other users of the shared font are unaffected.
	 */
	private void relayout() {
		final BitmapFont font = fontCache.font;
		final float oldScaleX = font.data.scaleX;
		final float oldScaleY = font.data.scaleY;
		applyFontScale();

		layoutText();

		font.setScale(oldScaleX, oldScaleY);
	}

	private void applyFontScale() {
		// fontScale stretches only X. Example: fontSize 60 over font.data.capHeight 30 gives a Y
		// scale of 2, and fontScale 0.5 makes X scale 1.
		final float fontScaleY = computeFontScale(), fontScaleX = fontScaleY * fontScale;
		fontCache.font.setScale(fontScaleX, fontScaleY);
	}

	/**
	 * Ratio of fontSize to the font's current cap height.
	 */
	private float computeFontScale() {
		final BitmapFont font = fontCache.font;
		return fontSize / font.data.capHeight;
	}

	/**
	 * Fills textBounds with the widest line and the block height, without drawing anything. It
	 * expects applyFontScale to have run already, as relayout and layout ensure.
	 */
	private void layoutText() {
		dirty = false;
		if (wrap) {
			float width = this.width;
			// The wrapping width excludes the background's left and right padding.
			if (style.background != null)
				width -= style.background.getLeftWidth() + style.background.getRightWidth();

			final TextBounds bounds = textBounds;
			final BitmapFont font = fontCache.font;
			final CharSequence str = text;
			final TextBounds out = font.cache.textBounds;

			float maxWidth = 0;
			// A width of zero or less, as before any size is set, removes the wrapping limit.
			if (width <= 0)
				width = Integer.MAX_VALUE;
			final int length = str.length();
			int lines = 0;
			int next;
			for (int start = 0; start < length; start = next) {
				// indexOf gives the next '\n' at or after start, or the text length when there is
				// none.
				final int newLineIndex = BitmapFont.indexOf(str, start);
				// Leading whitespace of a line is skipped
				while (start < newLineIndex && BitmapFont.isWhitespace(str.charAt(start)))
					start++;

				next = start + font.computeVisibleGlyphs(str, start, newLineIndex, width);
				int end = next + 1;
				if (next < newLineIndex) {
					// Break at the last whitespace that fits, or mid-word if there is none
					while (next > start && !BitmapFont.isWhitespace(str.charAt(next)))
						next--;
					// When no whitespace fits, the break comes after the glyphs that fit, and
					// every line takes at least one glyph so the loop always advances. For
					// example, if nothing fits, end and next both become start + 1.
					if (next == start) {
						if (end > start + 1)
							end--;
						next = end;
					} else {
						// Trailing whitespace is trimmed from the measured line. next stays on the
						// break whitespace, which the next pass skips as leading whitespace.
						for (end = next; end > start && BitmapFont.isWhitespace(str.charAt(end - 1)); end--)
							;
					}
				} else {
					// When the whole line fits, it ends at the newline or the text end, and the
					// next line starts just after it.
					final int afterNewLine = end;
					end = next;
					next = afterNewLine;
				}

				// A line that trimming leaves empty still counts as a line but adds no width.
				maxWidth = end > start ? Math.max(maxWidth, font.getBounds(str, start, end).width) : maxWidth;
				lines++;
			}
			out.width = maxWidth;
			// Example: 3 lines give font.data.capHeight plus 2 × font.data.lineHeight.
			out.height = font.data.capHeight + (lines - 1) * font.data.lineHeight;
			bounds.set(out);
		} else {
			final TextBounds bounds = textBounds;
			final BitmapFont font = fontCache.font;
			final CharSequence str = text;
			final TextBounds out = font.cache.textBounds;

			final int length = str.length();
			int lines = 0;
			int start = 0;
			float maxWidth = 0;
			// A trailing '\n' adds no further line, because start then equals length.
			while (start < length) {
				final int end = BitmapFont.indexOf(str, start);
				maxWidth = Math.max(maxWidth, font.getBounds(str, start, end).width);
				start = end + 1;
				lines++;
			}
			out.width = maxWidth;
			out.height = (lines - 1) * font.data.lineHeight + font.data.capHeight;
			bounds.set(out);
		}
	}

	/** Sets the alignment of the text in the label. */
	public final void setAlignment(final int align) {
		this.align = align;
		// Bit 8 wins over bit 16. With neither bit set, HAlignment.CENTER is used, which layout()
		// centres by halving the offset.
		if ((align & 8) != 0)
			textAlign = HAlignment.LEFT;
		else if ((align & 16) != 0)
			textAlign = HAlignment.RIGHT;
		else
			textAlign = HAlignment.CENTER;

		invalidate();
	}

	@Override
	public final void draw(final Batch batch, final float parentAlpha) {
		// validate runs layout when needed, so the font cache matches the current text and size
		// before drawing.
		validate();
		if (style.background != null) {
			final Color color = tmpColor.set(this.color);
			color.a *= parentAlpha;
			batch.setColor(color.r, color.g, color.b, color.a);
			style.background.draw(batch, x, y, width, height);
		}

		batch.setShader(AssetLoader.shader);
		transform.set(batch.getTransformMatrix());
		// The cache is built in local coordinates, so the actor's position, rotation about its
		// origin and scale go into the batch transform.
		batch.setTransformMatrix(batch.getTransformMatrix().translate(x, y, 0).translate(originX, originY, 0).rotate(Vector3.Z, rotation).scale(this.scaleX, this.scaleY, 1).translate(-originX, -originY, 0));

		// On-screen scale of the font, used to keep the distance field edge sharp
		final float scaleX = batch.getTransformMatrix().getScaleX(), scaleY = batch.getProjectionMatrix().getScaleX();
		// The projection X scale halved, times the screen width, turns world units into screen
		// pixels. Smoothing of 0.25 / (3 × pixelWidth) then narrows the edge as text grows;
		// pixelWidth 1 gives about 0.083.
		final float pixelWidth = scaleX * scaleY / 2 * Gdx.graphics.getWidth() * computeFontScale();
		if (style.shadowColor != null) {
			// The shadow pass adds outlineWidth / 3 and clamps the result to 0 to 0.5; with the
			// default outline of 10 the clamp gives 0.5.
			AssetLoader.shader.setUniformf("u_smoothing", MathUtils.clamp(0.25f / (3 * pixelWidth) + style.outlineWidth / 3, 0.0f, 0.5f));
			final Color color = tmpColor.set(this.color);
			color.a *= parentAlpha;
			color.mul(this.style.shadowColor);
			fontCache.setColor(color);
			// The shadow is drawn shifted by the style offsets, and the shift is undone before the
			// main pass.
			batch.setTransformMatrix(batch.getTransformMatrix().translate(style.shadowOffsetX, style.shadowOffsetY, 0));
			fontCache.draw(batch);
			batch.setTransformMatrix(batch.getTransformMatrix().translate(-style.shadowOffsetX, -style.shadowOffsetY, 0));
		}
		AssetLoader.shader.setUniformf("u_smoothing", 0.25f / (pixelWidth * 3));
		{
			final Color color = tmpColor.set(this.color);
			color.a *= parentAlpha;
			// Without a fontColor, only the actor color and parent alpha tint the text.
			if (style.fontColor != null)
				color.mul(this.style.fontColor);
			fontCache.setColor(color);
		}
		fontCache.draw(batch);
		// The saved transform and the batch's default shader are put back, so later actors draw
		// normally.
		batch.setTransformMatrix(transform);
		batch.setShader((ShaderProgram) null);
	}

	/** Sets the text. */
	public final void setText(CharSequence newText) {
		final boolean wasEqual;
		if (newText instanceof StringBuilder) {
			if (text.equals(newText))
				return;
			text.setLength(0);
			final StringBuilder source = (StringBuilder) newText;
			text.append(source.chars, source.length);
		} else {
			if (newText == null)
				newText = "";
			final int length = text.length;
			boolean same = false;
			final char[] chars = text.chars;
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
			text.setLength(0);
			text.append(newText);

		}
		// invalidateHierarchy calls the overridden invalidate, which sets dirty, and parents query
		// the preferred size again.
		invalidateHierarchy();
	}

	/**
	 * Rebuilds the font cache. It applies the font scale, measures again if dirty, chooses the
	 * text (truncated or not), and finds the block origin from align and background padding. It
	 * then adds each line with its offset and restores the font scale.
	 */
	@Override
	public final void layout() {
		final BitmapFont font = fontCache.font;
		final float oldScaleX = font.data.scaleX;
		final float oldScaleY = font.data.scaleY;
		applyFontScale();

		if (dirty)
			layoutText();

		if (wrap) {
			final float currentHeight = getPrefHeight();
			// lastHeight makes invalidateHierarchy() run once per height change, not on every call.
			if (currentHeight != lastHeight) {
				lastHeight = currentHeight;
				invalidateHierarchy();
			}
		}

		float width = this.width;
		float height = this.height;
		final CharSequence text;
		// Truncation keeps the glyphs that fit in width minus the ellipsis width: width 100 and
		// ellipsis 20 keep what fits in 80. If even the ellipsis does not fit, the text becomes
		// empty.
		if (truncate && width < textBounds.width) {
			final float ellipsisWidth = font.getBounds("...", 0, "...".length(), font.cache.textBounds).width;
			final StringBuilder truncated;
			if (truncatedText != null)
				truncated = truncatedText;
			else {
				truncated = new StringBuilder();
				truncatedText = truncated;
			}
			truncated.setLength(0);
			if (width > ellipsisWidth) {
				final int end = font.computeVisibleGlyphs(this.text, 0, this.text.length, width - ellipsisWidth);
				truncated.append(this.text.chars, end);
				truncated.append("...");
			}
			text = truncated;
		} else
			text = this.text;

		final Drawable background = style.background;
		float x = 0, y = 0;
		// The background's left and bottom padding shift the origin, and all four paddings shrink
		// the area the text is placed in.
		if (background != null) {
			x = background.getLeftWidth();
			y = background.getBottomHeight();
			width -= background.getLeftWidth() + background.getRightWidth();
			height -= background.getTopHeight() + background.getBottomHeight();
		}

		// For a y-up font, bit 2 puts the block at the top and bit 4 at the bottom. Otherwise it
		// is centred with an int cast: height 100 and text height 40 give an offset of 30.
		if ((align & 2) != 0)
			y += font.flipped ? 0 : height - textBounds.height;
		else if ((align & 4) != 0)
			y += font.flipped ? height - textBounds.height : 0;
		else
			y += (int) ((height - textBounds.height) / 2);
		// Lines are added from a top baseline downwards, so y moves to the top of the block and
		// lineY then steps by font.data.down.
		if (!font.flipped)
			y += textBounds.height;

		if ((align & 8) != 0)
			;
		else if ((align & 16) != 0)
			x += width - textBounds.width;
		else
			x += (int) ((width - textBounds.width) / 2);

		if (wrap) {
			// Lines wrap at the measured block width, using the same breaking rules as layoutText
			// with end and next swapping roles, so drawn lines match the measured ones.
			float wrapWidth = textBounds.width;
			fontCache.clear();
			final int length = text.length();
			// Reserves room in the cache for the whole text before lines are added.
			fontCache.requireSequence(text, 0, length);
			float lineY = y + font.data.ascent;
			final float down = font.data.down;
			if (wrapWidth <= 0)
				wrapWidth = Integer.MAX_VALUE;
			float maxWidth = 0;
			int lines = 0;
			int next;
			for (int start = 0; start < length; start = next) {
				final int newLineIndex = BitmapFont.indexOf(text, start);
				while (start < newLineIndex && BitmapFont.isWhitespace(text.charAt(start)))
					start++;

				int end = start + font.computeVisibleGlyphs(text, start, newLineIndex, wrapWidth);
				next = end + 1;
				if (end < newLineIndex) {
					while (end > start && !BitmapFont.isWhitespace(text.charAt(end)))
						end--;
					if (end == start) {
						if (next > start + 1)
							next--;
						end = next;
					} else {
						int trimmedEnd = end;
						while (trimmedEnd > start && BitmapFont.isWhitespace(text.charAt(trimmedEnd - 1)))
							trimmedEnd--;
						next = end;
						end = trimmedEnd;
					}
				}

				if (end > start) {
					float offsetX = 0;
					// Right-aligned lines shift by the block's spare width and centred lines by
					// half of it: a block of 200 and a line of 150 give 50 or 25.
					if (textAlign != HAlignment.LEFT) {
						offsetX = wrapWidth - font.getBounds(text, start, end).width;
						if (textAlign == HAlignment.CENTER)
							offsetX /= 2;
					}
					maxWidth = Math.max(maxWidth, fontCache.addToCache(text, offsetX + x, lineY, start, end));
				}
				lines++;
				lineY += down;
			}
			// Only the cache's own bounds are refreshed; textBounds keeps the measured values.
			fontCache.textBounds.width = maxWidth;
			fontCache.textBounds.height = font.data.capHeight + (lines - 1) * font.data.lineHeight;
		} else {
			final float alignWidth = textBounds.width;
			fontCache.clear();
			final int length = text.length();
			fontCache.requireSequence(text, 0, length);
			float lineY = y + font.data.ascent;
			final float down = font.data.down;
			int start = 0;
			int lines = 0;
			float maxWidth = 0;
			while (start < length) {
				final int end = BitmapFont.indexOf(text, start);
				float offsetX = 0;
				if (textAlign != HAlignment.LEFT) {
					offsetX = alignWidth - font.getBounds(text, start, end).width;
					if (textAlign == HAlignment.CENTER)
						offsetX /= 2;
				}
				maxWidth = Math.max(maxWidth, fontCache.addToCache(text, offsetX + x, lineY, start, end));
				start = end + 1;
				lineY += down;
				lines++;
			}
			fontCache.textBounds.width = maxWidth;
			fontCache.textBounds.height = font.data.capHeight + (lines - 1) * font.data.lineHeight;
		}
		// Puts back the shared font's scale, as relayout does.
		font.setScale(oldScaleX, oldScaleY);
	}

	/**
	 * fontSize is the target cap height in world units; invalidate marks the text for measuring
	 * again.
	 */
	public final void setFontSize(final float fontSize) {
		this.fontSize = fontSize;
		invalidate();
	}

	/**
	 * Changes only the horizontal scale, on top of the scale taken from fontSize.
	 */
	public final void setFontScale(final float fontScale) {
		this.fontScale = fontScale;
		invalidate();
	}

	@Override
	public final void invalidate() {
		super.invalidate();
		dirty = true;
	}

	/** Wraps the text at the label's width. */
	public final void enableWrap() {
		wrap = true;
		invalidateHierarchy();
	}

	@Override
	public final float getPrefWidth() {
		// While wrapping, the parent decides the width and only the height is measured.
		if (wrap)
			return 0;
		if (dirty)
			relayout();

		float width = textBounds.width;
		final Drawable background = style.background;
		if (background != null)
			width += background.getLeftWidth() + background.getRightWidth();
		return width;
	}

	@Override
	public final float getPrefHeight() {
		// Measures on demand when dirty; the result includes the background's top and bottom
		// padding.
		if (dirty)
			relayout();

		float height = textBounds.height;
		final Drawable background = style.background;
		if (background != null)
			height += background.getTopHeight() + background.getBottomHeight();
		return height;
	}

	/**
	 * Scratch color shared by every label's draw and overwritten on each use.
	 */
	private static final Color tmpColor = new Color();
}
