package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

// Stand-in for the engine's Files service: internal files are the app's Android assets.
public class Files {
    final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** Internal file (an asset path). */
    public FileHandle internal(String path) {
        return new FileHandle(assets, path);
    }
}
