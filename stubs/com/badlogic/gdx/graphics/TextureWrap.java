// Stand-in for the engine's texture wrap enum (libGDX-style Texture.TextureWrap).
package com.badlogic.gdx.graphics;

public enum TextureWrap {
    ClampToEdge, Repeat
}
