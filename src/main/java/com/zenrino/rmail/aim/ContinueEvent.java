package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.c_2;

/**
 * Fired when the player taps a tutorial sheet's reply, so the sheet's sequence goes on.
 */
public class ContinueEvent extends c_2 {
}
