/*
 * Draws a trajectory as a line mesh on the globe. The mesh is built when the actor joins a stage
 * and disposed when it leaves, so path must be set before adding it; render passes drawCount,
 * which FrameAnimateAction advances over the flight.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Vector3;
import com.zenrino.rmail.game.Trajectory;
import com.zenrino.rmail.ui.AssetLoader;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.FloatArray;

public final class PathOverlay extends Actor implements Renderable {
    public Trajectory path;
    public int drawCount;
    private Mesh mesh;

    @Override
    protected final void setStage(Stage stage) {
        if (stage == null && mesh != null) {
            mesh.dispose();
            mesh = null;
        }
        super.setStage(stage);

        if (stage != null) {
            final FloatArray src = path.pathPoints;
            // Each 3-float point grows to 4 floats, so pathPoints must hold a multiple of 3 floats
            // and pointCount must equal that size / 3.
            final float[] dstVertices = new float[src.size * 4 / 3];
            float totalLen = 0;
            int dst = 0;
            int src1 = 0;

            // each vertex gets the path length travelled so far as a fourth component
            while (src1 < src.size) {
                dstVertices[dst++] = src.get(src1++);
                dstVertices[dst++] = src.get(src1++);
                dstVertices[dst++] = src.get(src1++);
                dstVertices[dst++] = totalLen;
                // Adds the distance between the two most recently read points once at least two
                // have been read.
                if (src1 >= 6)
                    totalLen += Vector3.dst(src.get(src1 - 6), src.get(src1 - 5), src.get(src1 - 4), src.get(src1 - 3), src.get(src1 - 2), src.get(src1 - 1));
            }
            mesh = new Mesh(true, path.pointCount, 0, VertexAttribute.Position(), new VertexAttribute(32, 1, "a_angle"));
            mesh.setVertices(dstVertices);
        }
    }

    @Override
    public final void render(Camera camera) {
        AssetLoader.curveShader.setUniformMatrix("u_projTrans", camera.combined);
        AssetLoader.curveShader.setUniformf("u_color", color);
        // Runs in EarthScene's overlay pass, where the curve shader has already been begun.
        mesh.render(AssetLoader.curveShader, 3, drawCount);
    }
}
