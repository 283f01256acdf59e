package com.zenrino.rmail;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.f.a.b.c;
import com.badlogic.gdx.f.a.b.l;
import com.badlogic.gdx.f.a.b.m;
import com.badlogic.gdx.f.a.c.o;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.glutils.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.v;
import com.badlogic.gdx.graphics.w;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.al;
import com.badlogic.gdx.utils.j;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.GameStage;
import com.zenrino.rmail.analytics.AnalyticsService;
import com.zenrino.rmail.analytics.AnalyticsTracker;
import com.zenrino.rmail.analytics.GameState;
import com.zenrino.rmail.analytics.Lifecycle;
import com.zenrino.rmail.ui.background.Background;
import com.zenrino.rmail.sound.SoundManager;

/**
 * Fills the shared AssetLoader statics, builds the GameStage and renders it each frame inside the
 * stage's screen area.
 */
public final class GameApplication extends c_2 {

    private final static ag viewport = new ag();

    private GameStage game;

    private final AnalyticsTracker stateStore;
    private final Lifecycle levelLoader;
    private final AnalyticsService audioManager;
    private final GameState analytics;

    public GameApplication(AnalyticsTracker stateStore, Lifecycle levelLoader, AnalyticsService audioManager, GameState analytics) {
        this.stateStore = stateStore;
        this.levelLoader = levelLoader;
        this.audioManager = audioManager;
        this.analytics = analytics;
    }

