/*
 * Builds the rocket launch screen: the rocket, a destination label, a compass dial, a power gauge
 * and a launch button, plus a chain of intro animations and coach-mark sheets. The constructor
 * collects each step into one Array and runs it as a single sequence on the screen. Each animation
 * ends by firing a FinishAction that the following waitFor(FinishAction) entry is paired with, and
 * each non-silent sheet holds the chain until a ContinueEvent. In tutorial mode the label, compass
 * and gauge start hidden or off screen and are animated in. startCharging and launch are static
 * helpers that act on the fields kept here.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.zenrino.rmail.game.DistanceTable;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.Launcher;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.game.Tutorial;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.action.Actions;
import com.zenrino.rmail.ui.action.PivotAction;
import com.zenrino.rmail.ui.action.SoundAction;
import com.zenrino.rmail.ui.action.TargetedAction;
import com.zenrino.rmail.ui.action.WobbleAction;
import com.zenrino.rmail.sound.SoundManager;
import com.zenrino.rmail.ui.background.Background;
import com.zenrino.rmail.analytics.GameState;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

/**
 * Screen where the user can launch the rocket.
 */
public final class AimScreen extends GameScreen {

    /**
     * Launch model built from the player's origin; launch() hands a copy of it to ShowFlightAction
     * and LaunchHoldListener reads its power.
     */
    final Launcher rocketModel;
    final Group rocketGroup;
    /**
     * Nozzle flame, kept so startCharging can show it and start its flicker.
     */
    final Actor fireImage;
    /**
     * The compass and gauge groups are fields so launch() can slide and rotate them off screen.
     */
    final Group compassGroup;
    final Group powerGaugeGroup;

    /** Silent tutorial sheet that stays on screen until the rocket is launched. */
    Actor activeSheet;

