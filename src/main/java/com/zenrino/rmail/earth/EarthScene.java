/*
 * Draws a 3D globe inside this widget's 2D bounds: draw ends the batch, points the GL viewport at
 * the widget's screen rectangle, renders the earth sphere, then the TintedShape layer, the path
 * overlays and the sprites, and finally restarts the batch to draw the ShadowLabels at their
 * projected positions. addActor sorts children into one list per type for those passes. Actions
 * and listeners change yaw, pitch and zoom; setRotation turns yaw and pitch into the camera's
 * position and orientation, and draw reads zoom and inset to set the field of view.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Matrix3;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.Array;
import com.zenrino.rmail.ui.AssetLoader;

import java.nio.Buffer;
import java.util.Comparator;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;

public final class EarthScene extends WidgetGroup {
	/**
	 * Equals 1/sin 5°, about 11.47; setRotation uses it as the camera's distance from the origin.
	 */
	public static final float INV_SQRT5 = 1.0F / MathUtils.sinDeg(5.0F);

	/**
	 * yaw tilts the camera about Y and stays in -60..60 whenever setRotation clamps; pitch spins
	 * it about Z with no range; inset is a margin that widens the field of view.
	 */
	public float yaw, pitch, inset;
	float zoom = 1;

	private final Array sphereRenderables = new Array();
	private final Array billboards = new Array();
	private final Array labels = new Array();
	private final Array overlays = new Array();
	private final Vector2 viewportMin = new Vector2();
	private final Vector2 viewportMax = new Vector2();
	private final Comparator depthComparator = new DepthComparator(this);

	final PerspectiveCamera camera = new PerspectiveCamera();
	public final PhaseActor earth;

	public EarthScene() {
		camera.far = 50;
		camera.near = 0.01f;
		// Added through super.addActor because the overridden addActor throws for types it does
		// not route.
		earth = new PhaseActor();
		super.addActor(earth);
		setRotation(0, 0, true);
	}

	private void renderSphereLayer(Array renderables) {
		// line width scales with screen height
		Gdx.gl20.glLineWidth(4.0F * Gdx.graphics.getHeight() / 1080.0F);
		AssetLoader.curveShader.begin();
		for (final Renderable renderable : (Iterable<Renderable>) renderables)
			renderable.render(camera);
		ShaderProgram.end();
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// The batch must be ended before the raw GL calls and is restarted at the end, so its
		// buffered 2D drawing is flushed first.
		batch.end();

		final float sceneWidth = width;
		final float sceneHeight = height;

		localToStageCoordinates(viewportMin.set(0, 0));
		localToStageCoordinates(viewportMax.set(width, height));
		stage.viewport.project(viewportMin);
		stage.viewport.project(viewportMax);

		camera.viewportWidth = viewportMax.x - viewportMin.x;
		camera.viewportHeight = viewportMax.y - viewportMin.y;
		Gdx.gl.glViewport((int) viewportMin.x, (int) viewportMin.y, (int) (viewportMax.x - viewportMin.x), (int) (viewportMax.y - viewportMin.y));
		// Widens the field of view by the inset margin and by aspect ratio when height exceeds
		// width; zoom narrows it.
		camera.fieldOfView = 10 / zoom * (2 * inset / Math.min(sceneWidth, sceneHeight) + 1f) * Math.max(1, (sceneHeight - 2 * inset) / (sceneWidth - 2 * inset));
		// E.g. an 800×600 scene at zoom 1 with no inset gets 10°; a 500×1000 scene with inset 50
		// gets 10 × 1.2 × 2.25 = 27°.
		camera.update();
		Gdx.gl20.glEnable(2929); // depth test
		Gdx.gl20.glEnable(2884); // face culling

		// The positive offset pushes the globe's depth back so curves drawn on its surface
		// afterwards are not hidden by it.
		Gdx.gl20.glEnable(32823); // polygon offset fill
		Gdx.gl20.glPolygonOffset(1, 2);

		AssetLoader.earthTexture.bind();
		AssetLoader.earthShader.begin();
		AssetLoader.earthShader.setUniformMatrix("u_trans", camera.view);
		AssetLoader.earthShader.setUniformMatrix("u_projTrans", camera.combined);
		final ShaderProgram earthShader = AssetLoader.earthShader;
		final Vector3 center = earth.circleCenter;
		earthShader.checkManaged();
		Gdx.gl20.glUniform3f(earthShader.fetchUniformLocation("u_circleCenter"), center.x, center.y, center.z);
		AssetLoader.earthShader.setUniformf("u_circleAngle", earth.circleAngle);
		// phase runs 0..2: the second angle grows to the full circleAngle at phase 1, and its
		// alpha stays 1 until phase 1, then fades to 0 at 2; e.g. phase 1.5 gives the full angle
		// at alpha 0.5.
		AssetLoader.earthShader.setUniformf("u_circleAngle2", earth.circleAngle * Math.min(1, earth.phase));
		AssetLoader.earthShader.setUniformf("u_circleAlpha2", Math.min(1, 2 - earth.phase));
		AssetLoader.sphereMesh.render(AssetLoader.earthShader, 5);
		ShaderProgram.end();

		Gdx.gl20.glDisable(32823);
		Gdx.gl20.glEnable(3042); // blending
		Gdx.gl20.glBlendFunc(770, 771);

		// Sphere-layer shapes are depth-tested against the globe but write no depth, so they do
		// not hide one another; overlays then write depth; sprites write none and rely on sorting.
		Gdx.gl20.glDepthMask(false);
		renderSphereLayer(sphereRenderables);
		Gdx.gl20.glDepthMask(true);

		renderSphereLayer(overlays);

		Gdx.gl20.glDepthMask(false);

		AssetLoader.iconShader.begin();
		billboards.sort(depthComparator);

		for (final BillboardSprite sprite : (Iterable<BillboardSprite>) billboards) {
			if (!sprite.visible) continue;
			sprite.texture.texture.bind();
			if (sprite.billboard) {
				// keep the sprite facing the camera, rotated along its up direction
				sprite.modelMatrix.idt();
				// In view space the translation is the sprite's position and the rotation stays
				// identity, so the quad faces the camera.
				sprite.worldOffset.set(sprite.billboardPos).mul(camera.view);
				final Matrix4 model = sprite.modelMatrix;
				final Vector3 pos = sprite.worldOffset;
				model.val[12] = pos.x;
				model.val[13] = pos.y;
				model.val[14] = pos.z;
				final float scale = sprite.scale;
				model.val[0] *= scale;
				model.val[5] *= scale;
				model.val[10] *= scale;
				// Position and position plus up, both in view space, differ by the on-screen up
				// direction; the Z turn (57.295776 converts radians to degrees) puts the quad's +Y
				// onto it, e.g. up (1, 0) gives atan2 90° and a -90° turn.
				sprite.offset.set(sprite.billboardPos).mul(camera.view);
				sprite.worldPos.set(sprite.billboardPos).add(sprite.billboardUp).mul(camera.view);
				sprite.worldOffset.set(sprite.worldPos).sub(sprite.offset);
				sprite.modelMatrix.rotate(Vector3.Z, 57.295776F * -MathUtils.atan2(sprite.worldOffset.x, sprite.worldOffset.y));
				sprite.modelMatrix.val[14] += 0.2F;
			} else {
				// lie flat on the globe at the sprite's location
				sprite.modelMatrix.set(camera.view);
				final Matrix4 model = sprite.modelMatrix;
				final Vector3 pos = sprite.billboardPos;
				model.translate(pos.x, pos.y, pos.z);
				sprite.modelMatrix.rotate(Vector3.Z, sprite.location.longitude);
				sprite.modelMatrix.rotate(Vector3.Y, -sprite.location.latitude);
				sprite.modelMatrix.rotate(Vector3.Y, 90.0F);
				sprite.modelMatrix.rotate(Vector3.Z, 90.0F);
				sprite.modelMatrix.scale(sprite.scale, sprite.scale, sprite.scale);
			}
			// Dividing by zoom offsets the narrower field of view, keeping sprites about the same
			// size on screen.
			sprite.modelMatrix.scale(sprite.scaleX / zoom, sprite.scaleY / zoom, 1.0F);
			AssetLoader.iconShader.setUniformMatrix("u_projTrans", sprite.billboardMatrix.set(camera.projection).mul(sprite.modelMatrix));
			final ShaderProgram billboardShader = AssetLoader.iconShader;
			final Matrix3 texMatrix = sprite.texMatrix.idt()
					.scale((float) sprite.texture.getRegionX() / sprite.texture.texture.getWidth(), (float) sprite.texture.getRegionY() / sprite.texture.texture.getHeight())
					.translate((float) sprite.texture.regionWidth / sprite.texture.texture.getWidth(), (float) sprite.texture.regionHeight / sprite.texture.texture.getHeight());
			billboardShader.checkManaged();
			final int texMatLocation = billboardShader.fetchUniformLocation("u_texMat");
			final float[] values = texMatrix.val;
			((Buffer) billboardShader.matrix).clear();
			BufferUtils.copy(values, billboardShader.matrix, values.length);
			Gdx.gl20.glUniformMatrix3fv(texMatLocation, 1, false, billboardShader.matrix);
			AssetLoader.iconShader.setUniformf("u_alpha", sprite.alpha);
			AssetLoader.quadMesh.render(AssetLoader.iconShader, 6);
		}
		ShaderProgram.end();

		Gdx.gl20.glDepthMask(true);
		Gdx.gl20.glDisable(2929);
		Gdx.gl20.glDisable(2884);

		// Restores the stage viewport before the 2D batch resumes; labels then draw in this
		// group's local coordinates.
		stage.viewport.apply(false);
		batch.begin();
		applyTransform(batch, computeTransform());

		for (final ShadowLabel label : (Iterable<ShadowLabel>) labels) {
			if (!label.visible) continue;
			label.drawWithShadow(camera, batch, parentAlpha);
		}

		resetTransform(batch);
	}

	public final void setRotation(float yaw, float pitch, boolean clamp) {
		this.yaw = clamp ? MathUtils.clamp(yaw, -60.0F, 60.0F) : yaw;
		this.pitch = pitch;

		// The camera sits INV_SQRT5 from the origin on +X, tilted by -yaw about Y and spun by
		// pitch about Z; e.g. yaw 0, pitch 90 puts it at (0, 11.47, 0).
		camera.position.set(INV_SQRT5, 0, 0).rotate(Vector3.Y, -this.yaw).rotate(Vector3.Z, this.pitch);
		camera.up.set(Vector3.Z);
		// Aims the camera at the origin: if the direction is parallel to up, up is replaced first,
		// then up is made perpendicular to the direction.
		camera.tmpVec.set(Vector3.Zero).sub(camera.position).nor();
		boolean collinear = camera.tmpVec.x == 0 && camera.tmpVec.z == 0 && camera.tmpVec.y == 0;
		if (!collinear) {
			float dot = camera.tmpVec.dot(camera.up);
			if (Math.abs(dot - 1) < 0.000000001f)
				camera.up.set(camera.direction).scl(-1f);
			else if (Math.abs(dot + 1) < 0.000000001f)
				camera.up.set(camera.direction);
			camera.direction.set(camera.tmpVec);

			camera.tmpVec.set(camera.direction).crs(camera.up).nor();
			camera.up.set(camera.tmpVec).crs(camera.direction).nor();
		}
	}

	@Override
	public final void addActor(Actor actor) {
		// Each child must be one of these four types; draw never calls super.draw, so children are
		// drawn only through these lists.
		if (actor instanceof TintedShape)
			sphereRenderables.add((Renderable) actor);
		else if (actor instanceof BillboardSprite)
			billboards.add((BillboardSprite) actor);
		else if (actor instanceof ShadowLabel)
			labels.add((ShadowLabel) actor);
		else if (actor instanceof PathOverlay)
			overlays.add((PathOverlay) actor);
		else
			throw new RuntimeException("invalid type added to EarthScene: " + actor.getClass().getSimpleName());
		super.addActor(actor);
	}

	public final void setZoom(float zoom) {
		this.zoom = MathUtils.clamp(zoom, 1.0F, 3.0F);
	}
}