    @Override
    public void a() {
        k atlas = new k(h.e.b("pack.atlas"));
        AssetLoader.skin = new l(atlas);

        com.badlogic.gdx.graphics.g2d.b font = AssetLoader.loadFont("FredokaOne-Regular");
        font.c.a('A').a(89, -5);
        AssetLoader.skin.a("fredoka", font);
        AssetLoader.skin.a("kalam", AssetLoader.loadFont("Kalam-Bold"));

        AssetLoader.shader = AssetLoader.loadShader("font");

        AssetLoader.skin.a("white", b.b);
        AssetLoader.skin.a("black", b.c);
        AssetLoader.skin.a("text_shadow", new b(128));
        AssetLoader.skin.a("background", new b(170737407));

        AssetLoader.skin.a("static_warm_lightest", new b(-1652481));
        AssetLoader.skin.a("static_warm_light", new b(-3304449));
        AssetLoader.skin.a("static_warm_medium", new b(-4626177));
        AssetLoader.skin.a("static_warm_dark", new b(-274907137));
        AssetLoader.skin.a("static_warm_darkest", new b(-1032710145));
        AssetLoader.skin.a("static_cool_lightest", new b(-1092620545));
        AssetLoader.skin.a("static_cool_light", new b(2109133567));
        AssetLoader.skin.a("static_cool_medium", new b(1301328127));
        AssetLoader.skin.a("static_cool_dark", new b(762615807));
        AssetLoader.skin.a("static_cool_darkest", new b(341408767));
        AssetLoader.skin.a("dynamic_warm_lightest", new b(-2832129));
        AssetLoader.skin.a("dynamic_warm_light", new b(-5598209));
        AssetLoader.skin.a("dynamic_warm_medium", new b(-7837441));
        AssetLoader.skin.a("dynamic_warm_dark", new b(-278642689));
        AssetLoader.skin.a("dynamic_warm_darkest", new b(-1036380161));
        AssetLoader.skin.a("dynamic_cool_lightest", new b(-1091381761));
        AssetLoader.skin.a("dynamic_cool_light", new b(2145167359));
        AssetLoader.skin.a("dynamic_cool_medium", new b(1338147327));
        AssetLoader.skin.a("dynamic_cool_darkest", new b(277497343));
        AssetLoader.skin.a("dynamic_cool_dark", new b(766141439));

        c defaultButton = new c();
        defaultButton.a = AssetLoader.skin.d("common/button_up");
        defaultButton.b = AssetLoader.skin.d("common/button_down");
        defaultButton.d = AssetLoader.skin.d("common/button_checked");
        defaultButton.f = AssetLoader.skin.d("common/button_disabled");
        AssetLoader.skin.a("default", defaultButton);

        c topButton = new c();
        topButton.a = AssetLoader.skin.d("common/button_top_up");
        topButton.b = AssetLoader.skin.d("common/button_top_down");
        topButton.f = AssetLoader.skin.d("common/button_top_disabled");
        AssetLoader.skin.a("top", topButton);

        c leftBottomButton = new c();
        leftBottomButton.a = AssetLoader.skin.d("common/button_left_bottom_up");
        leftBottomButton.b = AssetLoader.skin.d("common/button_left_bottom_down");
        leftBottomButton.d = AssetLoader.skin.d("common/button_left_bottom_checked");
        leftBottomButton.f = AssetLoader.skin.d("common/button_left_bottom_disabled");
        AssetLoader.skin.a("left_bottom", leftBottomButton);

        c rightBottomButton = new c();
        rightBottomButton.a = AssetLoader.skin.d("common/button_right_bottom_up");
        rightBottomButton.b = AssetLoader.skin.d("common/button_right_bottom_down");
        rightBottomButton.d = AssetLoader.skin.d("common/button_right_bottom_checked");
        rightBottomButton.f = AssetLoader.skin.d("common/button_right_bottom_disabled");
        AssetLoader.skin.a("right_bottom", rightBottomButton);

        AssetLoader.sphereMesh = createSphereMesh();

        AssetLoader.earthTexture = new p("earth.jpg");
        AssetLoader.earthTexture.a(r.Linear, r.Linear);
        // Repeat wrapping is needed because the sphere mesh's U coordinate drops below 0.
        AssetLoader.earthTexture.a(s.Repeat, s.Repeat);
        AssetLoader.earthShader = AssetLoader.loadShader("earth");

        AssetLoader.curveMesh = createCurveMesh();
        AssetLoader.curveShader = AssetLoader.loadShader("curve");

        AssetLoader.quadMesh = createQuadMesh();
        AssetLoader.iconShader = AssetLoader.loadShader("icon");

        SoundManager soundManager = SoundManager.getInstance();
        soundManager.loadSounds(
                "click_start",
                "click_end",
                "power",
                "launch",
                "label",
                "pop",
                "rocket",
                "plop",
                "miss",
                "parachute",
                "accuracy_0",
                "accuracy_1",
                "accuracy_2",
                "accuracy_3",
                "accuracy_4",
                "accuracy_5",
                "accuracy_6",
                "accuracy_7",
                "accuracy_8",
                "accuracy_9",
                "accuracy_10"
        );

        // GameStage is built only after every AssetLoader static above has been filled.
        game = new GameStage(stateStore, levelLoader, audioManager, analytics);
        h.d.a(game);
        h.d.f();

        // These values are set on game.b.a before game.b is replaced. The replacement is built
        // from that same object, so they carry over.
        game.b.a.h_3 = -1920.0F;
        game.b.a.i = 1920.0F;

        game.b = new com.badlogic.gdx.utils.c.a(game.b.a);
        // 540 and 960 are half of 1080 and 1920.
        game.b.a.a.a(1080F / 2, 1920F / 2, 0F);
    }

    @Override
    public void a(int width, int height) {
        // The stage's game.b gets the new size before the superclass handles it.
        game.b.a(width, height, false);
        super.a(width, height);
    }