    /**
     * Screen where the user can launch the rocket.
     */
    public AimScreen(final Game game, final GameState location) {
        super(game);
        // Tutorial mode is only the first level (progress number 1).
        boolean tutorial = this.progress.number == 1;

        rocketModel = new Launcher(this.progress.origin);
        final DistanceTable distanceTable = new DistanceTable();

        addAction(new SyncMeterAction(rocketModel, location));

        // Typed with Action.class so toArray() returns a real Action[]; the cast when the sequence
        // is built would throw ClassCastException on a plain Object[].
        final Array actions = new Array(Action.class);

        // Draw background
        addActor(new Background(AssetLoader.skin, "background"));

        // Draw rocket
        rocketGroup = new Group();
        // 1020 x 1860 group at y = -1860 + 390 - 480 = -1950, so its top edge sits at -90, fully
        // below the screen until the intro raises it.
        rocketGroup.setSize(1020, 1860);
        rocketGroup.setPosition(30f, -1860 + 390 - 480);
        // Bottom-centre origin keeps the squash in the intro anchored at the rocket's base.
        rocketGroup.setOrigin(rocketGroup.width / 2, 0);
        addActor(rocketGroup);
        // Intro: sound, rise from -1950 to y = 30 in 0.3s, squash to 1.2 x 0.8 and back, then fire
        // FinishAction before WobbleAction, so the wobble keeps running while the chain moves on.
        actions.add(Actions.target(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                Actions.playSound("rocket"),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(rocketGroup.x, 30f, 0.3f, Interpolation.pow2In),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.2f, 0.8f, 0.05f, Interpolation.sineOut),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1f, 0.05f, Interpolation.sineIn),
                Actions.fire(new FinishAction()),
                new WobbleAction()), rocketGroup));
        // Holds the screen sequence until the FinishAction fired above, so the ROCKET coach mark
        // only appears once the rocket has landed.
        actions.add(Actions.waitFor(FinishAction.class));
        actions.add(buildStep(Tutorial.ROCKET));

        // Draw sections of rocket
        Image image = new Image(AssetLoader.skin.getRegion("aim_screen/rear_fin"));
        image.setPosition(495, 0);
        rocketGroup.addActor(image);

        fireImage = new Image(AssetLoader.skin.getRegion("aim_screen/fire"));
        // Origin at the top centre so raising scaleY stretches the flame downward from the nozzle.
        fireImage.setOrigin(fireImage.width / 2, fireImage.height);
        fireImage.setPosition(330, -270);
        // Flattened and hidden until startCharging shows it.
        fireImage.scaleY = 0f;
        fireImage.visible = false;
        rocketGroup.addActor(fireImage);

        rocketGroup.addActor(new Image(AssetLoader.skin.getRegion("aim_screen/rocket")));

        // Payload images are numbered from zero while progress.payload starts at one, so payload 1
        // uses payload_0.
        image = new Image(AssetLoader.skin.getRegion("aim_screen/payload_" + (this.progress.payload - 1)));
        image.setPosition(360, 1110);
        rocketGroup.addActor(image);

        image = new Image(AssetLoader.skin.getRegion("aim_screen/window"));
        image.setPosition(315, 1065);
        rocketGroup.addActor(image);

        Group targetGroup = new Group();
        targetGroup.setSize(720, 180);
        // Centred at (510, 930) inside the rocket group, so the label moves with the rocket.
        targetGroup.setCenterPosition(510, 930);
        targetGroup.setOrigin(targetGroup.width / 2, targetGroup.height / 2);
        targetGroup.scaleX = tutorial ? 2 : 1;
        targetGroup.scaleY = tutorial ? 2 : 1;
        // Random whole-degree tilt between -10 and 10 on each screen.
        targetGroup.rotation = MathUtils.random(-10, 10);
        rocketGroup.addActor(targetGroup);
        // In the tutorial the label starts at double size and alpha 0, then shrinks to 1 while
        // fading in over 0.05s.
        if (tutorial) {
            targetGroup.setColor(new Color(1, 1, 1, 0));
            SoundAction sound = Actions.playSound("label");
            ScaleToAction scaleUp = com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1f, 0.15f, Interpolation.pow2In);
            // AlphaAction taken from the scene2d pool and configured by hand: target alpha 1 over
            // 0.05s.
            AlphaAction fadeIn = com.badlogic.gdx.scenes.scene2d.actions.Actions.action(AlphaAction.class);
            fadeIn.end = 1f;
            fadeIn.duration = 0.05f;
            fadeIn.interpolation = Interpolation.sineOut;
            actions.add(Actions.target(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    sound,
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(scaleUp, fadeIn),
                    Actions.fire(new FinishAction())), targetGroup));
            actions.add(Actions.waitFor(FinishAction.class));

            // After the label arrives the whole rocket does PivotAction and a short 0.98 squash
            // before the chain continues.
            actions.add(Actions.target(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                            new PivotAction(),
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(0.98f, 0.98f, 0.025f, Interpolation.sineOut),
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1f, 0.025f, Interpolation.sineIn),
                            Actions.fire(new FinishAction())), rocketGroup));
            actions.add(Actions.waitFor(FinishAction.class));
        }
        // Added in every mode; buildStep returns an empty sequence once this coach mark has been
        // seen.
        actions.add(buildStep(Tutorial.DESTINATION));

        image = new Image(AssetLoader.skin.getRegion("aim_screen/target_label"));
        targetGroup.addActor(image);

        TextLabel text = new TextLabel(
                "Destination:", AssetLoader.skin, "fredoka", "static_warm_darkest", 22.5f);
        text.setPosition(20, 160 - text.height);
        targetGroup.addActor(text);

        text = new TextLabel(
                this.progress.city.name.toUpperCase(), AssetLoader.skin, "fredoka", "black", 45f);
        text.setCenterPosition(720 / 2, 180 / 2);
        targetGroup.addActor(text);

        compassGroup = new Group();
        compassGroup.setSize(480, 450);
        // Origin on the right edge, 255 up; launch() sets the same origin and rotates the compass
        // about it.
        compassGroup.setOrigin(compassGroup.width, 255);
        // Tutorial start is x = 360 * 3 = 1080, just past the right edge of the 1080-wide screen;
        // otherwise, and after the slide-in, x = 1080 - 480 = 600.
        compassGroup.setPosition(tutorial ? 360 * 3 : 1080 - compassGroup.width, 1395);
        addActor(compassGroup);
        if (tutorial) {
            actions.add(Actions.target(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    Actions.playSound("pop"),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(1080 - compassGroup.width, compassGroup.y, 0.15f, Interpolation.pow2In),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.2f, 0.8f, 0.025f, Interpolation.sineOut),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1f, 0.025f, Interpolation.sineIn),
                    Actions.fire(new FinishAction())), compassGroup));
            actions.add(Actions.waitFor(FinishAction.class));
        }
        actions.add(buildStep(Tutorial.COMPASS));

        compassGroup.addActor(new Image(AssetLoader.skin.getRegion("aim_screen/compass_base")));

        Group compassDial = new Group();
        compassDial.setSize(300, 300);
        compassDial.setOrigin(150, 150);
        compassDial.setPosition(60, 105);
        // The drag handling for direction is attached to the dial group, which holds the needle
        // and N/S/E/W letters.
        compassDial.addAction(new CompassDragListener(this));
        compassGroup.addActor(compassDial);

        compassDial.addActor(new Image(AssetLoader.skin.getRegion("aim_screen/compass_needle")));

        text = new TextLabel(
                "N", AssetLoader.skin, "fredoka", "black", 30f);
        // Each letter is centred on a point 22.5 in from its edge of the 300 x 300 dial: N at the
        // top, S at the bottom, W left and E right.
        text.setPosition((compassDial.width - text.width) / 2, compassDial.height - 22.5f - text.height / 2);
        compassDial.addActor(text);

        text = new TextLabel(
                "S", AssetLoader.skin, "fredoka", "black", 30f);
        text.setPosition((compassDial.width - text.width) / 2, 22.5f - text.height / 2);
        compassDial.addActor(text);
        text = new TextLabel(
                "W", AssetLoader.skin, "fredoka", "black", 30f);
        text.setPosition(22.5f - text.width / 2, (compassDial.height - text.height) / 2);
        compassDial.addActor(text);
        text = new TextLabel(
                "E", AssetLoader.skin, "fredoka", "black", 30f);
        text.setPosition(compassDial.width - 22.5f - text.width / 2, (compassDial.height - text.height) / 2);
        compassDial.addActor(text);

        image = new Image(AssetLoader.skin.getRegion("aim_screen/compass_top"));
        image.setPosition(180, 375);
        compassGroup.addActor(image);

        powerGaugeGroup = new Group();
        powerGaugeGroup.setSize(870, 570);
        // Origin on the left edge, 315 up; launch() rotates the gauge about it.
        powerGaugeGroup.setOrigin(0, 315);
        // Tutorial start is x = -870, fully off the left edge, and the slide-in moves it to 0.
        powerGaugeGroup.setPosition(tutorial ? -powerGaugeGroup.width : 0, 255);
        addActor(powerGaugeGroup);
        if (tutorial) {
            actions.add(Actions.target(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    Actions.playSound("pop"),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, powerGaugeGroup.y, 0.15f, Interpolation.pow2In),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.2f, 0.8f, 0.025f, Interpolation.sineOut),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1f, 0.025f, Interpolation.sineIn),
                    Actions.fire(new FinishAction())), powerGaugeGroup));
            actions.add(Actions.waitFor(FinishAction.class));
        }
        // Easy mode has no gauge plate or needle, so it gets the LAUNCH_BUTTON coach mark instead
        // of POWER_GAUGE.
        if (game.isEasy()) {
            actions.add(buildStep(Tutorial.LAUNCH_BUTTON));
        }

        powerGaugeGroup.addActor(new Image(AssetLoader.skin.getRegion("aim_screen/power_gauge_base")));

        // Power gauge
        if (!game.isEasy()) {
            Image powerGauge =
                    new Image(AssetLoader.skin.getRegion("aim_screen/power_gauge_plate"));
            powerGauge.setPosition(330, 105);
            powerGaugeGroup.addActor(powerGauge);

            Image powerGaugeNeedle = new Image(AssetLoader.skin.getRegion("aim_screen/power_gauge_needle"));
            // Origin at the needle's right end, 60 up, so it swings about that pivot.
            powerGaugeNeedle.setOrigin(powerGaugeNeedle.width, 60);
            powerGaugeNeedle.setPosition(350, 255);
            powerGaugeNeedle.addAction(new PowerGaugeDragListener(this));
            powerGaugeGroup.addActor(powerGaugeNeedle);

            powerGauge = new Image(AssetLoader.skin.getRegion("aim_screen/power_gauge_top"));
            powerGauge.setPosition(345, 105);
            powerGaugeGroup.addActor(powerGauge);

            actions.add(buildStep(Tutorial.POWER_GAUGE));
        }

        // Launch button
        final com.badlogic.gdx.scenes.scene2d.ui.Button launchButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(
                AssetLoader.skin.getDrawable("aim_screen/launch_button_up"),
                AssetLoader.skin.getDrawable("aim_screen/launch_button_down"));
        launchButton.setPosition(405, 180);
        // Easy mode launches on one touch with the table distance; otherwise separate press and
        // click listeners drive charging and the power tutorial.
        if (game.isEasy()) {
            launchButton.addListener(new LaunchButtonListener(this, launchButton, distanceTable));
        } else {
            launchButton.addListener(new LaunchPressListener(this));
            launchButton.addListener(new LaunchHoldListener(this));
        }
        powerGaugeGroup.addActor(launchButton);
        addAction(new PowerSoundAction(this));

        // Button text label
        text = new TextLabel(
                "LAUNCH", AssetLoader.skin, "fredoka", "white", 60);
        // Font scale is 200 divided by the label's preferred width, so text measuring 400 gets
        // scale 0.5.
        text.setFontScale(200f / text.getPrefWidth());
        launchButton.add(text).fill();

        // Every queued step runs in list order as one sequence on the screen.
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence((Action[]) actions.toArray()));
        buildHud();
    }

    /**
     * Builds the sheet for one tutorial step, or an empty sequence if Highscores says it was seen.
     * Silent sheets show text and a coach mark with no overlay or reply, are marked seen at once,
     * and stay until launch() fades them. Other sheets add a full-screen overlay and reply button
     * and wait for the reply before marking the step seen and removing themselves.
     */
    private Action buildStep(Tutorial step) {
        if (Highscores.hasSeenCoachMark(step)) {
            return com.badlogic.gdx.scenes.scene2d.actions.Actions.action(SequenceAction.class);
        }

        Group group = new Group();
        // RGBA8888 value: white with alpha 0, so the sheet stays transparent until the show action
        // sets alpha 1.
        group.setColor(new Color(0xFFFFFF00));
        group.visible = false;
        addActor(group);
        if (!step.isSilent()) {
            Image overlay = new Image(AssetLoader.skin, "common/overlay");
            overlay.setScaling(Scaling.stretch);
            overlay.setSize(1080, 1920);
            group.addActor(overlay);
        }

        TextLabel text = new TextLabel(
                step.text, AssetLoader.skin, "kalam", "white", 60,
                AssetLoader.skin.getColor("text_shadow"));
        text.enableWrap();
        text.setWidth(1080 - 60);
        // 1 is the centre alignment value.
        text.setAlignment(1);
        // Box is 1080 - 60 = 1020 wide at x = 30, leaving 30 on each side.
        text.setPosition(30, step.textY);
        group.addActor(text);
        // Only the power gauge sheet shakes; WobbleEventListener reacts to the PowerEvent that
        // LaunchHoldListener fires at the active sheet.
        if (step == Tutorial.POWER_GAUGE) {
            group.addListener(new WobbleEventListener(this, group));
        }

        Image coachMark = new Image(AssetLoader.skin, "common/coach_mark");
        coachMark.setPosition(step.markX, step.markY);
        coachMark.rotation = step.markRotation;
        group.addActor(coachMark);
        if (!step.isSilent()) {
            Button hint = new Button(step.reply, AssetLoader.skin);
            hint.setSize(630, 240);
            hint.setOrigin(hint.width / 2, hint.height / 2);
            hint.setPosition(240, step.replyY);
            // Tapping the reply fires the ContinueEvent that the returned sequence waits for.
            hint.addListener(new ResetOnTapListener(this, group));
            group.addActor(hint);
            if (step == Tutorial.COMPASS) {
                final int margin = 30;
                Button help = new Button("It doesn't work", AssetLoader.skin);
                help.setSize(630, 240);
                help.setOrigin(help.width / 2, help.height / 2);
                // One button height plus the 30 margin below the reply: replyY - 270.
                help.setPosition(240, step.replyY - 240 - margin);
                help.addListener(new HelpDialogListener(this));
                group.addActor(help);
            }
        }
        TargetedAction show = Actions.target(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true), com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1f)), group);
        // A silent sheet never receives a reply, so it is marked seen here and only the show step
        // joins the chain; it stays visible as activeSheet while the chain moves on.
        if (step.isSilent()) {
            activeSheet = group;
            Highscores.markCoachMarkSeen(step);
            SequenceAction sequence = com.badlogic.gdx.scenes.scene2d.actions.Actions.action(SequenceAction.class);
            sequence.addAction(show);
            return sequence;
        } else {
            // Show, wait for the reply's ContinueEvent, record the step as seen, then fade, fire
            // FinishAction and remove the sheet; the final wait holds the chain until the fade
            // action has run.
            return com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(show,
                    Actions.waitFor(ContinueEvent.class),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new StageSwitchRunnable(this, step)),
                    // Fade out and remove the sheet
                    Actions.target(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(0f),
                            Actions.fire(new FinishAction()),
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()), group),
                    Actions.waitFor(FinishAction.class));
        }
    }

    /**
     * Restarts the rocket's actions with a shake at its current position and shows the fire.
     */
    static void startCharging(AimScreen screen) {
        // Clearing drops the intro wobble or any other running rocket action before the jitter
        // starts.
        screen.rocketGroup.clearActions();
        // Moving the origin to the top centre changes where any scaling is anchored; launch()
        // relies on this when it recomputes y.
        screen.rocketGroup.setOrigin(screen.rocketGroup.width / 2f, screen.rocketGroup.height);
        screen.rocketGroup.addAction(new JitterAction(screen, screen.rocketGroup.x, screen.rocketGroup.y));
        screen.fireImage.visible = true;
        screen.fireImage.addAction(new FireFlickerAction(screen));
    }

    /**
     * Flies the rocket off the top of the screen and moves the compass and power gauge away.
     */
    static void launch(AimScreen screen) {
        // Does nothing without progress or once progress is finished.
        if (screen.progress != null && !screen.progress.isFinished()) {
            Launcher flight = screen.rocketModel.copy();
            // More power makes the flight shorter
            float duration = (6f - 4f * flight.power) * 0.2f;
            screen.rocketGroup.clearActions();
            Actor rocket = screen.rocketGroup;
            // With the origin at the top, as startCharging leaves it, a scaleY of 0.9 draws the
            // base 0.1 * 1860 = 186 above y; adding that before the origin moves back to the
            // bottom stops the rocket jumping.
            float y = screen.rocketGroup.y + (1f - screen.rocketGroup.scaleY) * screen.rocketGroup.height;
            if (rocket.y != y) {
                rocket.y = y;
            }
            screen.rocketGroup.setOrigin(screen.rocketGroup.width / 2f, 0f);
            // Rises to y = 2880, above the 1920-high screen, while the scale returns to 1 in 0.2s;
            // ShowFlightAction runs only once both have finished.
            screen.rocketGroup.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(screen.rocketGroup.x, 2880f, duration, Interpolation.pow2In),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1f, 0.2f, Interpolation.elasticOut)),
                    new ShowFlightAction(screen, flight)));
            screen.compassGroup.setOrigin(screen.compassGroup.width, 255f);
            // Compass slides 255 right while turning -90 degrees about its right edge, and the
            // gauge slides 315 left while turning 90 degrees about its left edge, both in 0.2s.
            screen.compassGroup.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(255f, 0f, 0.2f, Interpolation.sineIn));
            screen.compassGroup.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-90f, 0.2f, Interpolation.sineIn));
            screen.powerGaugeGroup.setOrigin(0f, 315f);
            screen.powerGaugeGroup.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(-315f, 0f, 0.2f, Interpolation.sineIn));
            screen.powerGaugeGroup.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(90f, 0.2f, Interpolation.sineIn));
            // Fades out the silent tutorial sheet that has stayed up until launch.
            if (screen.activeSheet != null) {
                screen.activeSheet.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(0f));
            }
            // Stops the charging sound before the launch sound plays.
            SoundManager.getInstance().getSound("power").stop();
            SoundManager.getInstance().play("launch");
        }
    }
}
