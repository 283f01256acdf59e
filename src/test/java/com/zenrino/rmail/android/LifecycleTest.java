package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.glutils.m;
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
        List<c> sounds = new ArrayList<>();
        for (Object sound : SoundManager.getInstance().sounds.c()) sounds.add((c) sound);
        assertEquals(21, sounds.size());
        a music = SoundManager.getInstance().listener;

        player.host.controller.pause();
        for (c sound : sounds) assertTrue(sound.file.toString(), sound.paused);
        player.host.controller.resume();
        player.pass(0.1f);
        for (c sound : sounds) assertFalse(sound.file.toString(), sound.paused);

        // The back key on the menu leaves the game, which then releases everything it loaded.
        player.back();
        assertTrue(player.activity.isFinishing());
        player.host.controller.pause().stop().destroy();
        for (c sound : sounds) assertTrue(sound.file.toString(), sound.disposed);
        assertTrue(music.disposed);
        assertTrue(AssetLoader.skin.c("common/overlay").p.isDisposed());
        assertTrue(AssetLoader.skin.b("fredoka").region.p.isDisposed());
        assertTrue(AssetLoader.skin.b("kalam").region.p.isDisposed());
        assertTrue(AssetLoader.earthTexture.isDisposed());
        for (m shader : new m[] {AssetLoader.shader, AssetLoader.earthShader, AssetLoader.curveShader, AssetLoader.iconShader}) {
            assertTrue(shader.isDisposed());
        }
        for (g mesh : new g[] {AssetLoader.sphereMesh, AssetLoader.curveMesh, AssetLoader.quadMesh}) assertTrue(mesh.isDisposed());
    }
}
