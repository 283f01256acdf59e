package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.r;

public final class RegionImage extends b_2 {

	public final r region;

	public RegionImage(final r region) {
		this.region = region;
		d(region.u, region.v);
	}

	@Override
	public final void a(final a batch, final float parentAlpha) {
		// Width and height are cast to int, so fractional sizes are truncated when drawn.
		batch.a(region.p, f_3, g_3, region.h(), region.i(), (int) h_3, (int) i_3);
	}
}
