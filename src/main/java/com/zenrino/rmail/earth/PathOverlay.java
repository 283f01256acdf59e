package com.zenrino.rmail.earth;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.v;
import com.badlogic.gdx.math.ai;
import com.zenrino.rmail.game.Trajectory;
import com.zenrino.rmail.ui.AssetLoader;

public final class PathOverlay extends b_2 implements Renderable {
    public Trajectory path;
    public int drawCount;
    private com.badlogic.gdx.graphics.g mesh;

    @Override
    protected final void a(com.badlogic.gdx.f.a.j parent) {
        if (parent == null && mesh != null) {
            mesh.b();
            mesh = null;
        }
        super.a(parent);

        if (parent != null) {
            final com.badlogic.gdx.utils.h src = path.pathPoints;
            // Source has 3 floats per vertex; each output vertex gets 4, so the size is 4/3 of the
            // source.
            final float[] dstVertices = new float[src.b * 4 / 3];
            float totalLen = 0;
            int dst = 0;
            int src1 = 0;

            // each vertex gets the path length travelled so far as a fourth component
            while (src1 < src.b) {
                dstVertices[dst++] = src.a(src1++);
                dstVertices[dst++] = src.a(src1++);
                dstVertices[dst++] = src.a(src1++);
                dstVertices[dst++] = totalLen;
                // From the second vertex on, adds the segment length, so the next vertex stores
                // the cumulative distance.
                if (src1 >= 6)
                    totalLen += ai.a(src.a(src1 - 6), src.a(src1 - 5), src.a(src1 - 4), src.a(src1 - 3), src.a(src1 - 2), src.a(src1 - 1));
            }
            mesh = new com.badlogic.gdx.graphics.g(true, path.pointCount, 0, v.a(), new v(32, 1, "a_angle"));
            mesh.a(dstVertices);
            mesh = mesh;
        }
    }

    @Override
    public final void render(a_2 camera) {
        AssetLoader.curveShader.a("u_projTrans", camera.f);
        AssetLoader.curveShader.a("u_color", o_2);
        // Draws only the first drawCount vertices, which lets FrameAnimateAction reveal the path
        // over time.
        mesh.a(AssetLoader.curveShader, 3, drawCount);
    }
}
