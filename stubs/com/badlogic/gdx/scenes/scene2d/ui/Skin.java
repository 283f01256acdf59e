// Stand-in for the engine's skin (libGDX-style Skin), written from its callers: named resources by
// type (colours, fonts, regions, drawables, button styles), the atlas's regions among them.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.HashMap;
import java.util.Map;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Skin {
    private final Map<Class<?>, Map<String, Object>> resources = new HashMap<>();
    private final TextureAtlas atlas;

    public Skin(TextureAtlas atlas) {
        this.atlas = atlas;
        for (TextureAtlas.AtlasRegion region : atlas.regions)
            if (!has(region.name, TextureRegion.class))
                add(region.name, region, TextureRegion.class);
    }

    /** Adds a resource under its own class. */
    public void add(String name, Object resource) {
        add(name, resource, resource.getClass());
    }

    private void add(String name, Object resource, Class<?> type) {
        if (name == null || resource == null)
            throw new IllegalArgumentException("name and resource must not be null");
        resources.computeIfAbsent(type, t -> new HashMap<>()).put(name, resource);
    }

    private boolean has(String name, Class<?> type) {
        Map<String, Object> byName = resources.get(type);
        return byName != null && byName.containsKey(name);
    }

    /** The resource of that type and name; throws when there is none. */
    <T> T get(String name, Class<T> type) {
        Map<String, Object> byName = resources.get(type);
        Object resource = byName == null ? null : byName.get(name);
        if (resource == null)
            throw new GdxRuntimeException("No " + type.getName() + " registered with name: " + name);
        return type.cast(resource);
    }

    /** A colour. */
    public Color getColor(String name) {
        return get(name, Color.class);
    }

    /** A font. */
    public BitmapFont getFont(String name) {
        return get(name, BitmapFont.class);
    }

    /** A region. */
    public TextureRegion getRegion(String name) {
        return get(name, TextureRegion.class);
    }

    /** A drawable: one added as such, or made from the region of that name (nine-patch when split). */
    public Drawable getDrawable(String name) {
        // Only a Drawable or a TextureRegion of this name is looked up here, whereas libGDX's Skin
        // also tries NinePatch and Sprite resources.
        if (has(name, Drawable.class))
            return get(name, Drawable.class);
        Drawable drawable = new RegionDrawable(getRegion(name));
        add(name, drawable, Drawable.class);
        return drawable;
    }

    /** Disposes the atlas and the fonts' textures. */
    public void dispose() {
        atlas.dispose();
        Map<String, Object> fonts = resources.get(BitmapFont.class);
        if (fonts != null)
            for (Object font : fonts.values())
                ((BitmapFont) font).region.texture.dispose();
    }
}
