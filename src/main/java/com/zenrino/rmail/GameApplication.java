/*
 * Sets up and runs the game on top of libGDX's application callbacks. create() fills AssetLoader's
 * static fields with the texture atlas skin, fonts, named colors, button styles, meshes, shaders,
 * a texture and sounds, then builds the GameStage and makes it the input processor. render()
 * drives the stage by hand each frame: it refreshes pointer enter and exit state, acts the root
 * with a capped delta, clears, clips to the viewport with ScissorStack, and draws the stage with
 * optional debug outlines. pause() and resume() forward to GameStage's static methods, and
 * dispose() releases what create() made. create() must run before the other callbacks, since they
 * all read game or the AssetLoader fields it fills.
 */
package com.zenrino.rmail;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.GameStage;
import com.zenrino.rmail.analytics.AnalyticsService;
import com.zenrino.rmail.analytics.AnalyticsTracker;
import com.zenrino.rmail.analytics.GameState;
import com.zenrino.rmail.analytics.Lifecycle;
import com.zenrino.rmail.ui.background.Background;
import com.zenrino.rmail.sound.SoundManager;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g3d.utils.MeshBuilder;
import com.badlogic.gdx.graphics.g3d.utils.VertexInfo;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.InputEvent.Type;
import com.badlogic.gdx.scenes.scene2d.ui.Table.Debug;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Holds the stage built in create() and the four services passed to the constructor, which are
 * handed to GameStage and otherwise only used again when billing is disposed.
 */
public final class GameApplication extends ApplicationAdapter {

    /**
     * Scratch rectangle refilled by render() every frame with the stage's screen area for
     * ScissorStack; being static, it is shared by every instance.
     */
    private final static Rectangle viewport = new Rectangle();

    /**
     * Null until create() runs; resize(), render() and dispose() dereference it without a check.
     */
    private GameStage game;

    private final AnalyticsTracker analytics;
    private final Lifecycle interstitial;
    private final AnalyticsService billing;
    private final GameState location;

    /**
     * Only stores the services, so no file or graphics work happens before create().
     */
    public GameApplication(AnalyticsTracker analytics, Lifecycle interstitial, AnalyticsService billing, GameState location) {
        this.analytics = analytics;
        this.interstitial = interstitial;
        this.billing = billing;
        this.location = location;
    }

    @Override
    public void create() {
        // The skin is built over this atlas, so every getDrawable call below looks up a region
        // from it and fails at that call if the name is absent.
        TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("pack.atlas"));
        AssetLoader.skin = new Skin(atlas);

        BitmapFont font = AssetLoader.loadFont("FredokaOne-Regular");
        // Adds a kerning adjustment of -5 to the glyph 'A' when it is followed by character code
        // 89, before the font is registered in the skin.
        font.data.getGlyph('A').setKerning(89, -5);
        AssetLoader.skin.add("fredoka", font);
        AssetLoader.skin.add("kalam", AssetLoader.loadFont("Kalam-Bold"));

        AssetLoader.shader = AssetLoader.loadShader("font");

        // Colors are registered by name so UI code can fetch them from the skin; the integers
        // below go straight to Color's packed RGBA8888 int constructor.
        AssetLoader.skin.add("white", Color.WHITE);
        AssetLoader.skin.add("black", Color.BLACK);
        AssetLoader.skin.add("text_shadow", new Color(128));
        AssetLoader.skin.add("background", new Color(170737407));

