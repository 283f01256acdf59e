package com.zenrino.rmail.dialog;

import com.badlogic.gdx.f.a.c_2;

/**
 * Fired by SettingsDialog when it closes, carrying how the dialog was left.
 */
public class DismissEvent extends c_2 {

    public final DialogResult result;

    public DismissEvent(DialogResult result) {
        this.result = result;
    }
}
