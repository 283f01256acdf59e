/*
 * Modal popup base: a full-screen overlay under a backgrounded table that subclasses fill and then
 * slide in with show(). On a stage the dialog holds keyboard focus, and once removed it hands
 * focus back to the actor it was given. A touch on the overlay calls onDismiss, which does nothing
 * here. hide() clears the overlay, slides the table off the bottom and removes the group when the
 * 0.2-second slide ends.
 */
package com.zenrino.rmail.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;
import com.zenrino.rmail.ui.AssetLoader;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class BaseDialog extends Group {

    private final Actor previousFocus;
    private final Image overlay;
    protected final Table content;

    public BaseDialog(Actor previousFocus) {
        this.previousFocus = previousFocus;

        overlay = new Image(AssetLoader.skin, "common/overlay");
        overlay.setScaling(Scaling.stretch);
        overlay.setSize(1080f, 1920f);
        // Starts as fully transparent white (RGBA8888), and the alpha action below makes it opaque
        // on the first act.
        overlay.setColor(new Color(0xffffff00));
        overlay.addAction(Actions.alpha(1f));
        overlay.addListener(new InputListener() {
            @Override
            public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                onDismiss();
                return true;
            }
        });
        addActor(overlay);

        content = new Table();
        content.setBackground(AssetLoader.skin.getDrawable("common/dialog"), true);
        addActor(content);
    }

    // Hands keyboard focus back when leaving the stage and takes it while on a stage.
    @Override
    protected final void setStage(Stage stage) {
        // Focus is handed back before super.setStage, because afterwards this.stage is null and
        // the old stage can no longer be reached.
        if (this.stage != null && stage == null) {
            this.stage.setKeyboardFocus(previousFocus);
        }
        super.setStage(stage);
        if (this.stage != null) {
            this.stage.setKeyboardFocus(this);
        }
    }


    protected void onDismiss() {
    }

    protected final void show() {
        // Call this after all rows are added, since the size comes from the preferred size. For
        // example, a 900x600 table starts at (90, -600), below the screen, and rises to (90, 660).
        content.setSize(content.getPrefWidth(), content.getPrefHeight());
        content.setPosition((1080 - content.width) / 2, -content.height);
        content.addAction(Actions.moveTo(content.x, (1920 - content.height) / 2,
                0.2f, Interpolation.sineOut));
    }

    protected final void hide() {
        overlay.addAction(Actions.alpha(0f));
        content.addAction(Actions.moveTo(content.x, -content.height,
                0.2f, Interpolation.sineIn));
        addAction(Actions.sequence(Actions.delay(0.2f),
                Actions.removeActor()));
    }

}
