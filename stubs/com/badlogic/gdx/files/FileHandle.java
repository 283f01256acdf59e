package com.badlogic.gdx.files;

import android.content.res.AssetManager;
import android.util.Log;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

// Stand-in for the engine's FileHandle: an internal file read from the app's Android assets.
public class FileHandle {
    final AssetManager assets;
    final String path;

    public FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public String path() {
        return path;
    }

    /** Opens the asset; throws GdxRuntimeException when it is missing. */
    public InputStream read() {
        // This logs each read at debug level, which libGDX's FileHandle does not.
        Log.d("FileHandle", "reading " + path);
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + path, e);
        }
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + path, e);
        }
    }
}
