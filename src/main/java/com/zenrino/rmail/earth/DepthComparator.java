package com.zenrino.rmail.earth;

import com.badlogic.gdx.math.ai;

import java.util.Comparator;

/**
 * Orders flat sprites first, then billboards by projected depth with the farthest first.
 */
final class DepthComparator implements Comparator {
    final EarthScene scene;
    private final ai posA;
    private final ai posB;

    DepthComparator(EarthScene scene) {
        this.scene = scene;
        posA = new ai();
        posB = new ai();
    }

    @Override
    public final int compare(Object a, Object b) {
        final BillboardSprite ba = (BillboardSprite) a;
        final BillboardSprite bb = (BillboardSprite) b;
        if (!ba.billboard && bb.billboard) return -1;
        if (ba.billboard && !bb.billboard) return 1;
        scene.camera.a(posA.a(ba.billboardPos));
        scene.camera.a(posB.a(bb.billboardPos));
        // Larger projected z means farther away, so it sorts earlier.
        return posA.c > posB.c ? -1 : posA.c < posB.c ? 1 : 0;
    }
}
