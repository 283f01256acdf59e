package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Fired when a staged step of the aim screen's intro has finished; the step sequence waits for it.
 */
public class FinishAction extends Event {
}
