// Stand-in for the engine's skin (libGDX-style Skin), written from its callers: named resources by
// type (colours, fonts, regions, drawables, button styles), the atlas's regions among them.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.r;
import java.util.HashMap;
import java.util.Map;

public class l {
    private final Map<Class<?>, Map<String, Object>> resources = new HashMap<>();
    private final k atlas;

    public l(k atlas) {
        this.atlas = atlas;
        for (k.AtlasRegion region : atlas.regions)
            if (!has(region.name, r.class))
                add(region.name, region, r.class);
    }

    /** Adds a resource under its own class. */
    public void a(String name, Object resource) {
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
            throw new com.badlogic.gdx.utils.j("No " + type.getName() + " registered with name: " + name);
        return type.cast(resource);
    }

    /** A colour. */
    public com.badlogic.gdx.graphics.b a(String name) {
        return get(name, com.badlogic.gdx.graphics.b.class);
    }

    /** A font. */
    public com.badlogic.gdx.graphics.g2d.b b(String name) {
        return get(name, com.badlogic.gdx.graphics.g2d.b.class);
    }

    /** A region. */
    public r c(String name) {
        return get(name, r.class);
    }

    /** A drawable: one added as such, or made from the region of that name (nine-patch when split). */
    public i d(String name) {
        if (has(name, i.class))
            return get(name, i.class);
        i drawable = new RegionDrawable(c(name));
        add(name, drawable, i.class);
        return drawable;
    }

    /** Disposes the atlas and the fonts' textures. */
    public void b() {
        atlas.b();
        Map<String, Object> fonts = resources.get(com.badlogic.gdx.graphics.g2d.b.class);
        if (fonts != null)
            for (Object font : fonts.values())
                ((com.badlogic.gdx.graphics.g2d.b) font).region.p.b();
    }
}
