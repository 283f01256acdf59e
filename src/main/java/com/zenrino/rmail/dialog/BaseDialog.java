package com.zenrino.rmail.dialog;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.utils.an;
import com.zenrino.rmail.ui.AssetLoader;

/**
 * Modal base: a full-screen overlay that fades in behind a content table sized to the 1080x1920
 * layout.
 */
public class BaseDialog extends com.badlogic.gdx.f.a.e {

    private final b_2 previousFocus;
    private final com.badlogic.gdx.f.a.b.f overlay;
    protected final com.badlogic.gdx.f.a.b.m content;

    public BaseDialog(b_2 parentStage) {
        this.previousFocus = parentStage;

        overlay = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "common/overlay");
        overlay.a(an.stretch);
        overlay.d(1080f, 1920f);
        // Starts with alpha 0 so the fade to 1 on the next line is visible.
        overlay.a(new com.badlogic.gdx.graphics.b(0xffffff00));
        overlay.a(com.badlogic.gdx.f.a.a.a.a(1f));
        // A touch anywhere on the overlay counts as dismissal. Subclasses choose what that means.
        overlay.a(new com.badlogic.gdx.f.a.h() {
            @Override
            public final boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                onDismiss();
                return true;
            }
        });
        b(overlay);

        content = new com.badlogic.gdx.f.a.b.m();
        content.a(AssetLoader.skin.d("common/dialog"), true);
        b(content);
    }

    // Hands keyboard focus back when leaving the stage and takes it while on a stage.
    @Override
    protected final void a(com.badlogic.gdx.f.a.j stage) {
        // Focus goes back to the parent before detaching, while the stage is still reachable.
        if (a_3 != null && stage == null) {
            a_3.b(previousFocus);
        }
        super.a(stage);
        if (a_3 != null) {
            a_3.b(this);
        }
    }


    protected void onDismiss() {
    }

    protected final void show() {
        content.d(content.j(), content.k());
        // The table starts just below the bottom edge, then slides to the vertical centre. For
        // example, a height of 600 moves from y = -600 to y = 660 over 0.2s.
        content.a((1080 - content.h_3) / 2, -content.i_3);
        content.a(com.badlogic.gdx.f.a.a.a.a(content.f_3, (1920 - content.i_3) / 2,
                0.2f, com.badlogic.gdx.math.b.q));
    }

    protected final void hide() {
        overlay.a(com.badlogic.gdx.f.a.a.a.a(0f));
        content.a(com.badlogic.gdx.f.a.a.a.a(content.f_3, -content.i_3,
                0.2f, com.badlogic.gdx.math.b.p));
        // Removal waits 0.2s so the fade and slide-out can finish first.
        a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(0.2f),
                com.badlogic.gdx.f.a.a.a.a()));
    }

}
