package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c_2;

public final class Actions {

	public static a_2 removeActors(Class type) {
		return new com.badlogic.gdx.f.a.a.d(type);
	}

	public static RunOnceAfterDelayAction runOnceAfterDelay(a_2 action, b_2 target) {
		return new RunOnceAfterDelayAction(action, target);
	}
	
	public static RunActorOnceAction runActorOnce(c_2 actor) {
		return new RunActorOnceAction(actor);
	}
	
	/**
	 * The returned action plays the named sound once through SoundManager.
	 */
	public static LogTextAction playSound(String soundName) {
		return new LogTextAction(soundName);
	}
	
	/**
	 * The duration applies only to the final step, which returns the scale to 1.
	 */
	public static BounceAction bounce(float duration) {
		return new BounceAction(duration);
	}
	
	/**
	 * The text is applied only when the actor running the action is a TextLabel.
	 */
	public static SetTextAction setText(CharSequence text) {
		return new SetTextAction(text);
	}
	
	public static PlopAction plop(float scale) {
		return new PlopAction(scale);
	}

}
