package com.zenrino.rmail.earth;

import com.badlogic.gdx.f.a.b.z;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ac;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.a_2;
import com.zenrino.rmail.ui.AssetLoader;

import java.nio.Buffer;
import java.util.Comparator;

/**
 * Globe view that sorts added actors into sphere, overlay, billboard and label layers and draws
 * each with its own GL state.
 */
public final class EarthScene extends z {
	/**
	 * Camera distance from the globe centre before zoom is applied.
	 */
	public static final float INV_SQRT5 = 1.0F / com.badlogic.gdx.math.z.c(5.0F);

	public float yaw, pitch, inset;
	float zoom = 1;

	private final a_2 sphereRenderables = new a_2();
	private final a_2 billboards = new a_2();
	private final a_2 labels = new a_2();
	private final a_2 overlays = new a_2();
	private final ah viewportMin = new ah();
	private final ah viewportMax = new ah();
	private final Comparator depthComparator = new DepthComparator(this);

	final com.badlogic.gdx.graphics.j camera = new com.badlogic.gdx.graphics.j();
	public final PhaseActor earth;

	public EarthScene() {
		camera.i = 50;
		camera.h_3 = 0.01f;
		earth = new PhaseActor();
		super.b(earth);
		setRotation(0, 0, true);
	}

	private void renderSphereLayer(a_2 renderables) {
		// line width scales with screen height
		com.badlogic.gdx.h.h.glLineWidth(4.0F * com.badlogic.gdx.h.b.a() / 1080.0F);
		AssetLoader.curveShader.c();
		for (final Renderable renderable : (Iterable<Renderable>) renderables)
			renderable.render(camera);
		com.badlogic.gdx.graphics.glutils.m.d();
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		batch.c();

		final float oldH = h_3;
		final float oldW = i_3;

		// Converts the actor's corners to screen coordinates so the 3D viewport matches its
		// on-screen bounds.
		b(viewportMin.a(0, 0));
		b(viewportMax.a(h_3, i_3));
		a_3.b.a(viewportMin);
		a_3.b.a(viewportMax);

		camera.j = viewportMax.d - viewportMin.d;
		camera.k = viewportMax.e - viewportMin.e;
		com.badlogic.gdx.h.g.glViewport((int) viewportMin.d, (int) viewportMin.e, (int) (viewportMax.d - viewportMin.d), (int) (viewportMax.e - viewportMin.e));
		// Widens the field of view by the inset margin and by aspect ratio when width exceeds
		// height; zoom narrows it.
		camera.n = 10 / zoom * (2 * inset / Math.min(oldH, oldW) + 1f) * Math.max(1, (oldW - 2 * inset) / (oldH - 2 * inset));
		camera.a();
		com.badlogic.gdx.h.h.glEnable(2929); // depth test
		com.badlogic.gdx.h.h.glEnable(2884); // face culling

		// Pushes the earth's depth back slightly so lines and flat sprites on its surface are not
		// hidden by z-fighting.
		com.badlogic.gdx.h.h.glEnable(32823); // polygon offset fill
		com.badlogic.gdx.h.h.glPolygonOffset(1, 2);

		AssetLoader.earthTexture.d();
		AssetLoader.earthShader.c();
		AssetLoader.earthShader.a("u_trans", camera.e);
		AssetLoader.earthShader.a("u_projTrans", camera.f);
		final com.badlogic.gdx.graphics.glutils.m earthShader = AssetLoader.earthShader;
		final ai center = earth.offset;
		earthShader.e();
		com.badlogic.gdx.h.h.glUniform3f(earthShader.a("u_circleCenter"), center.a, center.b, center.c);
		AssetLoader.earthShader.a("u_circleAngle", earth.speed);
		// During the first phase unit the second circle grows to full angle, then over the second
		// unit its alpha fades to 0.
		AssetLoader.earthShader.a("u_circleAngle2", earth.speed * Math.min(1, earth.phase));
		AssetLoader.earthShader.a("u_circleAlpha2", Math.min(1, 2 - earth.phase));
		AssetLoader.sphereMesh.a(AssetLoader.earthShader, 5);
		com.badlogic.gdx.graphics.glutils.m.d();

		com.badlogic.gdx.h.h.glDisable(32823);
		com.badlogic.gdx.h.h.glEnable(3042); // blending
		// Standard alpha blending: source alpha and one minus source alpha.
		com.badlogic.gdx.h.h.glBlendFunc(770, 771);

		// Sphere shapes are drawn without writing depth so overlapping translucent lines do not
		// hide each other; overlays write depth.
		com.badlogic.gdx.h.h.glDepthMask(false);
		renderSphereLayer(sphereRenderables);
		com.badlogic.gdx.h.h.glDepthMask(true);

		renderSphereLayer(overlays);

		com.badlogic.gdx.h.h.glDepthMask(false);

		AssetLoader.iconShader.c();
		// Flat sprites come first, then billboards far to near, which transparency needs with the
		// depth mask off.
		billboards.a(depthComparator);

		for (final BillboardSprite sprite : (Iterable<BillboardSprite>) billboards) {
			if (!sprite.d) continue;
			sprite.texture.p.d();
			if (sprite.billboard) {
				// keep the sprite facing the camera, rotated along its up direction
				sprite.modelMatrix.a();
				sprite.worldOffset.a(sprite.billboardPos).a(camera.e);
				final Matrix4 model = sprite.modelMatrix;
				final ai pos = sprite.worldOffset;
				model.b[12] = pos.a;
				model.b[13] = pos.b;
				model.b[14] = pos.c;
				final float scale = sprite.scale;
				model.b[0] *= scale;
				model.b[5] *= scale;
				model.b[10] *= scale;
				sprite.offset.a(sprite.billboardPos).a(camera.e);
				sprite.worldPos.a(sprite.billboardPos).b(sprite.billboardUp).a(camera.e);
				sprite.worldOffset.a(sprite.worldPos).c(sprite.offset);
				sprite.modelMatrix.a(ai.f, 57.295776F * -com.badlogic.gdx.math.z.a(sprite.worldOffset.a, sprite.worldOffset.b));
				// Small depth nudge, applied after rotation, keeps the billboard in front of the
				// surface it sits on.
				sprite.modelMatrix.b[14] += 0.2F;
			} else {
				// lie flat on the globe at the sprite's location
				sprite.modelMatrix.a(camera.e);
				final Matrix4 model = sprite.modelMatrix;
				final ai pos = sprite.billboardPos;
				model.a(pos.a, pos.b, pos.c);
				sprite.modelMatrix.a(ai.f, sprite.location.longitude);
				sprite.modelMatrix.a(ai.e, -sprite.location.latitude);
				sprite.modelMatrix.a(ai.e, 90.0F);
				sprite.modelMatrix.a(ai.f, 90.0F);
				sprite.modelMatrix.b(sprite.scale, sprite.scale, sprite.scale);
			}
			// Actor scale divided by zoom keeps sprites the same on-screen size when zoomed.
			sprite.modelMatrix.b(sprite.l_2 / zoom, sprite.m_2 / zoom, 1.0F);
			AssetLoader.iconShader.a("u_projTrans", sprite.billboardMatrix.a(camera.d).b(sprite.modelMatrix));
			final com.badlogic.gdx.graphics.glutils.m billboardShader = AssetLoader.iconShader;
			// Maps mesh UVs 0..1 onto this region of the texture page.
			final ac texMatrix = sprite.texMatrix.a()
					.a((float) sprite.texture.h() / sprite.texture.p.l(), (float) sprite.texture.i() / sprite.texture.p.m())
					.b((float) sprite.texture.u / sprite.texture.p.l(), (float) sprite.texture.v / sprite.texture.p.m());
			billboardShader.e();
			final int texMatLocation = billboardShader.a("u_texMat");
			final float[] values = texMatrix.a;
			((Buffer) billboardShader.c).clear();
			BufferUtils.a(values, billboardShader.c, values.length);
			com.badlogic.gdx.h.h.glUniformMatrix3fv(texMatLocation, 1, false, billboardShader.c);
			AssetLoader.iconShader.a("u_alpha", sprite.alpha);
			AssetLoader.quadMesh.a(AssetLoader.iconShader, 6);
		}
		com.badlogic.gdx.graphics.glutils.m.d();

		com.badlogic.gdx.h.h.glDepthMask(true);
		com.badlogic.gdx.h.h.glDisable(2929);
		com.badlogic.gdx.h.h.glDisable(2884);

		// Restores the 2D viewport before the batch resumes for child actors and labels.
		a_3.b.a(false);
		batch.a();
		a(batch, b());

		for (final ShadowLabel label : (Iterable<ShadowLabel>) labels) {
			if (!label.d) continue;
			label.drawWithShadow(camera, batch, parentAlpha);
		}

		a(batch);
	}

