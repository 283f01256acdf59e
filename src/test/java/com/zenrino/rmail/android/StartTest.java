package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.android.gms.analytics.Tracker;
import com.zenrino.rmail.aim.MainMenuScreen;
import com.zenrino.rmail.game.Slogans;
import com.zenrino.rmail.sound.SoundManager;
import com.zenrino.rmail.ui.AssetLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Every atlas region the game names, by prefix. */
    static final String[] REGIONS = {
        "common/", "button_up button_down button_checked button_disabled button_top_up button_top_down"
            + " button_top_disabled button_left_bottom_up button_left_bottom_down button_left_bottom_checked"
            + " button_left_bottom_disabled button_right_bottom_up button_right_bottom_down"
            + " button_right_bottom_checked button_right_bottom_disabled coach_mark dialog life life_shadow overlay",
        "aim_screen/", "compass_base compass_needle compass_top fire launch_button_down launch_button_up"
            + " power_gauge_base power_gauge_needle power_gauge_plate power_gauge_top rear_fin rocket target_label"
            + " window payload_0 payload_1 payload_2 payload_3 payload_4 payload_5 payload_6 payload_7 payload_8",
        "main_menu_screen/", "logo rocket",
        "earth/", "marker parachute player rocket",
        "launch_outcome_screen/", "accuracy_gauge dashboard",
    };
    Player player;

    @Before
    public void clearHits() {
        // HITS is static and outlives each test, so it is cleared to make index 0 this start's
        // event.
        Tracker.HITS.clear();
    }

    @Test
    public void startLoadsAssetsAndShowsMainMenuWithTagline() {
        player = new Player().start();
        assertTrue(player.screen() instanceof MainMenuScreen);
        for (String text : new String[] {"PLAY", "Easy", "Normal", "Highscores", "Settings", "About"}) {
            assertTrue(text, player.shows(text));
        }
        Map<String, String> hit = Tracker.HITS.get(0);
        // "&ec" and "&ea" are the analytics keys for event category and event action.
        assertEquals("app", hit.get("&ec"));
        assertEquals("start", hit.get("&ea"));

        // What GameApplication loaded: atlas regions, fonts, shaders, meshes, earth texture, sounds.
        for (int i = 0; i < REGIONS.length; i += 2) {
            for (String name : REGIONS[i + 1].split(" ")) {
                assertTrue(REGIONS[i] + name, AssetLoader.skin.getRegion(REGIONS[i] + name).getRegionX() > 0);
            }
        }
        for (String font : new String[] {"fredoka", "kalam"}) {
            // The glyph check fails if the font's data failed to load.
            assertNotNull(font, AssetLoader.skin.getFont(font).data.getGlyph('A'));
            assertTrue(font, AssetLoader.skin.getFont(font).region.texture.getWidth() > 0);
        }
        for (ShaderProgram shader : new ShaderProgram[] {AssetLoader.shader, AssetLoader.earthShader, AssetLoader.curveShader, AssetLoader.iconShader}) {
            // These are the built-ins each GLSL stage writes; a missing or wrong source fails
            // here.
            assertTrue(shader.vertexSource.contains("gl_Position"));
            assertTrue(shader.fragmentSource.contains("gl_FragColor"));
        }
        assertNotNull(AssetLoader.sphereMesh);
        assertNotNull(AssetLoader.curveMesh);
        assertNotNull(AssetLoader.quadMesh);
        assertTrue(AssetLoader.earthTexture.getWidth() > 0);
        List<Sound> sounds = new ArrayList<>();
        for (Object sound : SoundManager.getInstance().sounds.values()) sounds.add((Sound) sound);
        // Must match the count in LifecycleTest.
        assertEquals(21, sounds.size());
        for (Sound sound : sounds) assertTrue(sound.file.toString(), sound.data.length > 0);
        // Loading an already loaded name must still leave its sound with data.
        SoundManager.getInstance().loadSounds("rocket");
        assertTrue(SoundManager.getInstance().getSound("rocket").data.length > 0);

        // The tagline is one of the slogans, and another one when the menu is built again.
        String tagline = tagline();
        player.tap("About");
        player.pass(1);
        player.back();
        // Two seconds for the menu to be built again after About.
        player.pass(2);
        assertTrue(player.screen() instanceof MainMenuScreen);
        // The slogan is required to differ from the last one, not just to be one of the list.
        assertNotEquals(tagline, tagline());
    }

    String tagline() {
        // SLOGANS is a private static field, hence the null owner.
        List<String> slogans = Arrays.asList((String[]) Player.read(null, Slogans.class, "SLOGANS"));
        List<String> shown = new ArrayList<>(player.texts());
        shown.retainAll(slogans);
        // Exactly one slogan must be on screen.
        assertEquals(player.texts().toString(), 1, shown.size());
        return shown.get(0);
    }
}
