/*
 * One step of the accuracy count-up that RevealAction queues on the gauge. It plays a tick sound
 * and widens the gauge to this step's percentage. When a life threshold is reached at this step,
 * it flies that threshold's life icon into the shared life bar, or fades the icon out if the bar
 * is full.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.Interpolation;
import com.zenrino.rmail.sound.SoundManager;
import com.zenrino.rmail.ui.widget.RegionImage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AccuracyTickAction extends Action {
    
    // Constructor context
    final OutcomeScreen screen;
    final int accuracy;
    final Image lifeImage;
    
    AccuracyTickAction(OutcomeScreen screen, int accuracy, Image lifeImage) {
        this.screen = screen;
        this.accuracy = accuracy;
        this.lifeImage = lifeImage;
    }
        
    @Override
    public boolean act(float delta) {
        // The sound is picked by tens, so 70 plays accuracy_7.
        SoundManager.getInstance().play("accuracy_" + (accuracy / 10));
        
        // This only works when the action is attached to the accuracy gauge's RegionImage.
        RegionImage accuracyGauge = (RegionImage) actingActor;
        // At 70 the gauge spans 0.7 of its region's full width.
        accuracyGauge.setWidth(accuracy / 100f * accuracyGauge.region.regionWidth);
        
        if (lifeImage != null) {
            GameScreen gscreen = screen;
            Image lifeImg = lifeImage;
            
            // Fly into the life bar while there is room, else fade out
            if (gscreen.lifeIcons.size < 5) {
                // The slot uses the size before the add below, so with 3 icons already in the bar
                // the new one lands in slot 3 and the next goes to slot 4.
                lifeImg.addAction(Actions.moveTo(
                        GameScreen.lifeX(gscreen.lifeIcons.size),
                        GameScreen.lifeY(gscreen.lifeIcons.size),
                        0.4f + 0.4f,
                        Interpolation.sineOut));
                gscreen.lifeIcons.add(lifeImg);
            }
            else {
                lifeImg.addAction(Actions.fadeOut(
                        0.4f,
                        Interpolation.sineIn));
            }
        }
        return true;
    }
}