    @Override
    public void b() {
        // Update the stage, with the frame time capped at 1/30 s.
        com.badlogic.gdx.f.a.j stage = game;
        float delta = Math.min(h.b.c(), 0.033333335F);
        // Pointers not flagged in g_3 that still hold an actor in f are cleared and send that
        // actor an exit event. Flagged pointers have f refreshed from their stored position.
        int pointerCount = stage.f.length;
        for (int pointer = 0; pointer < pointerCount; pointer++) {
            com.badlogic.gdx.f.a.b_2 overLast = stage.f[pointer];
            if (!stage.g_3[pointer]) {
                if (overLast != null) {
                    // The slot is cleared before the exit event goes out, so the actor is no
                    // longer stored for this pointer while it handles the event.
                    stage.f[pointer] = null;
                    stage.a(stage.e.a(stage.h_3[pointer], stage.i[pointer]));
                    com.badlogic.gdx.f.a.f event = (com.badlogic.gdx.f.a.f) al.b(com.badlogic.gdx.f.a.f.class);
                    event.i = com.badlogic.gdx.f.a.g.exit;
                    event.a = stage;
                    event.j = stage.e.d;
                    event.k = stage.e.e;
                    event.q = overLast;
                    event.l = pointer;
                    overLast.a(event);
                    al.a(event);
                }
            } else {
                stage.f[pointer] = stage.a(overLast, stage.h_3[pointer], stage.i[pointer], pointer);
            }
        }
        int applicationType = h.a.c();
        if (applicationType == com.badlogic.gdx.b_2.b || applicationType == com.badlogic.gdx.b_2.d || applicationType == com.badlogic.gdx.b_2.e) {
            // Only these application types also refresh l_2 from j_2 and k, passing -1 as the
            // pointer.
            stage.l_2 = stage.a(stage.l_2, stage.j_2, stage.k, -1);
        }
        stage.d_3.a(delta);

        h.g.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        h.g.glClear(16640);

        // Clip all drawing to the stage's screen area.
        com.badlogic.gdx.utils.c.c stageViewport = game.b;
        viewport.a(stageViewport.d, stageViewport.e, stageViewport.f, stageViewport.g);
        // Every exit after this point calls o.a() first, including the early returns in the debug
        // branch. A new return must do the same.
        o.a(viewport);

        // The black clear above covers the whole frame. The Background color, when not null, is
        // only cleared after the stage area has been set.
        b clearColor = Background.getClearColor();
        if (clearColor != null) {
            h.g.glClearColor(clearColor.u, clearColor.v, clearColor.w_2, clearColor.x);
            h.g.glClear(16384);
        }

        // Draw the stage, with debug outlines when enabled.
        com.badlogic.gdx.graphics.a_2 camera = stage.b.a;
        camera.a();
        if (stage.d_3.d) {
            com.badlogic.gdx.graphics.g2d.a batch = stage.c;
            if (batch != null) {
                batch.a(camera.f);
                batch.a();
                stage.d_3.a(batch, 1.0F);
                batch.c();
            }
            if (com.badlogic.gdx.f.a.j.a_3) {
                // p is created once and then kept. g is set true on creation, and the check
                // further down throws if it is false.
                if (stage.p == null) {
                    stage.p = new n();
                    stage.p.g = true;
                }
                if (!stage.r && !stage.s && stage.t == com.badlogic.gdx.f.a.b.o.a) {
                    if (stage.q) {
                        stage.d_3.h();
                    }
                } else {
                    stage.a(stage.e.a(h.d.a(), h.d.b()));
                    com.badlogic.gdx.f.a.b_2 actor = stage.a(stage.e.d, stage.e.e);
                    if (actor == null) {
                        o.a();
                        return;
                    }
                    if (stage.s && actor.b_3 != null) {
                        actor = actor.b_3;
                    }
                    if (stage.t == com.badlogic.gdx.f.a.b.o.a) {
                        actor.a(true);
                    } else {
                        // With any t other than o.a, the walk goes up through b_3 to the nearest
                        // m. If there is none, drawing stops right after o.a().
                        while (actor != null && !(actor instanceof m)) {
                            actor = actor.b_3;
                        }
                        if (actor == null) {
                            o.a();
                            return;
                        }
                        ((m) actor).a(stage.t);
                    }
                    if (stage.q && actor instanceof com.badlogic.gdx.f.a.e) {
                        ((com.badlogic.gdx.f.a.e) actor).h();
                    }
                    stage.a(stage.d_3, actor);
                }
                h.g.glEnable(3042);
                n shapes = stage.p;
                Matrix4 projection = stage.b.a.f;
                shapes.c.a(projection);
                shapes.b = true;
                n debugShapes = stage.p;
                if (!debugShapes.g) {
                    throw new IllegalStateException("");
                }
                debugShapes.a(com.badlogic.gdx.graphics.glutils.o.Line);
                stage.d_3.a(stage.p);
                stage.p.a();
            }
        }
        o.a();
    }

    @Override
    public void c() {
        GameStage.pauseAll();
    }

    @Override
    public void d() {
        GameStage.resumeAll();
    }

