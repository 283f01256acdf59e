package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Fired when the player taps a tutorial sheet's reply, so the sheet's sequence goes on.
 */
public class ContinueEvent extends Event {
}