        AssetLoader.skin.add("static_warm_lightest", new Color(-1652481));
        AssetLoader.skin.add("static_warm_light", new Color(-3304449));
        AssetLoader.skin.add("static_warm_medium", new Color(-4626177));
        AssetLoader.skin.add("static_warm_dark", new Color(-274907137));
        AssetLoader.skin.add("static_warm_darkest", new Color(-1032710145));
        AssetLoader.skin.add("static_cool_lightest", new Color(-1092620545));
        AssetLoader.skin.add("static_cool_light", new Color(2109133567));
        AssetLoader.skin.add("static_cool_medium", new Color(1301328127));
        AssetLoader.skin.add("static_cool_dark", new Color(762615807));
        AssetLoader.skin.add("static_cool_darkest", new Color(341408767));
        AssetLoader.skin.add("dynamic_warm_lightest", new Color(-2832129));
        AssetLoader.skin.add("dynamic_warm_light", new Color(-5598209));
        AssetLoader.skin.add("dynamic_warm_medium", new Color(-7837441));
        AssetLoader.skin.add("dynamic_warm_dark", new Color(-278642689));
        AssetLoader.skin.add("dynamic_warm_darkest", new Color(-1036380161));
        AssetLoader.skin.add("dynamic_cool_lightest", new Color(-1091381761));
        AssetLoader.skin.add("dynamic_cool_light", new Color(2145167359));
        AssetLoader.skin.add("dynamic_cool_medium", new Color(1338147327));
        // The dynamic_cool darkest entry comes before dark here; skin lookups are by name, so the
        // order has no effect.
        AssetLoader.skin.add("dynamic_cool_darkest", new Color(277497343));
        AssetLoader.skin.add("dynamic_cool_dark", new Color(766141439));

        // Four button styles are registered by name. The top style leaves checked unset, while
        // default, left_bottom and right_bottom set all four drawables.
        ButtonStyle defaultButton = new ButtonStyle();
        defaultButton.up = AssetLoader.skin.getDrawable("common/button_up");
        defaultButton.down = AssetLoader.skin.getDrawable("common/button_down");
        defaultButton.checked = AssetLoader.skin.getDrawable("common/button_checked");
        defaultButton.disabled = AssetLoader.skin.getDrawable("common/button_disabled");
        AssetLoader.skin.add("default", defaultButton);

        ButtonStyle topButton = new ButtonStyle();
        topButton.up = AssetLoader.skin.getDrawable("common/button_top_up");
        topButton.down = AssetLoader.skin.getDrawable("common/button_top_down");
        topButton.disabled = AssetLoader.skin.getDrawable("common/button_top_disabled");
        AssetLoader.skin.add("top", topButton);

        ButtonStyle leftBottomButton = new ButtonStyle();
        leftBottomButton.up = AssetLoader.skin.getDrawable("common/button_left_bottom_up");
        leftBottomButton.down = AssetLoader.skin.getDrawable("common/button_left_bottom_down");
        leftBottomButton.checked = AssetLoader.skin.getDrawable("common/button_left_bottom_checked");
        leftBottomButton.disabled = AssetLoader.skin.getDrawable("common/button_left_bottom_disabled");
        AssetLoader.skin.add("left_bottom", leftBottomButton);

        ButtonStyle rightBottomButton = new ButtonStyle();
        rightBottomButton.up = AssetLoader.skin.getDrawable("common/button_right_bottom_up");
        rightBottomButton.down = AssetLoader.skin.getDrawable("common/button_right_bottom_down");
        rightBottomButton.checked = AssetLoader.skin.getDrawable("common/button_right_bottom_checked");
        rightBottomButton.disabled = AssetLoader.skin.getDrawable("common/button_right_bottom_disabled");
        AssetLoader.skin.add("right_bottom", rightBottomButton);

        // Each mesh, texture and shader stored in AssetLoader from here on has a matching
        // dispose() call.
        AssetLoader.sphereMesh = createSphereMesh();

        AssetLoader.earthTexture = new Texture("earth.jpg");
        // Repeat wrapping matters for the sphere, whose u coordinates run from -0.5 to 0.5, so the
        // negative half samples the texture wrapped around.
        AssetLoader.earthTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        AssetLoader.earthTexture.setWrap(TextureWrap.Repeat, TextureWrap.Repeat);
        AssetLoader.earthShader = AssetLoader.loadShader("earth");

        AssetLoader.curveMesh = createCurveMesh();
        AssetLoader.curveShader = AssetLoader.loadShader("curve");