    @Override
    public void e() {
        // The stage is released first, then every AssetLoader field filled in a(). A field added
        // there needs a matching release here.
        game.b();

        AssetLoader.skin.b();
        AssetLoader.shader.b();
        AssetLoader.sphereMesh.b();
        AssetLoader.earthTexture.b();
        AssetLoader.earthShader.b();
        AssetLoader.curveMesh.b();
        AssetLoader.curveShader.b();
        AssetLoader.quadMesh.b();
        AssetLoader.iconShader.b();
        SoundManager.getInstance().dispose();

        // Of the four services passed to the constructor, only audioManager is released here.
        audioManager.dispose();
        super.e();
    }

    private g createSphereMesh() {
        final int latitude = 64;
        final int longitude = 32;

        // A 65 by 33 grid of vertices with five floats each, position then UV: 2145 vertices and
        // 10725 floats. The extra row and column repeat the seam, so UVs do not jump across it.
        float[] vertices = new float[(latitude + 1) * (longitude + 1) * 5];

        int indexVertex = 0;
        for (int indexLatitude = 0; indexLatitude <= latitude; ++indexLatitude) {
            for (int indexLongitude = 0; indexLongitude <= longitude; ++indexLongitude) {
                // angleLatitude runs from 0 to π over the inner index, and angleLongitude from 0
                // to 2π over the outer one.
                float angleLatitude = (float) (Math.PI * indexLongitude / longitude);
                float angleLongitude = (float) (2 * Math.PI * indexLatitude / latitude);

                // Position.
                vertices[indexVertex++] = (float) (Math.sin(angleLatitude) * Math.cos(angleLongitude));
                vertices[indexVertex++] = (float) (Math.sin(angleLatitude) * Math.sin(angleLongitude));
                // z goes from -1 at inner index 0 to +1 at inner index 32, where every vertex of a
                // column meets at one point.
                vertices[indexVertex++] = (float) -Math.cos(angleLatitude);

                // UV.
                vertices[indexVertex++] = indexLatitude / (float) latitude - 0.5F;
                vertices[indexVertex++] = (longitude - indexLongitude) / (float) longitude;
            }
        }

        // 64 bands of 33 index pairs make 4224 shorts. The largest index is 64 * 33 + 32 = 2144,
        // well inside the short range.
        short[] indices = new short[latitude * (longitude + 1) * 2];

        int indexIndex = 0;
        for (int x = 0; x < latitude; ++x) {
            for (int y = 0; y <= longitude; ++y) {
                // Each pair alternates between row x and row x + 1, zigzagging across the band.
                indices[indexIndex++] = (short) (y + x * (longitude + 1));
                indices[indexIndex++] = (short) (y + (x + 1) * (longitude + 1));
            }
        }

        g mesh = new g(
                true,
                (latitude + 1) * (longitude + 1),
                indices.length,
                v.a(),
                v.b()
        );
        mesh.a(vertices);
        mesh.a(indices);

        return mesh;
    }

    private g createCurveMesh() {
        final int divisions = 64;

        // 65 vertices of four floats make 260 floats. The last vertex, at 2π, lands on the first
        // position and closes the loop.
        float[] vertices = new float[4 * (divisions + 1)];

        int i = 0;
        for (int division = 0; division <= divisions; ++division) {
            float angle = division * 6.2831855F / divisions;

            vertices[i++] = 1.0F * z.b(angle);
            vertices[i++] = 1.0F * z.a(angle);

            vertices[i++] = 0.0F;
            // The fourth float is the angle in radians, read through the a_angle attribute. This
            // mesh is built with no indices.
            vertices[i++] = angle;
        }

        g mesh = new g(
                true,
                divisions + 1,
                0,
                v.a(),
                new v(32, 1, "a_angle")
        );
        mesh.a(vertices);

        return mesh;
    }

