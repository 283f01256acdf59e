/*
 * Event type with no data of its own; listeners recognise it by class alone.
 */
package com.zenrino.rmail.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Event;

public class HighscoresEvent extends Event {
}
