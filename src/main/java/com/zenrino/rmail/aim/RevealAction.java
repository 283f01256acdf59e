/*
 * Runs once, when the outcome screen's opening flight ends. It settles the lives earned or lost on
 * the last round and queues every dashboard animation. On a hit it shows the base score, counts
 * the accuracy up in 10% steps through AccuracyTickAction, places a life icon at each threshold,
 * and then swaps the status to the total score. On a miss it shows MISSED and drops one life icon
 * through MissRunnable. In both cases a ContinueButtonAction is queued at the time kept in the
 * running total sequenceTime.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.MathUtils;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.Round;
import com.zenrino.rmail.game.Shot;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.action.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

final class RevealAction extends Action {

    // Constructor context
    final OutcomeScreen screen;
    final Game game;
    final Shot shot;
    
    RevealAction(OutcomeScreen screen, Game game, Shot shot) {
        this.screen = screen;
        this.game = game;
        this.shot = shot;
    }
    
    @Override
    public boolean act(float delta) {
        // One life per accuracy threshold reached on a hit, minus one life on a miss
        int lifeGain = 0;
        // Lives are settled from the game's last round, while the display below uses the shot
        // passed in. With no round at all, the call fails instead of guessing.
        if (game.lastRound() == null) {
            throw new IllegalStateException("current turn is null");
        }
        Shot lastShot = game.lastRound().shot;
        if (lastShot.isHit()) {
            int accuracy = lastShot.accuracyPercent();
            for (int lifeGoal : Game.LIFE_THRESHOLDS) {
                if (accuracy >= lifeGoal) {
                    lifeGain++;
                }
            }
        }
        else {
            lifeGain = -1;
        }
        // Lives are capped at 5 with no floor here: with 4 left and two thresholds reached, min(6,
        // 5) leaves 5.
        game.roundsLeft = MathUtils.min(game.roundsLeft + lifeGain, 5);
        
        // Cue up animations
        float sequenceTime = 0.4f;
        // sequenceTime collects the length of the queued animations so the continue button appears
        // after them. It starts with the first 0.4 s step.
        if (shot.isHit()) {
            // Score caption and label
            screen.baseScoreLabel.setText("BASE SCORE");
            screen.scoreValueLabel.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    Actions.setText((CharSequence) Integer.toString(shot.baseScore())),
                    Actions.pop(0.4f)));
            
            // Appear: Plus sign
            screen.plusLabel.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.4f),
                    Actions.setText((CharSequence) "+")));
            
            // Appear: Accuracy bonus caption
            screen.accuracyBonusLabel.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.4f),
                    Actions.setText((CharSequence) "ACCURACY BONUS")));
            
            // Appear: Life icons at their accuracy thresholds
            Image[] ignitedLifeImages = new Image[Game.LIFE_THRESHOLDS.length];
            
            for (int i = 0; i < ignitedLifeImages.length; i++) {
                int lifeGoal = Game.LIFE_THRESHOLDS[i];
                
                Image lifeImage = new Image(
                        AssetLoader.skin,
                        "common/life");
                float step = lifeImage.width;
                
                // Icons line up over the gauge from x 600, one icon width per 10%: a threshold of
                // 50 with a 60-wide icon sits at 60 × 4 + 600 = 840.
                lifeImage.setPosition(
                                step * (lifeGoal / 10 - 1) + 600.0f,
                                595.0f); 
                lifeImage.visible = false;
                
                lifeImage.addAction(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.4f),
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true)));
                
                // An icon whose threshold is never reached stays visible where it was placed,
                // since no tick moves it.
                screen.addActor(lifeImage);
                ignitedLifeImages[i] = lifeImage;
            }
                        
            // Both sequences open with the same 0.4 s delay and add one 0.08 s delay per step, so
            // the percentage text and the gauge advance together.
            SequenceAction scoreTicks = new SequenceAction();
            scoreTicks.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.4f));
            SequenceAction accuracyTicks = new SequenceAction();
            accuracyTicks.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.4f));
            accuracyTicks.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true));
            
            float stepTime = 0.08f;
            
            int i = 0;
            // Steps run from 0 in tens up to the accuracy, so 73% gives eight steps, 0 to 70, adds
            // 0.64 s, and the last percentage shown is 70%.
            for (int accuracy = 0; accuracy <= shot.accuracyPercent(); accuracy += 10) {
                scoreTicks.addAction(Actions.setText((CharSequence) (accuracy + "%")));
                scoreTicks.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(stepTime));
                
                // Thresholds are checked one at a time in array order, so i only advances on the
                // tick that reaches the current threshold, and that tick carries its icon.
                boolean goalReached = i < Game.LIFE_THRESHOLDS.length &&
                    accuracy >= Game.LIFE_THRESHOLDS[i];
                Image lifeImage = goalReached? ignitedLifeImages[i] : null;
                if (goalReached) i++;
                accuracyTicks.addAction(new AccuracyTickAction(screen, accuracy, lifeImage));
                accuracyTicks.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(stepTime));
                sequenceTime += stepTime;
            }
            
            screen.bonusValueLabel.addAction(scoreTicks);
            screen.accuracyGauge.addAction(accuracyTicks);
            
            sequenceTime += 0.4f;
            
            // Status:Hit
            screen.statusLabel.setText("OUTCOME");
            screen.outcomeLabel.setText("HIT");
            
            // With 73%, the status switches to TOTAL SCORE at 0.4 + 0.64 + 0.4 = 1.44 s, and after
            // the 0.4 s added below the button follows at 1.84 s.
            screen.statusLabel.addAction(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(sequenceTime),
                            Actions.setText((CharSequence) "TOTAL SCORE")));
            screen.outcomeLabel.addAction(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(sequenceTime),
                            Actions.setText((CharSequence) Integer.toString(shot.score())),
                            Actions.pop(0.4f)));
            sequenceTime += 0.4f;
        }
        else {
            Round progress = screen.progress;
            
            screen.statusLabel.setText("OUTCOME");
            screen.outcomeLabel.setText("MISSED");
            // With the origin at the middle, any scaling from the pop pivots around the label's
            // centre.
            screen.outcomeLabel.setOrigin(screen.outcomeLabel.width / 2, screen.outcomeLabel.height / 2);
            screen.outcomeLabel.addAction(Actions.pop(0.4f));
            
            // Take the lost lives away
            screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.4f),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new MissRunnable(screen, -lifeGain))));
                   
            // Here lifeGain is -1, so MissRunnable removes one icon. The fixed 1.2 s covers its
            // 0.4 s delay plus the icon's 0.8 s fall.
            sequenceTime = 1.2f;
        }
        // Add Continue button
        screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(sequenceTime),
                new ContinueButtonAction(this)));
        // Returning true makes the reveal run only once.
        return true;
    }
}
