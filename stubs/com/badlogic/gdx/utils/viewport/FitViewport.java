package com.badlogic.gdx.utils.viewport;

// Stand-in for the game's viewport: the 1080 x 1920 world scaled to fit the screen with its
// aspect ratio kept, centred (bars on the long side).
public class FitViewport extends Viewport {
    public FitViewport() {
        this(new com.badlogic.gdx.graphics.OrthographicCamera());
    }

    public FitViewport(com.badlogic.gdx.graphics.Camera camera) {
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
