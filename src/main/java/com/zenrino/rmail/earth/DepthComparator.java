/*
 * Orders EarthScene's sprite list for drawing: flat sprites first, then billboards from farthest
 * to nearest, so blended quads drawn without depth writes overlap correctly.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.math.Vector3;

import java.util.Comparator;

final class DepthComparator implements Comparator {
    final EarthScene scene;
    private final Vector3 posA;
    private final Vector3 posB;

    DepthComparator(EarthScene scene) {
        this.scene = scene;
        posA = new Vector3();
        posB = new Vector3();
    }

    @Override
    public final int compare(Object a, Object b) {
        final BillboardSprite ba = (BillboardSprite) a;
        final BillboardSprite bb = (BillboardSprite) b;
        if (!ba.billboard && bb.billboard) return -1;
        if (ba.billboard && !bb.billboard) return 1;
        // Camera.project gives window z as depth in 0..1, larger being farther; the scratch
        // vectors leave the sprites' positions untouched.
        scene.camera.project(posA.set(ba.billboardPos));
        scene.camera.project(posB.set(bb.billboardPos));
        return posA.z > posB.z ? -1 : posA.z < posB.z ? 1 : 0;
    }
}
