/*
 * An actor that draws one texture region at its position, sized at construction to the region's
 * pixel dimensions.
 */
package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class RegionImage extends Actor {

	public final TextureRegion region;

	public RegionImage(final TextureRegion region) {
		this.region = region;
		setSize(region.regionWidth, region.regionHeight);
	}

	@Override
	public final void draw(final Batch batch, final float parentAlpha) {
		// No scaling or rotation is applied; width and height, cast to int, set how many texels
		// are copied.
		batch.draw(region.texture, x, y, region.getRegionX(), region.getRegionY(), (int) width, (int) height);
	}
}
