package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.c_2;

/**
 * Event asking for the about screen.
 */
public class AboutScreenEvent extends c_2 {
}