    private g createQuadMesh() {
        com.badlogic.gdx.graphics.a.b.a meshBuilder = new com.badlogic.gdx.graphics.a.b.a();
        w attributes = new w(v.a(), v.b());

        if (meshBuilder.e != null) {
            throw new RuntimeException("Call end() first");
        }
        meshBuilder.e = attributes;
        meshBuilder.f.b = 0;
        meshBuilder.g.b = 0;
        meshBuilder.s.c();
        meshBuilder.i = 0;
        meshBuilder.j = 0;
        meshBuilder.r = null;
        meshBuilder.h = attributes.b / 4;
        meshBuilder.z = new float[meshBuilder.h];
        v positionAttribute = attributes.a(1);
        // Position is the only attribute that must exist. The others fall back to -1, or 0 for the
        // color size, when they are absent.
        if (positionAttribute == null) {
            throw new j("Cannot build mesh without position attribute");
        }
        meshBuilder.k = positionAttribute.e / 4;
        meshBuilder.l = positionAttribute.b;
        v normalAttribute = attributes.a(8);
        meshBuilder.m = normalAttribute == null ? -1 : normalAttribute.e / 4;
        v colorAttribute = attributes.a(2);
        meshBuilder.n = colorAttribute == null ? -1 : colorAttribute.e / 4;
        meshBuilder.o = colorAttribute == null ? 0 : colorAttribute.b;
        v packedColorAttribute = attributes.a(4);
        meshBuilder.p = packedColorAttribute == null ? -1 : packedColorAttribute.e / 4;
        v textureAttribute = attributes.a(16);
        meshBuilder.q = textureAttribute == null ? -1 : textureAttribute.e / 4;
        meshBuilder.t = false;
        // u is set to 0 here. With that value the last branch below runs and adds each corner
        // once.
        meshBuilder.u = 0;

        // The corners sit at ±0.5, a unit square centered on the origin.
        com.badlogic.gdx.graphics.a.b.e bottomLeft = meshBuilder.a.b().a(-0.5F, -0.5F).c().b(meshBuilder.v, meshBuilder.y);
        com.badlogic.gdx.graphics.a.b.e bottomRight = meshBuilder.b.b().a(+0.5F, -0.5F).c().b(meshBuilder.w, meshBuilder.y);
        com.badlogic.gdx.graphics.a.b.e topRight = meshBuilder.c.b().a(+0.5F, +0.5F).c().b(meshBuilder.w, meshBuilder.x);
        com.badlogic.gdx.graphics.a.b.e topLeft = meshBuilder.d.b().a(-0.5F, +0.5F).c().b(meshBuilder.v, meshBuilder.x);

        // Make room for the four corner vertices.
        com.badlogic.gdx.utils.h vertices = meshBuilder.f;
        // Each vertex takes z.length floats, so four corners need z.length * 4 beyond the current
        // size b. The array grows to at least 8.
        int requiredSize = meshBuilder.z.length * 4 + vertices.b;
        if (requiredSize > vertices.a.length) {
            vertices.b(Math.max(8, requiredSize));
        }
        short bottomLeftIndex = meshBuilder.a(bottomLeft);
        short bottomRightIndex = meshBuilder.a(bottomRight);
        short topRightIndex = meshBuilder.a(topRight);
        short topLeftIndex = meshBuilder.a(topLeft);

        // Indices depend on the primitive type: triangles, lines or points.
        if (meshBuilder.u == 4) {
            meshBuilder.a(6);
            meshBuilder.g.a(bottomLeftIndex);
            meshBuilder.g.a(bottomRightIndex);
            meshBuilder.g.a(topRightIndex);
            meshBuilder.g.a(topRightIndex);
            meshBuilder.g.a(topLeftIndex);
            meshBuilder.g.a(bottomLeftIndex);
        } else if (meshBuilder.u == 1) {
            meshBuilder.a(8);
            meshBuilder.g.a(bottomLeftIndex);
            meshBuilder.g.a(bottomRightIndex);
            meshBuilder.g.a(bottomRightIndex);
            meshBuilder.g.a(topRightIndex);
            meshBuilder.g.a(topRightIndex);
            meshBuilder.g.a(topLeftIndex);
            meshBuilder.g.a(topLeftIndex);
            meshBuilder.g.a(bottomLeftIndex);
        } else {
            if (meshBuilder.u != 0) {
                throw new j("Incorrect primitive type");
            }
            meshBuilder.a(4);
            meshBuilder.g.a(bottomLeftIndex);
            meshBuilder.g.a(bottomRightIndex);
            meshBuilder.g.a(topRightIndex);
            meshBuilder.g.a(topLeftIndex);
        }

        return meshBuilder.a();
    }
}
