package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.utils.a_2;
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

/**
 * Screen where the user can launch the rocket.
 */
public final class AimScreen extends GameScreen {

    final Launcher rocketModel;
    final com.badlogic.gdx.f.a.e rocketGroup;
    final b_2 fireImage;
    final com.badlogic.gdx.f.a.e compassGroup;
    final com.badlogic.gdx.f.a.e powerGaugeGroup;

    /** Silent tutorial sheet that stays on screen until the rocket is launched. */
    b_2 activeSheet;

    /**
     * Screen where the user can launch the rocket.
     */
    public AimScreen(final Game game, final GameState progress) {
        super(game);
        // Level 1 is treated as the tutorial level: the label and the two control panels start off
        // screen and are animated in.
        boolean tutorial = this.progress.number == 1;

        rocketModel = new Launcher(this.progress.origin);
        final DistanceTable distanceTable = new DistanceTable();

        // Added before the staged intro sequence, so the meter sync runs from the first frame,
        // independently of the tutorial steps.
        a(new SyncMeterAction(rocketModel, progress));

        // Steps are collected in order here and run as one sequence at the end of the constructor,
        // so each waitFor blocks the steps that follow it.
        final a_2 actions = new a_2(com.badlogic.gdx.f.a.a_2.class);

        // Draw background
        b(new Background(AssetLoader.skin, "background"));

        // Draw rocket
        rocketGroup = new com.badlogic.gdx.f.a.e();
        rocketGroup.d(1020, 1860);
        // Starts the rocket well below the screen; the intro action then moves it up to y 30.
        rocketGroup.a(30f, -1860 + 390 - 480);
        // Pivot at the bottom centre, so the squash at the end of the intro flattens the rocket
        // toward its base.
        rocketGroup.e(rocketGroup.h_3 / 2, 0);
        b(rocketGroup);
        actions.a(Actions.target(com.badlogic.gdx.f.a.a.a.a(
                Actions.playSound("rocket"),
                com.badlogic.gdx.f.a.a.a.a(rocketGroup.f_3, 30f, 0.3f, com.badlogic.gdx.math.b.d),
                com.badlogic.gdx.f.a.a.a.c(1.2f, 0.8f, 0.05f, com.badlogic.gdx.math.b.q),
                com.badlogic.gdx.f.a.a.a.c(1f, 1f, 0.05f, com.badlogic.gdx.math.b.p),
                Actions.fire(new FinishAction()),
                new WobbleAction()), rocketGroup));
        // Holds the tutorial until the rocket has finished its intro animation.
        actions.a(Actions.waitFor(FinishAction.class));
        actions.a(buildStep(Tutorial.ROCKET));

        // Draw sections of rocket
        com.badlogic.gdx.f.a.b.f image = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/rear_fin"));
        image.a(495, 0);
        rocketGroup.b(image);

        fireImage = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/fire"));
        fireImage.e(fireImage.h_3 / 2, fireImage.i_3);
        fireImage.a(330, -270);
        // Fire stays hidden with zero vertical scale until startCharging shows it.
        fireImage.m_2 = 0f;
        fireImage.d = false;
        // Added before the rocket body, so the body is drawn over the fire and the fin.
        rocketGroup.b(fireImage);

        rocketGroup.b(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/rocket")));

        // Payload images are numbered from zero while progress.payload starts at one, so payload 1
        // uses payload_0.
        image = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/payload_" + (this.progress.payload - 1)));
        image.a(360, 1110);
        rocketGroup.b(image);

        image = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/window"));
        image.a(315, 1065);
        rocketGroup.b(image);

        com.badlogic.gdx.f.a.e targetGroup = new com.badlogic.gdx.f.a.e();
        targetGroup.d(720, 180);
        targetGroup.b(510, 930);
        targetGroup.e(targetGroup.h_3 / 2, targetGroup.i_3 / 2);
        // In the tutorial the label starts at double size and invisible, then shrinks to 1 and
        // fades in.
        targetGroup.l_2 = tutorial ? 2 : 1;
        targetGroup.m_2 = tutorial ? 2 : 1;
        // Random tilt between -10 and 10 degrees for each screen.
        targetGroup.n = com.badlogic.gdx.math.z.a(-10, 10);
        rocketGroup.b(targetGroup);
        if (tutorial) {
            targetGroup.a(new com.badlogic.gdx.graphics.b(1, 1, 1, 0));
            SoundAction sound = Actions.playSound("label");
            com.badlogic.gdx.f.a.a.r scaleUp = com.badlogic.gdx.f.a.a.a.c(1f, 1f, 0.15f, com.badlogic.gdx.math.b.d);
            com.badlogic.gdx.f.a.a.c fadeIn = com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.c.class);
            fadeIn.c = 1f;
            fadeIn.e = 0.05f;
            fadeIn.f = com.badlogic.gdx.math.b.q;
            actions.a(Actions.target(com.badlogic.gdx.f.a.a.a.a(
                    sound,
                    com.badlogic.gdx.f.a.a.a.b(scaleUp, fadeIn),
                    Actions.fire(new FinishAction())), targetGroup));
            actions.a(Actions.waitFor(FinishAction.class));

            actions.a(Actions.target(
                    com.badlogic.gdx.f.a.a.a.a(
                            new PivotAction(),
                            com.badlogic.gdx.f.a.a.a.c(0.98f, 0.98f, 0.025f, com.badlogic.gdx.math.b.q),
                            com.badlogic.gdx.f.a.a.a.c(1f, 1f, 0.025f, com.badlogic.gdx.math.b.p),
                            Actions.fire(new FinishAction())), rocketGroup));
            actions.a(Actions.waitFor(FinishAction.class));
        }
        actions.a(buildStep(Tutorial.DESTINATION));

        image = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/target_label"));
        targetGroup.b(image);

        TextLabel text = new TextLabel(
                "Destination:", AssetLoader.skin, "fredoka", "static_warm_darkest", 22.5f);
        text.a(20, 160 - text.i_3);
        targetGroup.b(text);

        text = new TextLabel(
                this.progress.city.name.toUpperCase(), AssetLoader.skin, "fredoka", "black", 45f);
        text.b(720 / 2, 180 / 2);
        targetGroup.b(text);

        compassGroup = new com.badlogic.gdx.f.a.e();
        compassGroup.d(480, 450);
        compassGroup.e(compassGroup.h_3, 255);
        // In the tutorial the compass starts at x 1080, past the right edge, and slides in to 1080
        // minus its width.
        compassGroup.a(tutorial ? 360 * 3 : 1080 - compassGroup.h_3, 1395);
        b(compassGroup);
        if (tutorial) {
            actions.a(Actions.target(com.badlogic.gdx.f.a.a.a.a(
                    Actions.playSound("pop"),
                    com.badlogic.gdx.f.a.a.a.a(1080 - compassGroup.h_3, compassGroup.g_3, 0.15f, com.badlogic.gdx.math.b.d),
                    com.badlogic.gdx.f.a.a.a.c(1.2f, 0.8f, 0.025f, com.badlogic.gdx.math.b.q),
                    com.badlogic.gdx.f.a.a.a.c(1f, 1f, 0.025f, com.badlogic.gdx.math.b.p),
                    Actions.fire(new FinishAction())), compassGroup));
            actions.a(Actions.waitFor(FinishAction.class));
        }
        actions.a(buildStep(Tutorial.COMPASS));

        compassGroup.b(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/compass_base")));

        com.badlogic.gdx.f.a.e compassDial = new com.badlogic.gdx.f.a.e();
        compassDial.d(300, 300);
        compassDial.e(150, 150);
        compassDial.a(60, 105);
        compassDial.a(new CompassDragListener(this));
        compassGroup.b(compassDial);

        compassDial.b(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/compass_needle")));

        text = new TextLabel(
                "N", AssetLoader.skin, "fredoka", "black", 30f);
        text.a((compassDial.h_3 - text.h_3) / 2, compassDial.i_3 - 22.5f - text.i_3 / 2);
        compassDial.b(text);

        text = new TextLabel(
                "S", AssetLoader.skin, "fredoka", "black", 30f);
        text.a((compassDial.h_3 - text.h_3) / 2, 22.5f - text.i_3 / 2);
        compassDial.b(text);
        text = new TextLabel(
                "W", AssetLoader.skin, "fredoka", "black", 30f);
        text.a(22.5f - text.h_3 / 2, (compassDial.i_3 - text.i_3) / 2);
        compassDial.b(text);
        text = new TextLabel(
                "E", AssetLoader.skin, "fredoka", "black", 30f);
        text.a(compassDial.h_3 - 22.5f - text.h_3 / 2, (compassDial.i_3 - text.i_3) / 2);
        compassDial.b(text);

        image = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/compass_top"));
        image.a(180, 375);
        compassGroup.b(image);

        powerGaugeGroup = new com.badlogic.gdx.f.a.e();
        powerGaugeGroup.d(870, 570);
        powerGaugeGroup.e(0, 315);
        // In the tutorial the gauge starts one width to the left, off screen, and slides in to x
        // 0.
        powerGaugeGroup.a(tutorial ? -powerGaugeGroup.h_3 : 0, 255);
        b(powerGaugeGroup);
        if (tutorial) {
            actions.a(Actions.target(com.badlogic.gdx.f.a.a.a.a(
                    Actions.playSound("pop"),
                    com.badlogic.gdx.f.a.a.a.a(0, powerGaugeGroup.g_3, 0.15f, com.badlogic.gdx.math.b.d),
                    com.badlogic.gdx.f.a.a.a.c(1.2f, 0.8f, 0.025f, com.badlogic.gdx.math.b.q),
                    com.badlogic.gdx.f.a.a.a.c(1f, 1f, 0.025f, com.badlogic.gdx.math.b.p),
                    Actions.fire(new FinishAction())), powerGaugeGroup));
            actions.a(Actions.waitFor(FinishAction.class));
        }
        // On easy, the launch button step replaces the power gauge step, because there is no gauge
        // to drag.
        if (game.isEasy()) {
            actions.a(buildStep(Tutorial.LAUNCH_BUTTON));
        }

        powerGaugeGroup.b(new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/power_gauge_base")));

        // Power gauge
        if (!game.isEasy()) {
            com.badlogic.gdx.f.a.b.f powerGauge =
                    new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/power_gauge_plate"));
            powerGauge.a(330, 105);
            powerGaugeGroup.b(powerGauge);

            com.badlogic.gdx.f.a.b.f powerGaugeNeedle = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/power_gauge_needle"));
            powerGaugeNeedle.e(powerGaugeNeedle.h_3, 60);
            powerGaugeNeedle.a(350, 255);
            powerGaugeNeedle.a(new PowerGaugeDragListener(this));
            powerGaugeGroup.b(powerGaugeNeedle);

            powerGauge = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin.c("aim_screen/power_gauge_top"));
            powerGauge.a(345, 105);
            powerGaugeGroup.b(powerGauge);

            actions.a(buildStep(Tutorial.POWER_GAUGE));
        }

        // Launch button
        final com.badlogic.gdx.f.a.b.a launchButton = new com.badlogic.gdx.f.a.b.a(
                AssetLoader.skin.d("aim_screen/launch_button_up"),
                AssetLoader.skin.d("aim_screen/launch_button_down"));
        launchButton.a(405, 180);
        if (game.isEasy()) {
            // Easy mode launches on one tap; otherwise the press and hold listeners charge the
            // power.
            launchButton.a(new LaunchButtonListener(this, launchButton, distanceTable));
        } else {
            launchButton.a(new LaunchPressListener(this));
            launchButton.a(new LaunchHoldListener(this));
        }
        powerGaugeGroup.b(launchButton);
        a(new PowerSoundAction(this));

        // Button text label
        text = new TextLabel(
                "LAUNCH", AssetLoader.skin, "fredoka", "white", 60);
        // Scales the label so its width is 200 units.
        text.setFontScale(200f / text.j());
        launchButton.d(text).b();

        // Everything after this point in the constructor is already on stage before the sequence
        // starts.
        a(com.badlogic.gdx.f.a.a.a.a((com.badlogic.gdx.f.a.a_2[]) actions.d()));
        buildHud();
    }

    /**
     * Builds the action for one tutorial sheet; a step that was already seen gives an empty
     * sequence, so the sheet never shows again.
     */
    private com.badlogic.gdx.f.a.a_2 buildStep(Tutorial step) {
        if (Highscores.hasSeenCoachMark(step)) {
            return com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.s.class);
        }

        com.badlogic.gdx.f.a.e group = new com.badlogic.gdx.f.a.e();
        // The group starts fully transparent and hidden; the show action makes it visible and
        // fades it in.
        group.a(new com.badlogic.gdx.graphics.b(0xFFFFFF00));
        group.d = false;
        b(group);
        if (!step.isSilent()) {
            com.badlogic.gdx.f.a.b.f overlay = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "common/overlay");
            overlay.a(com.badlogic.gdx.utils.an.stretch);
            overlay.d(1080, 1920);
            group.b(overlay);
        }

        TextLabel text = new TextLabel(
                step.text, AssetLoader.skin, "kalam", "white", 60,
                AssetLoader.skin.a("text_shadow"));
        text.i();
        text.b(1080 - 60);
        text.a(1);
        text.a(30, step.x);
        group.b(text);
        // Only the power gauge sheet wobbles when the player holds launch with no power.
        if (step == Tutorial.POWER_GAUGE) {
            group.a(new WobbleEventListener(this, group));
        }

        com.badlogic.gdx.f.a.b.f coachMark = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "common/coach_mark");
        coachMark.a(step.y, step.width);
        coachMark.n = step.padding;
        group.b(coachMark);
        if (!step.isSilent()) {
            Button hint = new Button(step.reply, AssetLoader.skin);
            hint.d(630, 240);
            hint.e(hint.h_3 / 2, hint.i_3 / 2);
            hint.a(240, step.replyY);
            hint.a(new ResetOnTapListener(this, group));
            group.b(hint);
            if (step == Tutorial.COMPASS) {
                final int margin = 30;
                Button help = new Button("It doesn't work", AssetLoader.skin);
                help.d(630, 240);
                help.e(help.h_3 / 2, help.i_3 / 2);
                help.a(240, step.replyY - 240 - margin);
                help.a(new HelpDialogListener(this));
                group.b(help);
            }
        }
        TargetedAction show = Actions.target(
                com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(true), com.badlogic.gdx.f.a.a.a.a(1f)), group);
        // A silent sheet is marked seen at once and does not block: it stays up as activeSheet
        // until launch fades it out.
        if (step.isSilent()) {
            activeSheet = group;
            Highscores.markCoachMarkSeen(step);
            com.badlogic.gdx.f.a.a.s sequence = com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.s.class);
            sequence.a(show);
            return sequence;
        } else {
            // A non-silent sheet blocks until the reply is tapped, marks the step seen, then fades
            // out and removes itself before the next step.
            return com.badlogic.gdx.f.a.a.a.a(show,
                    Actions.waitFor(ContinueEvent.class),
                    com.badlogic.gdx.f.a.a.a.a(new StageSwitchRunnable(this, step)),
                    // Fade out and remove the sheet
                    Actions.target(com.badlogic.gdx.f.a.a.a.a(
                            com.badlogic.gdx.f.a.a.a.a(0f),
                            Actions.fire(new FinishAction()),
                            com.badlogic.gdx.f.a.a.a.a()), group),
                    Actions.waitFor(FinishAction.class));
        }
    }

    /**
     * Restarts the rocket's actions with a shake at its current position and shows the fire.
     */
    static void startCharging(AimScreen screen) {
        // Clears running actions such as the wobble before starting the shake.
        screen.rocketGroup.c();
        screen.rocketGroup.e(screen.rocketGroup.h_3 / 2f, screen.rocketGroup.i_3);
        screen.rocketGroup.a(new JitterAction(screen, screen.rocketGroup.f_3, screen.rocketGroup.g_3));
        screen.fireImage.d = true;
        screen.fireImage.a(new FireFlickerAction(screen));
    }

    /**
     * Flies the rocket off the top of the screen and moves the compass and power gauge away.
     */
    static void launch(AimScreen screen) {
        // Does nothing once the level is finished, so a second launch call has no effect.
        if (screen.progress != null && !screen.progress.isFinished()) {
            // The flight gets a copy, so later changes to the model do not change it.
            Launcher flight = screen.rocketModel.copy();
            // More power makes the flight shorter
            float duration = (6f - 4f * flight.power) * 0.2f;
            screen.rocketGroup.c();
            b_2 rocket = screen.rocketGroup;
            // Moves y by the part of the height lost to vertical squash, so the rocket keeps its
            // position after the pivot moves to the bottom.
            float y = screen.rocketGroup.g_3 + (1f - screen.rocketGroup.m_2) * screen.rocketGroup.i_3;
            if (rocket.g_3 != y) {
                rocket.g_3 = y;
            }
            screen.rocketGroup.e(screen.rocketGroup.h_3 / 2f, 0f);
            screen.rocketGroup.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(
                    com.badlogic.gdx.f.a.a.a.a(screen.rocketGroup.f_3, 2880f, duration, com.badlogic.gdx.math.b.d),
                    com.badlogic.gdx.f.a.a.a.c(1f, 1f, 0.2f, com.badlogic.gdx.math.b.C)),
                    new ShowFlightAction(screen, flight)));
            // Pivots are set again before the exit moves, because the intro tweens changed the
            // positions.
            screen.compassGroup.e(screen.compassGroup.h_3, 255f);
            screen.compassGroup.a(com.badlogic.gdx.f.a.a.a.b(255f, 0f, 0.2f, com.badlogic.gdx.math.b.p));
            screen.compassGroup.a(com.badlogic.gdx.f.a.a.a.a(-90f, 0.2f, com.badlogic.gdx.math.b.p));
            screen.powerGaugeGroup.e(0f, 315f);
            screen.powerGaugeGroup.a(com.badlogic.gdx.f.a.a.a.b(-315f, 0f, 0.2f, com.badlogic.gdx.math.b.p));
            screen.powerGaugeGroup.a(com.badlogic.gdx.f.a.a.a.a(90f, 0.2f, com.badlogic.gdx.math.b.p));
            if (screen.activeSheet != null) {
                // Fades out a silent tutorial sheet that is still showing.
                screen.activeSheet.a(com.badlogic.gdx.f.a.a.a.a(0f));
            }
            // Stops the charging power sound before the launch sound plays.
            SoundManager.getInstance().getSound("power").a();
            SoundManager.getInstance().play("launch");
        }
    }
}
