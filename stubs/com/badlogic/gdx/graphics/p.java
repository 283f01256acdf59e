// Stand-in for the engine's texture (libGDX-style Texture), written from its callers. No GL: it
// reads the image's size from the file and keeps filter and wrap settings.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;
import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;
import java.io.InputStream;

public class p {
    private int width, height;
    private r minFilter = r.Nearest, magFilter = r.Nearest;
    private s uWrap = s.ClampToEdge, vWrap = s.ClampToEdge;
    private boolean disposed;

    public p(String internalPath) {
        this(com.badlogic.gdx.h.e.b(internalPath));
    }

    public p(FileHandle file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read texture " + file, e);
        }
        width = Math.max(0, options.outWidth);
        height = Math.max(0, options.outHeight);
    }

    /** Sets the minification and magnification filters. */
    public void a(r min, r mag) {
        minFilter = min;
        magFilter = mag;
    }

    /** Sets the wrap modes along u and v. */
    public void a(s u, s v) {
        uWrap = u;
        vWrap = v;
    }

    /** Binds the texture (no GL here). */
    public void d() {}

    public int l() {
        return width;
    }

    public int m() {
        return height;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Disposes the texture. */
    public void b() {
        disposed = true;
    }
}
