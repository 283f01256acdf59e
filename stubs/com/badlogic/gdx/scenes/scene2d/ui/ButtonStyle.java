// Stand-in for the engine's button style (libGDX-style Button.ButtonStyle), written from its
// callers: up, down, over, checked, checked-over and disabled drawables.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ButtonStyle {
    public Drawable up, down, over, checked, checkedOver, disabled;

    public ButtonStyle() {}
}
