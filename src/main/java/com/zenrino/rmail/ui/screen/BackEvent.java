package com.zenrino.rmail.ui.screen;

import com.badlogic.gdx.f.a.c_2;

/**
 * Adds no members; all behaviour comes from the superclass.
 */
public class BackEvent extends c_2 {
}
