/*
 * Scene2d event a SettingsDialog fires from itself just before hiding, carrying the chosen result.
 */
package com.zenrino.rmail.dialog;

import com.badlogic.gdx.scenes.scene2d.Event;

public class DismissEvent extends Event {

    public final DialogResult result;

    public DismissEvent(DialogResult result) {
        this.result = result;
    }
}
