/*
 * Calibration prompt: a wrapped instruction label above three full-width buttons, two of which
 * open external pages through Gdx.net and one of which closes the prompt. Done, the back key and a
 * tap on the overlay all just hide it. It fires no DismissEvent, so a SettingsDialog that opened
 * it as a child stays open and gets keyboard focus back afterwards.
 */
package com.zenrino.rmail.dialog;

import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.screen.BackKeyHandler;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CalibrationDialog extends BaseDialog {


    public CalibrationDialog(Actor previousFocus) {
        super(previousFocus);

        TextLabel l = new TextLabel("Wave your device around in a figure-eight pattern to calibrate the compass.",
            AssetLoader.skin, "kalam",
                    "white", 60, AssetLoader.skin.getColor("text_shadow"));
        l.enableWrap();
        // 1 is Align.center, so the wrapped lines are centered.
        l.setAlignment(1);
        l.setWidth(900f);

        Cell cell = content.add(l);
        // Min, pref and max width are all pinned to the label's 900, so the cell neither shrinks
        // nor widens the text and wrapping stays at that width.
        cell.minWidth = cell.prefWidth = cell.maxWidth = new Value(l.width);
        cell.padTop = new Value(30f);
        cell.padBottom(90f).table.row();

        Button videoButton = new Button("See video", AssetLoader.skin);
        videoButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event) {
                Gdx.net.openURI("https://www.youtube.com/watch?v=sP3d00Hr14o");
            }
        });
        content.add(videoButton).width(900f).padBottom(15f).table.row();
        Button helpButton = new Button("Or try this", AssetLoader.skin);
        helpButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event) {
                Gdx.net.openURI("https://support.google.com/gmm/answer/6145351");
            }
        });
        content.add(helpButton).width(900f).padBottom(15f).table.row();

        Button doneButton = new Button("Done", AssetLoader.skin);
        doneButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event) {
              hide();
            }
        });
        content.add(doneButton).width(900f);

        addListener(new BackKeyHandler() {
            @Override
            public final void onBackPressed() {
              hide();
            }
        });

        // Shown last, once every row exists, because show() sizes the table from its preferred
        // size.
        this.show();
    }

    @Override
    protected final void onDismiss() {
        hide();
    }
}
