// Stand-in for the engine's texture (libGDX-style Texture), written from its callers. No GL: it
// reads the image's size from the file and keeps filter and wrap settings.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;
import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;
import java.io.InputStream;
import com.badlogic.gdx.Gdx;

public class Texture {
    private int width, height;
    private Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest, magFilter = Texture.TextureFilter.Nearest;
    private Texture.TextureWrap uWrap = Texture.TextureWrap.ClampToEdge, vWrap = Texture.TextureWrap.ClampToEdge;
    private boolean disposed;

    public Texture(String internalPath) {
        this(Gdx.files.internal(internalPath));
    }

    public Texture(FileHandle file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read texture " + file, e);
        }
        // An undecodable image gives size 0 here; libGDX throws when it can't load the file.
        width = Math.max(0, options.outWidth);
        height = Math.max(0, options.outHeight);
    }

    /** Sets the minification and magnification filters. */
    public void setFilter(Texture.TextureFilter min, Texture.TextureFilter mag) {
        minFilter = min;
        magFilter = mag;
    }

    /** Sets the wrap modes along u and v. */
    public void setWrap(Texture.TextureWrap u, Texture.TextureWrap v) {
        uWrap = u;
        vWrap = v;
    }

    /** Binds the texture (no GL here). */
    public void bind() {}

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Disposes the texture. */
    public void dispose() {
        disposed = true;
    }

    // Stand-in for the engine's texture filter enum (libGDX-style Texture.TextureFilter).
    public enum TextureFilter {
        Nearest, Linear
    }

    // Stand-in for the engine's texture wrap enum (libGDX-style Texture.TextureWrap).
    public enum TextureWrap {
        ClampToEdge, Repeat
    }
}
