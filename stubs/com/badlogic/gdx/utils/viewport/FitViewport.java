package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

// Stand-in for the game's viewport: the 1080 x 1920 world scaled to fit the screen with its
// aspect ratio kept, centred (bars on the long side).
public class FitViewport extends Viewport {
    public FitViewport() {
        this(new OrthographicCamera());
    }

    public FitViewport(Camera camera) {
        super(camera);
        worldWidth = 1080;
        worldHeight = 1920;
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        this.screenHeight = screenHeight;
        float scale = Math.min(screenWidth / worldWidth, screenHeight / worldHeight);
        viewportWidth = Math.round(worldWidth * scale);
        viewportHeight = Math.round(worldHeight * scale);
        viewportX = (screenWidth - viewportWidth) / 2;
        viewportY = (screenHeight - viewportHeight) / 2;
        apply(centerCamera);
    }
}
