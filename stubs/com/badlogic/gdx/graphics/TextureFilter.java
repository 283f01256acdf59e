// Stand-in for the engine's texture filter enum (libGDX-style Texture.TextureFilter).
package com.badlogic.gdx.graphics;

public enum TextureFilter {
    Nearest, Linear
}
