/*
 * Builds the end-of-game summary from the GameResult that game.summarize() returns. It shows a
 * title and a rotating globe with a city marker and a parachute per round. Below them sit a TOTAL
 * label and a scrolling table with one row per round. Rows reveal themselves on a 0.1 s stagger
 * that starts at 0.2 s. As each row's points label arrives, it pushes a flip animation onto the
 * total label that swaps in the running sum. The CONTINUE button's action starts only after the
 * last row's delay.
 */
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
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AddAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class GameOverScreen extends BaseScreen {

    public GameOverScreen(Game game) {
        GameResult res = game.summarize();

        //
        // top

        TextLabel titleLabel = new TextLabel("GAME OVER", AssetLoader.skin, "fredoka", "static_warm_lightest", 120);
        titleLabel.setPosition((1080-titleLabel.width)/2, 1740);
        titleLabel.addAction(Actions.delay(0.2f));
        addActor(titleLabel);

        //
        // earth

        EarthScene earth = new EarthScene();
        earth.setSize(1080, 1080);
        earth.inset = 120;
        earth.setPosition(0, 570);
        earth.addAction(new AutoRotateAction(-10));
        addActor(earth);

        // city and landing markers

        for (Round round : res.rounds) {
            BillboardSprite cross = new BillboardSprite(
                    AssetLoader.skin.getRegion("earth/marker"), 0.05f, false);
            cross.setLocation(round.city.location);
            earth.addActor(cross);

            Shot shot = round.shot;
            BillboardSprite parachute = new BillboardSprite(
                    AssetLoader.skin.getRegion("earth/parachute"), 0.3f, true);
            // The parachute sits at shot.landing rather than at the city, so the gap between the
            // two sprites shows how far each shot landed.
            parachute.setLocation(shot.landing);
            earth.addActor(parachute);
        }

        //
        // table

        // total score

        TextLabel totalLabel = new TextLabel("TOTAL", AssetLoader.skin, "fredoka", "white", 90);
        totalLabel.setPosition(60, 360);
        addActor(totalLabel);

        TextLabel points = new TextLabel("0", AssetLoader.skin, "fredoka", "white", 90);
        points.setWidth(660 - 180);
        points.setAlignment(16);
        // A centred origin makes each row's vertical scale to 0 and back collapse and reopen the
        // number about its middle line.
        points.setOrigin(points.width/2, points.height/2);
        // The label is 480 wide and starts at x=540, so its box ends at x=1020, keeping the same
        // 60 margin from the 1080 edge as the table.
        points.setPosition(660 - 180 + 60, 360);
        addActor(points);

        // table

        Table table = new Table();
        ScrollPane scroll = new ScrollPane(table);
        scroll.setSize(1080 - 2*60, 1200);
        scroll.setPosition(60, 360 + 150);
        addActor(scroll);

        // table rows

        int score = 0;
        float delay = 0.2f;
        for (Round round : res.rounds) {

            // row

            Group tr = new Group();
            tr.setSize(1080 - 2*60, 120);
            table.add(tr);
            table.row();

            final float duration = 0.1f;

            // left

            TextLabel left = new TextLabel(round.city.name, AssetLoader.skin, "fredoka", "static_cool_lightest", 45, AssetLoader.skin.getColor("text_shadow"));
            // Starts 540 to the left and hidden; after the row's delay it becomes visible and
            // swings to x=0, and y=45 keeps the city name above the detail line.
            left.setPosition(-540, 45);
            left.visible = false;
            left.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true), com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, left.y, duration, Interpolation.swingOut)
            ));
            left.touchable = Touchable.disabled;
            tr.addActor(left);

            String roundStr = "Round " + round.number + ", ";
            if(!round.shot.isHit()) {
                roundStr += "missed";
            }
            else {
                roundStr += round.shot.accuracyPercent() + "% accuracy";
            }

            TextLabel smaller = new TextLabel(roundStr, AssetLoader.skin, "fredoka", "static_cool_light", 30, AssetLoader.skin.getColor("text_shadow"));
            smaller.setPosition(-1080, 0);
            smaller.visible = false;
            smaller.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true), com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, smaller.y, duration, Interpolation.swingOut)
            ));
            smaller.touchable = Touchable.disabled;
            tr.addActor(smaller);

            // points

            int add = round.shot.score();
            score += add;

            final float pointDur = 0.040000003f;
            TextLabel right = new TextLabel(Integer.toString(add), AssetLoader.skin, "fredoka", "static_cool_lightest", 90, AssetLoader.skin.getColor("text_shadow"));
            right.setPosition(1620, 0);
            DelayAction wait = com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay);
            // Flattens the total label over 0.04 s, swaps in the running sum and scales it back;
            // with round scores 50 and 30 the total shows 50, then 80.
            SequenceAction bump = com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 0, pointDur, Interpolation.sineIn),
                    Actions.setText(Integer.toString(score)),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1, pointDur, Interpolation.sineOut)
            );
            // runs the bump on the total label
            AddAction onPoints = com.badlogic.gdx.scenes.scene2d.actions.Actions.action(AddAction.class);
            onPoints.target = points;
            onPoints.action = bump;
            // Order matters: wait, then start the total's bump, then slide this label from x=1620
            // to 960 - width so its right edge meets the row's 960 width.
            right.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(wait, onPoints,
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(960 - right.width, right.y, 0.1f, Interpolation.swingOut)
            ));
            right.touchable = Touchable.disabled;
            tr.addActor(right);

            // Each later row, and finally the button, starts 0.1 s after the one before; with
            // three rounds the rows begin at 0.2, 0.3 and 0.4 s and the button at 0.5 s.
            delay += 0.1f;
        }

        //
        // bottom

        Button continueButton = new Button("CONTINUE", AssetLoader.skin);
        continueButton.setSize(630, 240);
        // Centred at x=(1080-630)/2 = 225, with its top at y=0, below every other element until
        // its delayed action runs.
        continueButton.setPosition((1080-continueButton.width)/2, -continueButton.height);
        addActor(continueButton);

        continueButton.addAction(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay),
                        Actions.wobble(60)));

        continueButton.addListener(new GameOverContinueListener(this));
    }

    @Override
    public final boolean isMenuScreen() {
        return true;
    }
}
