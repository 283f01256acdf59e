package com.zenrino.rmail.dialog;

import com.badlogic.gdx.f.a.b.x;
import com.badlogic.gdx.f.a.b_2;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.screen.BackKeyHandler;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;

/**
 * Help dialog for compass calibration. The Done button, the back key and a tap on the overlay all
 * simply hide it.
 */
public final class CalibrationDialog extends BaseDialog {


    public CalibrationDialog(b_2 parentStage) {
        super(parentStage);

        TextLabel l = new TextLabel("Wave your device around in a figure-eight pattern to calibrate the compass.",
            AssetLoader.skin, "kalam",
                    "white", 60, AssetLoader.skin.a("text_shadow"));
        // Wrapped text at 900 wide. The cell below pins its height to the label's resulting height
        // so the table leaves room for every line.
        l.i();
        l.a(1);
        l.b(900f);

        com.badlogic.gdx.f.a.b.e cell = content.d(l);
        cell.a = cell.c = cell.e = new x(l.h_3);
        cell.k = new x(30f);
        cell.b(90f).B.o();

        Button videoButton = new Button("See video", AssetLoader.skin);
        videoButton.a(new com.badlogic.gdx.f.a.c.g() {
            @Override
            public final void a(com.badlogic.gdx.f.a.f event) {
                // Opens an external page through the platform, without closing the dialog.
                com.badlogic.gdx.h.f.a("https://www.youtube.com/watch?v=sP3d00Hr14o");
            }
        });
        content.d(videoButton).a(900f).b(15f).B.o();
        Button helpButton = new Button("Or try this", AssetLoader.skin);
        helpButton.a(new com.badlogic.gdx.f.a.c.g() {
            @Override
            public final void a(com.badlogic.gdx.f.a.f event) {
                com.badlogic.gdx.h.f.a("https://support.google.com/gmm/answer/6145351");
            }
        });
        content.d(helpButton).a(900f).b(15f).B.o();

        Button doneButton = new Button("Done", AssetLoader.skin);
        doneButton.a(new com.badlogic.gdx.f.a.c.g() {
            @Override
            public final void a(com.badlogic.gdx.f.a.f event) {
              hide();
            }
        });
        content.d(doneButton).a(900f);

        a(new BackKeyHandler() {
            @Override
            public final void onBackPressed() {
              hide();
            }
        });

        // Called last so the slide-in is measured from the fully built table.
        this.show();
    }

    @Override
    protected final void onDismiss() {
        hide();
    }
}
