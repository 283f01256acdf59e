package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c_2;

public final class Actions {

	/**
	 * The returned action finishes once an event of the given type reaches the actor running it.
	 */
	public static a_2 waitFor(Class type) {
		return new com.badlogic.gdx.f.a.a.d(type);
	}

	public static TargetedAction target(a_2 action, b_2 target) {
		return new TargetedAction(action, target);
	}
	
	public static RunActorOnceAction fire(c_2 actor) {
		return new RunActorOnceAction(actor);
	}
	
	/**
	 * The returned action plays the named sound once through SoundManager.
	 */
	public static SoundAction playSound(String soundName) {
		return new SoundAction(soundName);
	}
	
	/**
	 * The duration applies only to the final step, which returns the scale to 1.
	 */
	public static BounceAction pop(float duration) {
		return new BounceAction(duration);
	}
	
	/**
	 * The text is applied only when the actor running the action is a TextLabel.
	 */
	public static SetTextAction setText(CharSequence text) {
		return new SetTextAction(text);
	}
	
	public static PlopAction slideIn(float scale) {
		return new PlopAction(scale);
	}

	/**
	 * Waits for the given time and does nothing else.
	 */
	public static a_2 delay(float duration) {
		return com.badlogic.gdx.f.a.a.a.b(duration);
	}

	/**
	 * Plops the actor to the given y, then keeps it wobbling around that place.
	 */
	public static a_2 wobble(float y) {
		return com.badlogic.gdx.f.a.a.a.a(slideIn(y), new WobbleAction());
	}

}
