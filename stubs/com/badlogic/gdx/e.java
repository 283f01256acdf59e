package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

// Stand-in for the engine's Files service: internal files are the app's Android assets.
public class e {
    final AssetManager assets;

    public e(AssetManager assets) {
        this.assets = assets;
    }

    /** Internal file (an asset path). */
    public FileHandle b(String path) {
        return new FileHandle(assets, path);
    }
}
