// Stand-in for the engine's texture atlas (libGDX-style TextureAtlas), written from its callers.
// Parses the libGDX .atlas text format for real: pages (image, size, format, filter, repeat) and
// their regions (rotate, xy, size, split, pad, orig, offset, index; or bounds, offsets).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;

public class TextureAtlas {
    /** A named region of an atlas page. */
    public static class AtlasRegion extends TextureRegion {
        public String name;
        public int index = -1;
        public boolean rotate;
        public float offsetX, offsetY;
        public int originalWidth, originalHeight, packedWidth, packedHeight;
        /** Nine-patch splits (left, right, top, bottom) and pads, or null. */
        public int[] splits, pads;

        AtlasRegion(Texture texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
            packedWidth = width;
            packedHeight = height;
        }
    }

    private final List<Texture> textures = new ArrayList<>();
    public final List<AtlasRegion> regions = new ArrayList<>();

    public TextureAtlas(FileHandle packFile) {
        String path = packFile.path().replace('\\', '/');
        String dir = path.contains("/") ? path.substring(0, path.lastIndexOf('/') + 1) : "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
            parse(reader, dir);
        } catch (IOException e) {
            throw new RuntimeException("Error reading pack file: " + packFile, e);
        }
    }

    private static int[] ints(String value) {
        String[] parts = value.split(",");
        int[] result = new int[parts.length];
        for (int n = 0; n < parts.length; n++)
            result[n] = Integer.parseInt(parts[n].trim());
        return result;
    }

    private void parse(BufferedReader reader, String dir) throws IOException {
        Texture page = null;
        List<String[]> entries = new ArrayList<>();
        String regionName = null;
        for (String raw; ; ) {
            raw = reader.readLine();
            String line = raw == null ? "" : raw.trim();
            boolean entry = raw != null && !line.isEmpty() && line.contains(":");
            if (entry) {
                int colon = line.indexOf(':');
                entries.add(new String[]{line.substring(0, colon).trim(), line.substring(colon + 1).trim()});
                continue;
            }
            // A non-entry line ends the region (or page header) being read.
            if (regionName != null)
                addRegion(page, regionName, entries);
            regionName = null;
            entries.clear();
            if (raw == null)
                break;
            if (line.isEmpty()) {
                page = null;
            } else if (page == null) {
                // This stub always opens page images as internal files under the pack file's
                // folder, whereas libGDX resolves them from the pack file's parent with the pack
                // file's own file type.
                page = new Texture(Gdx.files.internal(dir + line));
                textures.add(page);
                // The page's own entries (size, format, filter, repeat) follow; read them here.
                regionName = readPage(reader, page);
                if (regionName == null)
                    page = null;
            } else {
                regionName = line;
            }
        }
    }

    /** Reads a page's header entries; returns the first region name after them, or null. */
    private String readPage(BufferedReader reader, Texture page) throws IOException {
        for (String raw; (raw = reader.readLine()) != null; ) {
            String line = raw.trim();
            if (line.isEmpty())
                return null;
            int colon = line.indexOf(':');
            if (colon < 0)
                return line;
            String key = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
            // Only filter and repeat take effect here; the format entry, which libGDX uses when
            // loading the page texture, is read but ignored.
            if (key.equals("filter")) {
                String[] filters = value.split(",");
                // This stub maps only names starting with Linear to Linear and everything else to
                // Nearest, so a MipMap filter becomes Nearest, whereas libGDX uses the named
                // filter.
                page.setFilter(filter(filters[0]), filter(filters[filters.length - 1]));
            } else if (key.equals("repeat")) {
                TextureWrap u = value.contains("x") ? TextureWrap.Repeat : TextureWrap.ClampToEdge;
                TextureWrap v = value.contains("y") ? TextureWrap.Repeat : TextureWrap.ClampToEdge;
                page.setWrap(u, v);
            }
        }
        return null;
    }

    private static TextureFilter filter(String name) {
        return name.trim().startsWith("Linear") ? TextureFilter.Linear : TextureFilter.Nearest;
    }

    private void addRegion(Texture page, String name, List<String[]> entries) {
        int x = 0, y = 0, width = 0, height = 0, index = -1;
        int origW = -1, origH = -1, offX = 0, offY = 0;
        boolean rotate = false;
        int[] splits = null, pads = null;
        for (String[] e : entries) {
            String value = e[1];
            switch (e[0]) {
                case "rotate": rotate = value.equals("true") || value.equals("90"); break;
                case "xy": { int[] v = ints(value); x = v[0]; y = v[1]; break; }
                case "size": { int[] v = ints(value); width = v[0]; height = v[1]; break; }
                case "bounds": { int[] v = ints(value); x = v[0]; y = v[1]; width = v[2]; height = v[3]; break; }
                case "orig": { int[] v = ints(value); origW = v[0]; origH = v[1]; break; }
                case "offset": { int[] v = ints(value); offX = v[0]; offY = v[1]; break; }
                case "offsets": { int[] v = ints(value); offX = v[0]; offY = v[1]; origW = v[2]; origH = v[3]; break; }
                case "split": splits = ints(value); break;
                case "pad": pads = ints(value); break;
                case "index": index = Integer.parseInt(value); break;
                default: break;
            }
        }
        AtlasRegion region = new AtlasRegion(page, x, y, rotate ? height : width, rotate ? width : height);
        region.name = name;
        region.index = index;
        region.rotate = rotate;
        region.offsetX = offX;
        region.offsetY = offY;
        region.originalWidth = origW < 0 ? width : origW;
        region.originalHeight = origH < 0 ? height : origH;
        region.packedWidth = width;
        region.packedHeight = height;
        region.splits = splits;
        region.pads = pads;
        regions.add(region);
    }

    /** Disposes the page textures. */
    public void dispose() {
        for (Texture texture : textures)
            texture.dispose();
    }
}
