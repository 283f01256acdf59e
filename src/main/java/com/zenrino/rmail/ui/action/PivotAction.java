package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.math.ah;

public final class PivotAction extends a_2 {
	
	private final float pivotX;
	private final float pivotY;

	public PivotAction() {
		this.pivotX = 0.5f;
		this.pivotY = 0.5f;
	}
	
	@Override
	public final boolean a(float delta) {
		ah before = new ah();
		a_3.c(before);
		
		// Puts the origin at the centre. For example, a width of 100 gives an origin x of 50.
		a_3.e(pivotX * a_3.h_3, pivotY * a_3.i_3);
		
		ah after = new ah();
		a_3.c(after);
		
		// Moving by the difference keeps the on-screen point fixed while the origin changes.
		a_3.c(before.d - after.d, before.e - after.e);
		
		return true;
	}
}
