package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.c_2;

/**
 * Fired on the silent tutorial sheet when launch is tapped without power.
 */
public class PowerEvent extends c_2 {
}
