package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.actions.EventAction;

public final class Actions {

	/**
	 * The returned action finishes once an event of the given type reaches the actor running it.
	 */
	public static Action waitFor(Class type) {
		return new EventAction(type);
	}

	public static TargetedAction target(Action action, Actor target) {
		return new TargetedAction(action, target);
	}
	
	public static RunActorOnceAction fire(Event event) {
		return new RunActorOnceAction(event);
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
	
	public static PlopAction slideIn(float y) {
		return new PlopAction(y);
	}

	/**
	 * Waits for the given time and does nothing else.
	 */
	public static Action delay(float duration) {
		return com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(duration);
	}

	/**
	 * Plops the actor to the given y, then keeps it wobbling around that place.
	 */
	public static Action wobble(float y) {
		return com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(slideIn(y), new WobbleAction());
	}

}
