// Stand-in for the engine's button (libGDX-style Button), written from its callers: a table whose
// background shows its state (up, pressed, checked, disabled); a click toggles the checked state
// unless disabled, and every change of it fires a ChangeEvent.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Button extends Table {
    private final Button.ButtonStyle style;
    /** Checked. */
    public boolean isChecked;
    /** Disabled. */
    public boolean isDisabled;
    private final ClickListener clickListener;

    public Button(Skin skin, String styleName) {
        this(skin.get(styleName, Button.ButtonStyle.class));
    }

    public Button(Drawable up, Drawable down) {
        this(style(up, down));
    }

    public Button(Button.ButtonStyle style) {
        this.style = style;
        this.touchable = Touchable.enabled;
        clickListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event) {
                if (!Button.this.isDisabled)
                    Button.this.setChecked(!Button.this.isChecked);
            }
        };
        addListener(clickListener);
        setBackground(current(), true);
        setSize(getPrefWidth(), getPrefHeight());
    }

    private static Button.ButtonStyle style(Drawable up, Drawable down) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = up;
        style.down = down;
        return style;
    }

    /** Sets the checked state; a change fires a ChangeEvent, and a cancelled event reverts it. */
    public void setChecked(boolean checked) {
        if (isChecked == checked)
            return;
        isChecked = checked;
        if (fire(new ChangeListener.ChangeEvent()))
            isChecked = !checked;
    }

    private boolean isPressed() {
        return clickListener.isPressed();
    }

    /** The drawable for the current state. */
    private Drawable current() {
        if (isDisabled && style.disabled != null)
            return style.disabled;
        if (isPressed() && style.down != null)
            return style.down;
        if (isChecked && style.checked != null)
            return style.checkedOver != null && clickListener.isOver() ? style.checkedOver : style.checked;
        if (clickListener.isOver() && style.over != null)
            return style.over;
        return style.up;
    }

    @Override
    public float getPrefWidth() {
        return Math.max(super.getPrefWidth(), Math.max(min(style.up, true), Math.max(min(style.down, true), min(style.checked, true))));
    }

    @Override
    public float getPrefHeight() {
        return Math.max(super.getPrefHeight(), Math.max(min(style.up, false), Math.max(min(style.down, false), min(style.checked, false))));
    }

    private static float min(Drawable drawable, boolean width) {
        return drawable == null ? 0 : width ? drawable.getMinWidth() : drawable.getMinHeight();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        setBackground(current(), true);
        super.draw(batch, parentAlpha);
    }

    // Stand-in for the engine's button style (libGDX-style Button.ButtonStyle), written from its
    // callers: up, down, over, checked, checked-over and disabled drawables.
    public static class ButtonStyle {
        public Drawable up, down, over, checked, checkedOver, disabled;

        public ButtonStyle() {}
    }
}
