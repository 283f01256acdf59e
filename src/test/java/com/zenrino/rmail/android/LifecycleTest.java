/*
 * Checks that the game follows the activity's lifecycle. Pausing the activity pauses every loaded
 * sound and resuming clears that flag. After the back key on the menu finishes the activity,
 * destroying it disposes the sounds, the music, the skin's overlay and font textures, the earth
 * texture, four shaders and three meshes. The sounds are copied into a list first so the same
 * objects can still be checked once the activity is gone.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.zenrino.rmail.sound.SoundManager;
import com.zenrino.rmail.ui.AssetLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void pauseResumeBackAndDispose() {
        Player player = new Player().start();
        List<Sound> sounds = new ArrayList<>();
        for (Object sound : SoundManager.getInstance().sounds.values()) sounds.add((Sound) sound);
        // The count pins how many sounds are loaded at start; a change to that set must update
        // this number.
        assertEquals(21, sounds.size());
        Music music = SoundManager.getInstance().music;

        player.host.controller.pause();
        for (Sound sound : sounds) assertTrue(sound.file.toString(), sound.paused);
        player.host.controller.resume();
        // A short pass lets the resumed frame loop run before the paused flags are read again.
        player.pass(0.1f);
        for (Sound sound : sounds) assertFalse(sound.file.toString(), sound.paused);

        // The back key on the menu leaves the game, which then releases everything it loaded.
        player.back();
        assertTrue(player.activity.isFinishing());
        // The controller drives pause, stop and destroy in that order, as the system does after a
        // finish, and every disposal check below runs after the destroy.
        player.host.controller.pause().stop().destroy();
        for (Sound sound : sounds) assertTrue(sound.file.toString(), sound.disposed);
        assertTrue(music.disposed);
        assertTrue(AssetLoader.skin.getRegion("common/overlay").texture.isDisposed());
        assertTrue(AssetLoader.skin.getFont("fredoka").region.texture.isDisposed());
        assertTrue(AssetLoader.skin.getFont("kalam").region.texture.isDisposed());
        assertTrue(AssetLoader.earthTexture.isDisposed());
        for (ShaderProgram shader : new ShaderProgram[] {AssetLoader.shader, AssetLoader.earthShader, AssetLoader.curveShader, AssetLoader.iconShader}) {
            assertTrue(shader.isDisposed());
        }
        for (Mesh mesh : new Mesh[] {AssetLoader.sphereMesh, AssetLoader.curveMesh, AssetLoader.quadMesh}) assertTrue(mesh.isDisposed());
    }
}
