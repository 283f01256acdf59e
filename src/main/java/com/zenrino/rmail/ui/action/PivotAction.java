/*
 * Moves the actor's origin to its centre without visibly shifting the actor, and finishes after a
 * single act.
 */
package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.Vector2;

public final class PivotAction extends Action {
	
	private final float pivotX;
	private final float pivotY;

	public PivotAction() {
		this.pivotX = 0.5f;
		this.pivotY = 0.5f;
	}
	
	@Override
	public final boolean act(float delta) {
		Vector2 before = new Vector2();
		actingActor.localToParentCoordinates(before);
		
		// With pivot 0.5 on both axes, an actor 100 by 40 gets its origin at (50, 20).
		actingActor.setOrigin(pivotX * actingActor.width, pivotY * actingActor.height);
		
		Vector2 after = new Vector2();
		actingActor.localToParentCoordinates(after);
		
		// Under scale or rotation, local (0,0) lands at a different parent point once the origin
		// changes; moving by the difference between the before and after points cancels that jump.
		actingActor.moveBy(before.x - after.x, before.y - after.y);
		
		return true;
	}
}