        AssetLoader.quadMesh = createQuadMesh();
        AssetLoader.iconShader = AssetLoader.loadShader("icon");

        SoundManager soundManager = SoundManager.getInstance();
        // Sounds are loaded by name through the shared SoundManager instance; accuracy_0 to
        // accuracy_10 make eleven entries, so a caller indexing them has the range 0 to 10.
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

        // The stage receives the constructor's services unchanged and, as input processor, gets
        // all touch and key events.
        game = new GameStage(analytics, interstitial, billing, location);
        Gdx.input.setInputProcessor(game);
        Gdx.input.setCatchBackKey();

        // These values are set on game.viewport.camera before game.viewport is replaced. The
        // replacement is built from that same object, so they carry over.
        game.viewport.camera.near = -1920.0F;
        game.viewport.camera.far = 1920.0F;

        game.viewport = new FitViewport(game.viewport.camera);
        // Places the camera at (540, 960, 0), the middle of a 1080 by 1920 area; the near and far
        // values above keep z from -1920 to 1920 inside the view volume.
        game.viewport.camera.position.set(1080F / 2, 1920F / 2, 0F);
    }

    @Override
    public void resize(int width, int height) {
        // The stage's game.viewport gets the new size before the superclass handles it.
        game.viewport.update(width, height, false);
        // Passing false to update above leaves the camera position set in create() unchanged on
        // every resize.
        super.resize(width, height);
    }

    @Override
    public void render() {
        // Update the stage, with the frame time capped at 1/30 s.
        Stage stage = game;
        // Example: a 0.1 s frame after a stall is acted as 0.033333335 s, so animations slow down
        // instead of jumping ahead.
        float delta = Math.min(Gdx.graphics.getDeltaTime(), 0.033333335F);
        // Pointers not flagged in pointerTouched that still hold an actor in pointerOverActors are
        // cleared and send that actor an exit event. Flagged pointers have pointerOverActors
        // refreshed from their stored position.
        int pointerCount = stage.pointerOverActors.length;
        for (int pointer = 0; pointer < pointerCount; pointer++) {
            Actor overLast = stage.pointerOverActors[pointer];
            if (!stage.pointerTouched[pointer]) {
                if (overLast != null) {
                    stage.pointerOverActors[pointer] = null;
                    // tempCoords is the stage's shared scratch vector; its converted values are
                    // copied into the event right away, before anything else can reuse it.
                    stage.screenToStageCoordinates(stage.tempCoords.set(stage.pointerScreenX[pointer], stage.pointerScreenY[pointer]));
                    // The event is pooled and returned right after fire(), so listeners must not
                    // keep a reference to it.
                    InputEvent event = Pools.obtain(InputEvent.class);
                    event.type = Type.exit;
                    event.stage = stage;
                    event.stageX = stage.tempCoords.x;
                    event.stageY = stage.tempCoords.y;
                    event.relatedActor = overLast;
                    event.pointer = pointer;
                    overLast.fire(event);
                    Pools.free(event);
                }
            } else {
                // fireEnterAndExit compares the old actor with whatever is now under the stored
                // position and returns the new one, which is kept for next frame's comparison.
                stage.pointerOverActors[pointer] = stage.fireEnterAndExit(overLast, stage.pointerScreenX[pointer], stage.pointerScreenY[pointer], pointer);
            }
        }
        int applicationType = Gdx.app.getType();
        if (applicationType == ApplicationType.Desktop || applicationType == ApplicationType.Applet || applicationType == ApplicationType.WebGL) {
            // Only these application types also refresh mouseOverActor from mouseScreenX and
            // mouseScreenY, passing -1 as the pointer.
            stage.mouseOverActor = stage.fireEnterAndExit(stage.mouseOverActor, stage.mouseScreenX, stage.mouseScreenY, -1);
        }
        // Acting runs before any clear or draw, so the frame shows the state after this update.
        stage.root.act(delta);

        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        // This clear runs before the scissor is pushed, so it reaches the whole framebuffer and
        // leaves any area outside the viewport black.
        Gdx.gl.glClear(16640);

        // Clip all drawing to the stage's screen area.
        Viewport stageViewport = game.viewport;
        viewport.set(stageViewport.viewportX, stageViewport.viewportY, stageViewport.viewportWidth, stageViewport.viewportHeight);
        // Every exit after this point calls ScissorStack.popScissors() first, including the early
        // returns in the debug branch. A new return must do the same.
        ScissorStack.pushScissors(viewport);

        // With a null background color the second clear is skipped; otherwise only the scissored
        // viewport area is cleared again, over the black from before.
        Color clearColor = Background.getClearColor();
        if (clearColor != null) {
            Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
            Gdx.gl.glClear(16384);
        }

        // Draw the stage, with debug outlines when enabled.
        Camera camera = stage.viewport.camera;
        // Updated every frame so combined reflects the current camera position before the batch
        // and debug renderer use it.
        camera.update();
        // An invisible root skips both sprite and debug drawing, but the scissor is still popped
        // at the end.
        if (stage.root.visible) {
            Batch batch = stage.batch;
            // A null batch skips sprite drawing only; debug outlines can still be drawn below.
            if (batch != null) {
                batch.setProjectionMatrix(camera.combined);
                batch.begin();
                stage.root.draw(batch, 1.0F);
                batch.end();
            }
            if (Stage.debug) {
                // debugShapes is created once and then kept. autoShapeType is set true on creation,
                // and the check further down throws if it is false.
                if (stage.debugShapes == null) {
                    stage.debugShapes = new ShapeRenderer();
                    stage.debugShapes.autoShapeType = true;
                }
                // With no under-mouse option set, outlines come from each actor's own debug flag,
                // and debugAll switches them on for the whole tree.
                if (!stage.debugUnderMouse && !stage.debugParentUnderMouse && stage.debugTableUnderMouse == Debug.none) {
                    if (stage.debugAll) {
                        stage.root.debugAll();
                    }
                } else {
                    // Uses the live input position from Gdx.input, not the stored pointer
                    // positions used earlier.
                    stage.screenToStageCoordinates(stage.tempCoords.set(Gdx.input.getX(), Gdx.input.getY()));
                    Actor actor = stage.hit(stage.tempCoords.x, stage.tempCoords.y);
                    if (actor == null) {
                        ScissorStack.popScissors();
                        return;
                    }
                    // debugParentUnderMouse moves the choice one level up when the hit actor has a
                    // parent.
                    if (stage.debugParentUnderMouse && actor.parent != null) {
                        actor = actor.parent;
                    }
                    if (stage.debugTableUnderMouse == Debug.none) {
                        actor.setDebug(true);
                    } else {
                        // With any debugTableUnderMouse other than Debug.none, the walk goes up
                        // through parent to the nearest Table. If there is none, drawing stops
                        // right after ScissorStack.popScissors().
                        while (actor != null && !(actor instanceof Table)) {
                            actor = actor.parent;
                        }
                        if (actor == null) {
                            ScissorStack.popScissors();
                            return;
                        }
                        ((Table) actor).debug(stage.debugTableUnderMouse);
                    }
                    // debugAll also turns on outlines for the chosen actor's descendants when it
                    // is a Group.
                    if (stage.debugAll && actor instanceof Group) {
                        ((Group) actor).debugAll();
                    }
                    // Switches debug off across the root's tree except on the chosen actor, so
                    // outlines from earlier frames on other actors do not linger.
                    stage.disableDebug(stage.root, actor);
                }
                Gdx.gl.glEnable(3042);
                ShapeRenderer shapes = stage.debugShapes;
                Matrix4 projection = stage.viewport.camera.combined;
                // matrixDirty is set because the matrix is written directly, so the renderer picks
                // up the new projection at begin().
                shapes.projectionMatrix.set(projection);
                shapes.matrixDirty = true;
                ShapeRenderer debugShapes = stage.debugShapes;
                if (!debugShapes.autoShapeType) {
                    throw new IllegalStateException("");
                }
                // Begins in Line mode; with autoShapeType true, drawDebug may switch shape type
                // while drawing.
                debugShapes.begin(ShapeType.Line);
                stage.root.drawDebug(stage.debugShapes);
                stage.debugShapes.end();
            }
        }
        ScissorStack.popScissors();
    }

    @Override
    public void pause() {
        // A static call, so it acts on whatever GameStage keeps globally rather than only on game.
        GameStage.pauseAll();
    }

    @Override
    public void resume() {
        // The static counterpart of pause(), also independent of the game field.
        GameStage.resumeAll();
    }

    @Override
    public void dispose() {
        // The stage is released first, then every AssetLoader field filled in create(). A field
        // added there needs a matching release here.
        game.dispose();

        AssetLoader.skin.dispose();
        AssetLoader.shader.dispose();
        AssetLoader.sphereMesh.dispose();
        AssetLoader.earthTexture.dispose();
        AssetLoader.earthShader.dispose();
        AssetLoader.curveMesh.dispose();
        AssetLoader.curveShader.dispose();
        AssetLoader.quadMesh.dispose();
        AssetLoader.iconShader.dispose();
        SoundManager.getInstance().dispose();

        // Of the four services passed to the constructor, only billing is released here.
        billing.dispose();
        // Runs after all releases above, so the adapter's own dispose comes last.
        super.dispose();
    }

    /**
     * Builds a 65 by 33 grid of vertices on a unit sphere, each with three position floats and two
     * UV floats. The outer index indexLatitude drives angleLongitude through a full turn in 64
     * steps, and the inner index indexLongitude drives angleLatitude from 0 to pi in 32 steps, so
     * z runs from -1 up to 1 along each column. The index list pairs every vertex of one column
     * with the same row of the next column, 33 pairs per column, for 64 columns.
     */
    private Mesh createSphereMesh() {
        final int latitude = 64;
        final int longitude = 32;

        // 65 * 33 vertices times 5 floats gives 2145 * 5 = 10725 floats.
        float[] vertices = new float[(latitude + 1) * (longitude + 1) * 5];

        int indexVertex = 0;
        for (int indexLatitude = 0; indexLatitude <= latitude; ++indexLatitude) {
            for (int indexLongitude = 0; indexLongitude <= longitude; ++indexLongitude) {
                float angleLatitude = (float) (Math.PI * indexLongitude / longitude);
                float angleLongitude = (float) (2 * Math.PI * indexLatitude / latitude);

                // Position.
                vertices[indexVertex++] = (float) (Math.sin(angleLatitude) * Math.cos(angleLongitude));
                vertices[indexVertex++] = (float) (Math.sin(angleLatitude) * Math.sin(angleLongitude));
                vertices[indexVertex++] = (float) -Math.cos(angleLatitude);

                // UV.
                vertices[indexVertex++] = indexLatitude / (float) latitude - 0.5F;
                // v falls from 1 at indexLongitude 0 to 0 at 32; u above gives -0.5 at
                // indexLatitude 0, 0 at 32 and 0.5 at 64.
                vertices[indexVertex++] = (longitude - indexLongitude) / (float) longitude;
            }
        }

        // 64 columns * 33 rows * 2 gives 4224 shorts; the largest index is 32 + 64 * 33 = 2144,
        // the last vertex, well inside short range.
        short[] indices = new short[latitude * (longitude + 1) * 2];

        int indexIndex = 0;
        for (int x = 0; x < latitude; ++x) {
            for (int y = 0; y <= longitude; ++y) {
                // Example: x = 0, y = 0 gives 0 then 33, the first vertex of column 0 and the
                // first vertex of column 1.
                indices[indexIndex++] = (short) (y + x * (longitude + 1));
                indices[indexIndex++] = (short) (y + (x + 1) * (longitude + 1));
            }
        }

        // A static mesh sized to exactly 2145 vertices and 4224 indices, matching both arrays.
        Mesh mesh = new Mesh(
                true,
                (latitude + 1) * (longitude + 1),
                indices.length,
                VertexAttribute.Position(),
                VertexAttribute.TexCoords()
        );
        mesh.setVertices(vertices);
        mesh.setIndices(indices);

        return mesh;
    }

    /**
     * Builds 65 points on a unit circle in the xy plane, each carrying its angle as an extra
     * one-component attribute named a_angle. Division 0 gives angle 0 at point (1, 0), and
     * division 64 gives angle 6.2831855, which lands back at about (1, 0). No index buffer is
     * made, so the mesh is drawn straight from vertex order.
     */
    private Mesh createCurveMesh() {
        final int divisions = 64;

        // Four floats per vertex: x, y, z fixed at 0, then the angle; 4 * 65 = 260 floats.
        float[] vertices = new float[4 * (divisions + 1)];

        int i = 0;
        for (int division = 0; division <= divisions; ++division) {
            // Example: division 16 gives angle 16 * 6.2831855 / 64, about 1.5708, so the point is
            // about (0, 1).
            float angle = division * 6.2831855F / divisions;

            vertices[i++] = 1.0F * MathUtils.cos(angle);
            vertices[i++] = 1.0F * MathUtils.sin(angle);

            vertices[i++] = 0.0F;
            vertices[i++] = angle;
        }

        // Index count 0 matches the lack of setIndices; the 65 vertices come from divisions + 1.
        Mesh mesh = new Mesh(
                true,
                divisions + 1,
                0,
                VertexAttribute.Position(),
                new VertexAttribute(32, 1, "a_angle")
        );
        mesh.setVertices(vertices);

        return mesh;
    }

    /**
     * Builds a unit square centered on the origin with corners at plus or minus 0.5, using the
     * builder's uMin, uMax, vMin and vMax for UVs. The builder's fields are reset one by one so
     * the fresh MeshBuilder starts empty, the four corners are appended, indices are added
     * according to primitiveType, and end() turns the collected data into the Mesh.
     */
    private Mesh createQuadMesh() {
        MeshBuilder meshBuilder = new MeshBuilder();
        VertexAttributes attributes = new VertexAttributes(VertexAttribute.Position(), VertexAttribute.TexCoords());

        // A builder still holding attributes from an earlier start is rejected; the fresh
        // MeshBuilder here always passes.
        if (meshBuilder.attributes != null) {
            throw new RuntimeException("Call end() first");
        }
        meshBuilder.attributes = attributes;
        meshBuilder.vertices.size = 0;
        meshBuilder.indices.size = 0;
        meshBuilder.parts.clear();
        meshBuilder.vindex = 0;
        meshBuilder.istart = 0;
        meshBuilder.part = null;
        // Attribute sizes and offsets are in bytes while the builder works in floats, hence the
        // divisions by 4; Position plus TexCoords make 20 bytes, a stride of 5.
        meshBuilder.stride = attributes.vertexSize / 4;
        meshBuilder.vertex = new float[meshBuilder.stride];
        VertexAttribute positionAttribute = attributes.findByUsage(1);
        if (positionAttribute == null) {
            throw new GdxRuntimeException("Cannot build mesh without position attribute");
        }
        meshBuilder.posOffset = positionAttribute.offset / 4;
        meshBuilder.posSize = positionAttribute.numComponents;
        VertexAttribute normalAttribute = attributes.findByUsage(8);
        // A lookup that finds nothing gives an offset of -1, and for color also a size of 0.
        meshBuilder.norOffset = normalAttribute == null ? -1 : normalAttribute.offset / 4;
        VertexAttribute colorAttribute = attributes.findByUsage(2);
        meshBuilder.colOffset = colorAttribute == null ? -1 : colorAttribute.offset / 4;
        meshBuilder.colSize = colorAttribute == null ? 0 : colorAttribute.numComponents;
        VertexAttribute packedColorAttribute = attributes.findByUsage(4);
        meshBuilder.cpOffset = packedColorAttribute == null ? -1 : packedColorAttribute.offset / 4;
        VertexAttribute textureAttribute = attributes.findByUsage(16);
        meshBuilder.uvOffset = textureAttribute == null ? -1 : textureAttribute.offset / 4;
        meshBuilder.colorSet = false;
        // primitiveType is set to 0 here. With that value the last branch below runs and adds each
        // corner once.
        meshBuilder.primitiveType = 0;

        // vertTmp1 to vertTmp4 are the builder's own scratch objects, each reset before use; u
        // goes from uMin on the left to uMax on the right, and v is vMax at the bottom and vMin at
        // the top.
        VertexInfo bottomLeft = meshBuilder.vertTmp1.reset().setPos(-0.5F, -0.5F).setNor().setUV(meshBuilder.uMin, meshBuilder.vMax);
        VertexInfo bottomRight = meshBuilder.vertTmp2.reset().setPos(+0.5F, -0.5F).setNor().setUV(meshBuilder.uMax, meshBuilder.vMax);
        VertexInfo topRight = meshBuilder.vertTmp3.reset().setPos(+0.5F, +0.5F).setNor().setUV(meshBuilder.uMax, meshBuilder.vMin);
        VertexInfo topLeft = meshBuilder.vertTmp4.reset().setPos(-0.5F, +0.5F).setNor().setUV(meshBuilder.uMin, meshBuilder.vMin);

        // Make room for the four corner vertices.
        FloatArray vertices = meshBuilder.vertices;
        // Each vertex takes vertex.length floats, so four corners need vertex.length * 4 beyond the
        // current size. The array grows to at least 8.
        int requiredSize = meshBuilder.vertex.length * 4 + vertices.size;
        // Example: with stride 5 and an empty array, requiredSize is 20, so an array shorter than
        // 20 is resized to 20.
        if (requiredSize > vertices.items.length) {
            vertices.resize(Math.max(8, requiredSize));
        }
        // Each vertex() call appends one corner and returns its index, which the index list below
        // refers to.
        short bottomLeftIndex = meshBuilder.vertex(bottomLeft);
        short bottomRightIndex = meshBuilder.vertex(bottomRight);
        short topRightIndex = meshBuilder.vertex(topRight);
        short topLeftIndex = meshBuilder.vertex(topLeft);

        // Indices depend on the primitive type: triangles, lines or points.
        if (meshBuilder.primitiveType == 4) {
            meshBuilder.ensureIndices(6);
            meshBuilder.indices.add(bottomLeftIndex);
            meshBuilder.indices.add(bottomRightIndex);
            meshBuilder.indices.add(topRightIndex);
            meshBuilder.indices.add(topRightIndex);
            meshBuilder.indices.add(topLeftIndex);
            meshBuilder.indices.add(bottomLeftIndex);
        } else if (meshBuilder.primitiveType == 1) {
            meshBuilder.ensureIndices(8);
            meshBuilder.indices.add(bottomLeftIndex);
            meshBuilder.indices.add(bottomRightIndex);
            meshBuilder.indices.add(bottomRightIndex);
            meshBuilder.indices.add(topRightIndex);
            meshBuilder.indices.add(topRightIndex);
            meshBuilder.indices.add(topLeftIndex);
            meshBuilder.indices.add(topLeftIndex);
            meshBuilder.indices.add(bottomLeftIndex);
        } else {
            if (meshBuilder.primitiveType != 0) {
                throw new GdxRuntimeException("Incorrect primitive type");
            }
            meshBuilder.ensureIndices(4);
            meshBuilder.indices.add(bottomLeftIndex);
            meshBuilder.indices.add(bottomRightIndex);
            meshBuilder.indices.add(topRightIndex);
            meshBuilder.indices.add(topLeftIndex);
        }

        // end() produces the Mesh from the four vertices and the indices added above.
        return meshBuilder.end();
    }
}
