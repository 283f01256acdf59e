/*
 * Scales the zoom from the value at the start of each pinch by the ratio of finger distances,
 * first stopping any running scene actions.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

/**
 * Pinch-zooms the earth scene.
 */
public final class ZoomListener extends ActorGestureListener {
	private float startZoom;
	private float lastDistance = -1;

	@Override
	public final void zoom(InputEvent event, float initialDistance, float distance) {
		if (!(event.targetActor instanceof EarthScene)) return;

		final EarthScene earth = (EarthScene) event.targetActor;
		earth.clearActions();

		// A changed initialDistance marks a new pinch; e.g. starting at zoom 1.5 and doubling the
		// distance gives 3.
		if (initialDistance != lastDistance) {
			lastDistance = initialDistance;
			startZoom = earth.zoom;
		}
		earth.setZoom(startZoom * distance / initialDistance);
	}
}
