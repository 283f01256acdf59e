package com.badlogic.gdx.utils.c;

// Stand-in for the game's viewport: the 1080 x 1920 world scaled to fit the screen with its
// aspect ratio kept, centred (bars on the long side).
public class a extends c {
    public a() {
        this(new com.badlogic.gdx.graphics.i());
    }

    public a(com.badlogic.gdx.graphics.a_2 camera) {
        super(camera);
        b = 1080;
        c = 1920;
    }

    @Override
    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        this.screenHeight = screenHeight;
        float scale = Math.min(screenWidth / b, screenHeight / c);
        f = Math.round(b * scale);
        g = Math.round(c * scale);
        d = (screenWidth - f) / 2;
        e = (screenHeight - g) / 2;
        a(centerCamera);
    }
}
