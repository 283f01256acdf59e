package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.GameResult;
import com.zenrino.rmail.game.Round;
import com.zenrino.rmail.game.Shot;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.action.Actions;
import com.zenrino.rmail.earth.AutoRotateAction;
import com.zenrino.rmail.earth.BillboardSprite;
import com.zenrino.rmail.earth.EarthScene;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;

/**
 * Final screen of a game: title, a rotating globe with city and landing markers for every round, a
 * scrolling per-round table, and a continue button.
 */
public final class GameOverScreen extends BaseScreen {

    public GameOverScreen(Game game) {
        GameResult res = game.summarize();

        //
        // top

        TextLabel titleLabel = new TextLabel("GAME OVER", AssetLoader.skin, "fredoka", "static_warm_lightest", 120);
        // Centres the title horizontally on the 1080-wide layout.
        titleLabel.a((1080-titleLabel.h_3)/2, 1740);
        titleLabel.a(Actions.delay(0.2f));
        b(titleLabel);

        //
        // earth

        EarthScene earth = new EarthScene();
        earth.d(1080, 1080);
        earth.inset = 120;
        earth.a(0, 570);
        // The globe keeps spinning for as long as this screen is shown.
        earth.a(new AutoRotateAction(-10));
        b(earth);

        // city and landing markers

        for (Round round : res.rounds) {
            // Each round adds two billboards: a marker on the target city and a parachute where
            // the shot landed.
            BillboardSprite cross = new BillboardSprite(
                    AssetLoader.skin.c("earth/marker"), 0.05f, false);
            cross.setLocation(round.city.location);
            earth.b(cross);

            Shot shot = round.shot;
            BillboardSprite parachute = new BillboardSprite(
                    AssetLoader.skin.c("earth/parachute"), 0.3f, true);
            parachute.setLocation(shot.landing);
            earth.b(parachute);
        }

        //
        // table

        // total score

        TextLabel totalLabel = new TextLabel("TOTAL", AssetLoader.skin, "fredoka", "white", 90);
        totalLabel.a(60, 360);
        b(totalLabel);

        // Starts at "0"; each row's points animation rewrites this label with the running total.
        TextLabel points = new TextLabel("0", AssetLoader.skin, "fredoka", "white", 90);
        points.b(660 - 180);
        points.a(16);
        // Origin at the label's centre so the scale bump grows and shrinks around its middle.
        points.e(points.h_3/2, points.i_3/2);
        points.a(660 - 180 + 60, 360);
        b(points);

        // table

        com.badlogic.gdx.f.a.b.m table = new com.badlogic.gdx.f.a.b.m();
        com.badlogic.gdx.f.a.b.g scroll = new com.badlogic.gdx.f.a.b.g(table);
        // Width leaves a 60-unit margin on each side; the table scrolls once rows exceed 1200
        // units.
        scroll.d(1080 - 2*60, 1200);
        scroll.a(60, 360 + 150);
        b(scroll);

        // table rows

        int score = 0;
        // Each row starts 0.1 s after the previous one, so rows slide in one by one.
        float delay = 0.2f;
        for (Round round : res.rounds) {

            // row

            com.badlogic.gdx.f.a.e tr = new com.badlogic.gdx.f.a.e();
            tr.d(1080 - 2*60, 120);
            table.d(tr);
            // Ends the table row so that every round gets its own line.
            table.o();

            final float duration = 0.1f;

            // left

            TextLabel left = new TextLabel(round.city.name, AssetLoader.skin, "fredoka", "static_cool_lightest", 45, AssetLoader.skin.a("text_shadow"));
            // Starts off-screen to the left and slides to x = 0 once the row's delay has passed.
            left.a(-540, 45);
            // Hidden until the delay ends, so it does not show at its off-screen start position.
            left.d = false;
            left.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(delay),
                    com.badlogic.gdx.f.a.a.a.a(true), com.badlogic.gdx.f.a.a.a.a(0, left.g_3, duration, com.badlogic.gdx.math.b.F)
            ));
            left.c = com.badlogic.gdx.f.a.l.b;
            tr.b(left);

            String roundStr = "Round " + round.number + ", ";
            // A miss shows "missed" rather than an accuracy, for example "Round 3, missed" or
            // "Round 3, 87% accuracy".
            if(!round.shot.isHit()) {
                roundStr += "missed";
            }
            else {
                roundStr += round.shot.accuracyPercent() + "% accuracy";
            }

            TextLabel smaller = new TextLabel(roundStr, AssetLoader.skin, "fredoka", "static_cool_light", 30, AssetLoader.skin.a("text_shadow"));
            smaller.a(-1080, 0);
            smaller.d = false;
            smaller.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(delay),
                    com.badlogic.gdx.f.a.a.a.a(true), com.badlogic.gdx.f.a.a.a.a(0, smaller.g_3, duration, com.badlogic.gdx.math.b.F)
            ));
            smaller.c = com.badlogic.gdx.f.a.l.b;
            tr.b(smaller);

            // points

            int add = round.shot.score();
            // Running total captured now, so this row's bump shows the sum of rounds 1 to this
            // one.
            score += add;

            final float pointDur = 0.040000003f;
            TextLabel right = new TextLabel(Integer.toString(add), AssetLoader.skin, "fredoka", "static_cool_lightest", 90, AssetLoader.skin.a("text_shadow"));
            // Starts off the right edge and slides in to finish right-aligned at x = 960.
            right.a(1620, 0);
            com.badlogic.gdx.f.a.a.e wait = com.badlogic.gdx.f.a.a.a.b(delay);
            // Squashes the total label to zero height, swaps its text, then grows it back, so the
            // number change is hidden at the flat point.
            com.badlogic.gdx.f.a.a.s bump = com.badlogic.gdx.f.a.a.a.a(
                    com.badlogic.gdx.f.a.a.a.c(1, 0, pointDur, com.badlogic.gdx.math.b.p),
                    Actions.setText(Integer.toString(score)),
                    com.badlogic.gdx.f.a.a.a.c(1, 1, pointDur, com.badlogic.gdx.math.b.q)
            );
            // runs the bump on the total label
            com.badlogic.gdx.f.a.a.b onPoints = (com.badlogic.gdx.f.a.a.b) com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.b.class);
            // The bump is set to run on the total label, started from this row's action sequence
            // after the wait.
            onPoints.c = points;
            onPoints.d = bump;
            right.a(com.badlogic.gdx.f.a.a.a.a(wait, onPoints,
                    com.badlogic.gdx.f.a.a.a.a(960 - right.h_3, right.g_3, 0.1f, com.badlogic.gdx.math.b.F)
            ));
            right.c = com.badlogic.gdx.f.a.l.b;
            tr.b(right);

            // After the loop this holds the moment the last row appears, which is when the
            // continue button enters.
            delay += 0.1f;
        }

        //
        // bottom

        Button continueLabel = new Button("CONTINUE", AssetLoader.skin);
        continueLabel.d(630, 240);
        // Starts just below the screen's bottom edge; the wobble is delayed until every row has
        // appeared.
        continueLabel.a((1080-continueLabel.h_3)/2, -continueLabel.i_3);
        b(continueLabel);

        continueLabel.a(
                com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(delay),
                        Actions.wobble(60)));

        continueLabel.a(new GameOverContinueListener(this));
    }

    @Override
    public final boolean isMenuScreen() {
        return true;
    }
}
