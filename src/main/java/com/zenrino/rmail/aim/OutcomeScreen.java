/*
 * Builds the launch result screen in two layers: a globe that replays the shot, and a dashboard
 * whose labels start blank or generic. The globe draws the flight path, the launch and landing
 * markers and the city's name. It moves the missile along the path and shows the parachute at 3.2
 * s, then swings the view between landing, target and origin forever. The dashboard fields are
 * package-visible so that RevealAction, queued to run 3.6 s in, can fill them with the score, the
 * accuracy and the outcome.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.GeoPoint;
import com.zenrino.rmail.game.Shot;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.action.Actions;
import com.zenrino.rmail.ui.background.Background;
import com.zenrino.rmail.ui.common.Easings;
import com.zenrino.rmail.earth.BillboardSprite;
import com.zenrino.rmail.earth.BillboardTrackAction;
import com.zenrino.rmail.earth.DragListener;
import com.zenrino.rmail.earth.EarthScene;
import com.zenrino.rmail.earth.FrameAnimateAction;
import com.zenrino.rmail.earth.PathOverlay;
import com.zenrino.rmail.earth.PhaseActor;
import com.zenrino.rmail.earth.RotateAction;
import com.zenrino.rmail.earth.ShadowLabel;
import com.zenrino.rmail.earth.TintedShape;
import com.zenrino.rmail.earth.ZoomListener;
import com.zenrino.rmail.ui.widget.RegionImage;
import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class OutcomeScreen extends GameScreen {

    // Content
    
    private final Group content;
    /**
     * These widgets hold placeholder text here and are filled by RevealAction and the actions it
     * queues, which is why they are package-visible.
     */
    final TextLabel baseScoreLabel;
    final TextLabel scoreValueLabel;
    final TextLabel plusLabel;
    final TextLabel accuracyBonusLabel;
    /**
     * This must stay a RegionImage, because AccuracyTickAction casts its acting actor to one in
     * order to resize it.
     */
    final RegionImage accuracyGauge;
    final TextLabel bonusValueLabel;
    final TextLabel statusLabel;
    final TextLabel outcomeLabel;    
   
    //
    
    public OutcomeScreen(Game game) {
        super(game);
        
        // Prepare shorthands
        Shot shot = progress.shot;

        //----------
        // Background part
        
        // Background image
        addActor(new Background(AssetLoader.skin, "background"));
        
        // Earth scene
        // - Declarations
        EarthScene earth = new EarthScene();
        PhaseActor earthActor = earth.earth;

        // - Target
        Vector3 centerV = shot.target.vector;
        float shotTolerance = shot.tolerance;
        
        // The highlight circle is centred on the target's direction at unit length. Its angular
        // radius below is the tolerance taken as an arc over the Earth's radius, so a 637.1 km
        // tolerance gives 0.1 radians.
        earthActor.circleCenter.set(centerV).nor();
        // 6371 km is the Earth's radius
        earthActor.circleAngle = shotTolerance / 6371.0f;
        
        // - Size
        earth.inset = 180;
        // The globe is 1320 wide and placed at x -120, so it overhangs a 1080-wide screen by 120
        // on each side.
        earth.setSize(1320, 1320);
        earth.setPosition(-120, 720);
        
        // - Interactivity
        final DragListener dragListener = new DragListener();
        earth.addListener(dragListener);
        
        final ZoomListener zoomListener = new ZoomListener();
        earth.addListener(zoomListener);
        
        // - Initial state
        float distanceToFurthestPoint = Math.max(
                shot.distanceToTarget(),
                GeoPoint.distance(shot.origin, shot.landing));
        // Zoom follows the larger of the shot's distance to target and the origin-to-landing
        // distance. Under 3000 it is 2; from 3000 to 6000 it falls linearly from 2 to 1, so 4500
        // gives 1.5; at 6000 and beyond it is 1.
        if (distanceToFurthestPoint < 3000) {
            earth.setZoom(2);
        }
        else if (distanceToFurthestPoint < 6000) {
            earth.setZoom(2 - (distanceToFurthestPoint - 3000) / 3000);
        }
        else {
            earth.setZoom(1);
        }
        addActor(earth);
        
        // Launch point shadow
        final Matrix4 tempM4 = new Matrix4();
        
        TintedShape launchPointShadow = new TintedShape();
        // The shared matrix is reset with idt() before each chain because rotate() composes onto
        // its current value; without the reset, the second shadow would also carry the first
        // shadow's rotations.
        launchPointShadow.setTransform(tempM4.idt()
                .rotate(Vector3.Z, shot.origin.longitude)
                .rotate(Vector3.Y, -shot.origin.latitude));
        launchPointShadow.setColor(AssetLoader.skin.getColor("dynamic_warm_light"));
        earth.addActor(launchPointShadow);
        
        // Launch point shadow, rotated by 90 degrees
        TintedShape landingPointShadow = new TintedShape();
        landingPointShadow.setTransform(tempM4.idt()
                .rotate(Vector3.Z, shot.origin.longitude)
                .rotate(Vector3.Y, -shot.origin.latitude)
                .rotate(Vector3.X, 90));
        landingPointShadow.setColor(AssetLoader.skin.getColor("dynamic_warm_light"));
        earth.addActor(landingPointShadow);
        
        // Path
        final PathOverlay pathOverlay = new PathOverlay();
        pathOverlay.setColor(AssetLoader.skin.getColor("static_cool_lightest"));
        pathOverlay.path = shot.path;
        // Starts with every point of the path counted for drawing.
        pathOverlay.drawCount = pathOverlay.path.pointCount;
        earth.addActor(pathOverlay);
        
        // Launch point
        BillboardSprite launchPoint =
            new BillboardSprite(AssetLoader.skin.getRegion("earth/player"), 0.3f, false);
        launchPoint.setLocation(shot.origin);
        earth.addActor(launchPoint);
        
        // Missile
        BillboardSprite missile = new BillboardSprite(
                AssetLoader.skin.getRegion("earth/rocket"),
                0.15f, true);
        // The sequence below keeps the missile visible only while BillboardTrackAction moves it
        // along the path, and hides it once the track ends.
        earth.addActor(missile);
        
        // Landing point
        BillboardSprite landingPoint = new BillboardSprite(
                AssetLoader.skin.getRegion("earth/parachute"),
                0.3f, true);
        landingPoint.setLocation(shot.landing);
        earth.addActor(landingPoint);

        // Target label
        ShadowLabel targetLabel = new ShadowLabel(
                progress.city.name.toUpperCase(),
                AssetLoader.skin, "fredoka",
                "static_warm_lightest");
        targetLabel.labelPos.set(progress.city.location.vector);
        earth.addActor(targetLabel);
        
        // - Animations
        
        // Path
        pathOverlay.addAction(new FrameAnimateAction());
        
        // Missile
        missile.addAction(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true),
                        new BillboardTrackAction(shot.path),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(false)));
        
        // Parachute
        landingPoint.addAction(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(false),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(3.2f),
                        Actions.playSound("parachute"),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true)));
        
        // Seek player, target, landing point
        RotateAction scrollToPlayer = new RotateAction(
                shot.origin, shot.landing,
                3.2f, Interpolation.linear);
        
        // One loop pass waits 1 s, then turns landing to target, target to origin and origin back
        // to landing, 2 s each, with 1 s pauses between. A pass therefore lasts 9 s and ends where
        // it started.
        SequenceAction scrollSeek = com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1),
                new RotateAction(shot.landing, shot.target, 2, Easings.SMOOTH),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1),
                new RotateAction(shot.target, shot.origin, 2, Easings.SMOOTH),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1),
                new RotateAction(shot.origin, shot.landing, 2, Easings.SMOOTH));
        RepeatAction scrollLoop =
                com.badlogic.gdx.scenes.scene2d.actions.Actions.action(RepeatAction.class);
        // A repeat count of -1 is libGDX's RepeatAction.FOREVER, so the seek loop keeps running
        // for as long as the globe acts.
        scrollLoop.repeatCount = -1;
        scrollLoop.setAction(scrollSeek);
        
        // The first turn runs from origin to landing over 3.2 s, the same delay after which the
        // parachute appears, and then the endless loop takes over.
        earth.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                scrollToPlayer,
                scrollLoop));
        
        //----------
        // Content part
        
        content = new Group();
        // Added after the globe, so the dashboard draws on top of it.
        addActor(content);
        
        // Dashboard
        
        content.addActor(new Image(AssetLoader.skin.getRegion("launch_outcome_screen/dashboard")));

        // Base score caption 
        baseScoreLabel = new TextLabel(
                " ",
                AssetLoader.skin, "fredoka", "dynamic_cool_darkest", 30.0f);
        baseScoreLabel.setWidth(360.0f);
        baseScoreLabel.setAlignment(16);
        baseScoreLabel.setPosition(90.0f, 720.0f);
        content.addActor(baseScoreLabel);
        
        // Base score value
        scoreValueLabel = new TextLabel(
                " ",
                AssetLoader.skin, "fredoka", "black", 90.0f);
        scoreValueLabel.setWidth(390.0f);
        scoreValueLabel.setAlignment(16);
        scoreValueLabel.setPosition(75.0f, 585.0f);
        content.addActor(scoreValueLabel);
        
        plusLabel = new TextLabel(
                " ",
                AssetLoader.skin, "fredoka", "black", 90.0f);
        plusLabel.setWidth(90.0f);
        plusLabel.setAlignment(1);
        // The plus sign sits between the two value columns: the score value spans x 75 to 465, the
        // plus spans 495 to 585, and the bonus value starts at 630.
        plusLabel.setPosition(495.0f, 585.0f);
        content.addActor(plusLabel);
        
        // Accuracy bonus caption
        accuracyBonusLabel = new TextLabel(
                " ",
                AssetLoader.skin, "fredoka", "dynamic_cool_darkest", 30.0f);
        accuracyBonusLabel.setWidth(360.0f);
        accuracyBonusLabel.setAlignment(8);
        accuracyBonusLabel.setPosition(630.0f, 720.0f);
        content.addActor(accuracyBonusLabel);
        
        // Accuracy gauge      
        accuracyGauge = new RegionImage(
                AssetLoader.skin.getRegion("launch_outcome_screen/accuracy_gauge"));
        // The gauge's left edge at x 600 is also the origin RevealAction uses to place life icons
        // along it.
        accuracyGauge.setPosition(600, 570);
        // Hidden and zero-wide until the accuracy ticks make it visible and widen it step by step.
        accuracyGauge.visible = false;
        accuracyGauge.setWidth(0.0f);
        content.addActor(accuracyGauge);
        
        // Accuracy bonus value
        bonusValueLabel = new TextLabel(
                " ",
                AssetLoader.skin, "fredoka", "black", 90.0f);        
        bonusValueLabel.setWidth(390.0f);
        bonusValueLabel.setAlignment(8);
        bonusValueLabel.setPosition(630.0f, 585.0f);
        content.addActor(bonusValueLabel);
        
        // Status caption
        statusLabel = new TextLabel(
                "STATUS",
                AssetLoader.skin, "fredoka", "dynamic_cool_darkest", 30.0f);
        statusLabel.setWidth(960.0f);
        statusLabel.setAlignment(1);
        statusLabel.setPosition(60.0f, 480.0f);
        content.addActor(statusLabel);
        
        // Status label
        outcomeLabel = new TextLabel(
                "FLYING",
                AssetLoader.skin, "fredoka", "black", 150.0f);
        outcomeLabel.setWidth(930.0f);
        outcomeLabel.setAlignment(1);
        outcomeLabel.setPosition(75.0f, 285.0f);
        content.addActor(outcomeLabel);
        
        //----------
        // Action
        
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(3.6000001f),
                new RevealAction(this, game, shot)));
        
        //----------
        
        buildHud();
    }
}
