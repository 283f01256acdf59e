package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.math.b;
import com.zenrino.rmail.sound.SoundManager;
import com.zenrino.rmail.ui.widget.RegionImage;

/**
 * One step of the accuracy count-up. It plays a tone, sets the gauge, and sends out a life icon if
 * this step reached a threshold.
 */
final class AccuracyTickAction extends a_2 {
    
    // Constructor context
    final OutcomeScreen screen;
    final int accuracy;
    final f lifeImage;
    
    AccuracyTickAction(OutcomeScreen screen, int accuracy, f lifeImage) {
        this.screen = screen;
        this.accuracy = accuracy;
        this.lifeImage = lifeImage;
    }
        
    @Override
    public boolean a(float delta) {
        // The tone index is the accuracy in tens, so 70 plays "accuracy_7".
        SoundManager.getInstance().play("accuracy_" + (accuracy / 10));
        
        // This only works when the action is attached to the accuracy gauge's RegionImage.
        RegionImage accuracyGauge = (RegionImage) a_3;
        // The gauge is filled in proportion to accuracy. For example, 40 fills 40% of the full
        // width.
        accuracyGauge.b(accuracy / 100f * accuracyGauge.region.u);
        
        if (lifeImage != null) {
            GameScreen gscreen = screen;
            f lifeImg = lifeImage;
            
            // Fly into the life bar while there is room, else fade out
            if (gscreen.lifeIcons.b < 5) {
                lifeImg.a(com.badlogic.gdx.f.a.a.a.a(
                        GameScreen.lifeX(gscreen.lifeIcons.b),
                        GameScreen.lifeY(gscreen.lifeIcons.b),
                        0.4f + 0.4f,
                        b.q));
                gscreen.lifeIcons.a(lifeImg);
            }
            else {
                lifeImg.a(com.badlogic.gdx.f.a.a.a.a(
                        0.4f,
                        b.p));
            }
        }
        return true;
    }
}
