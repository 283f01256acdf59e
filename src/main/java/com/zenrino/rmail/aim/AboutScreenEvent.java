/*
 * Marker event with no data; AboutListener fires it from the main menu.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Event;

public class AboutScreenEvent extends Event {
}
