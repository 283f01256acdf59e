/*
 * Loads shaders and bitmap fonts from internal files and holds shared rendering assets in public
 * static fields, readable anywhere once assigned. Shader loading fails fast with the compile log.
 * Font loading applies a fixed vertical shift to every glyph.
 */
package com.zenrino.rmail.ui;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;
import com.badlogic.gdx.graphics.g2d.BitmapFont.Glyph;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public final class AssetLoader {

    public static Texture earthTexture;
    public static Skin skin;
    public static ShaderProgram shader, earthShader, curveShader, iconShader;

    public static Mesh sphereMesh, curveMesh, quadMesh;

    public static ShaderProgram loadShader(String name) {
        // Reads name.vsh as the vertex source and name.fsh as the fragment source, so "earth" uses
        // earth.vsh and earth.fsh.
        ShaderProgram result = new ShaderProgram(Gdx.files.internal(name + ".vsh"), Gdx.files.internal(name + ".fsh"));
        // Throws with the compiler log rather than returning a program that did not compile.
        if (!result.isCompiled) {
            // Compilation of one of the shaders failed.
            throw new RuntimeException("Compilation of " + name + " shader failed:\n" + result.getLog());
        }

        return result;
    }

    public static BitmapFont loadFont(String name) {

        Texture fontTexture = new Texture(Gdx.files.internal(name + ".png"));
        // Linear filtering keeps glyphs smooth when text is scaled.
        fontTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        BitmapFont result = new BitmapFont(Gdx.files.internal(name + ".fnt"), new TextureRegion(fontTexture));

        BitmapFontData font = result.data;
        // capHeight shrinks by 6 while each glyph's yoffset grows by 6, shifting every glyph by 6
        // units. For example, a glyph at yoffset -20 ends at -14.
        font.capHeight -= 6;

        // The glyph table is split into pages; a page may be null, and so may single entries
        // within a page.
        for (Glyph glyph[] : font.glyphs) {
            if (glyph != null) {
                for (Glyph g : glyph) {
                    if (g == null) {
                        continue;
                    }
                    g.yoffset += 6;
                }
            }
        }
        return result;
    }

}
