package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Fired on the silent tutorial sheet when launch is tapped without power.
 */
public class PowerEvent extends Event {
}