	public final void setRotation(float yaw, float pitch, boolean clamp) {
		this.yaw = clamp ? com.badlogic.gdx.math.z.a(yaw, -60.0F, 60.0F) : yaw;
		this.pitch = pitch;

		final com.badlogic.gdx.graphics.a_2 camera = this.camera;
		// The camera orbits at INV_SQRT5 and is turned by yaw about one axis and by pitch about
		// another, looking at the origin.
		camera.a.a(INV_SQRT5, 0, 0).a(ai.e, -this.yaw).a(ai.f, this.pitch);
		camera.c.a(ai.f);
		camera.m.a(ai.g).c(camera.a).c();
		boolean collinear = camera.m.a == 0 && camera.m.c == 0 && camera.m.b == 0;
		if (!collinear) {
			float dot = camera.m.d(camera.c);
			// If the view direction is parallel to up, the cross product breaks down, so up is
			// replaced from the previous direction.
			if (Math.abs(dot - 1) < 0.000000001f)
				camera.c.a(camera.b).a(-1f);
			else if (Math.abs(dot + 1) < 0.000000001f)
				camera.c.a(camera.b);
			camera.b.a(camera.m);

			// Re-orthonormalizes so direction and up stay perpendicular.
			camera.m.a(camera.b).e(camera.c).c();
			camera.c.a(camera.m).e(camera.b).c();
		}
	}

	@Override
	public final void b(b_2 actor) {
		if (actor instanceof TintedShape)
			sphereRenderables.a((Renderable) actor);
		else if (actor instanceof BillboardSprite)
			billboards.a((BillboardSprite) actor);
		else if (actor instanceof ShadowLabel)
			labels.a((ShadowLabel) actor);
		else if (actor instanceof PathOverlay)
			overlays.a((PathOverlay) actor);
		else
			throw new RuntimeException("invalid type added to EarthScene: " + actor.getClass().getSimpleName());
		super.b(actor);
	}

	public final void setZoom(float zoom) {
		// Zoom stays within 1..3; FOV and sprite size divide by it.
		this.zoom = com.badlogic.gdx.math.z.a(zoom, 1.0F, 3.0F);
	}
}
