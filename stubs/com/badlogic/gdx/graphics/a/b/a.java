// Stand-in for the engine's mesh builder (libGDX-style MeshBuilder), written from its callers:
// the caller begins it by hand through the fields, adds vertices and indices, and a() ends it.
package com.badlogic.gdx.graphics.a.b;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.w;

public class a {
    /** A growable list of shorts (the indices). */
    public static final class Shorts {
        public short[] a = new short[16];
        public int b;

        /** Adds one. */
        public void a(short value) {
            if (b == a.length)
                a = java.util.Arrays.copyOf(a, Math.max(8, b * 2));
            a[b++] = value;
        }
    }

    /** Scratch vertices for the four corners of a rectangle. */
    public final e a = new e(), b = new e(), c = new e(), d = new e();
    /** Vertex attributes while building, null otherwise. */
    public w e;
    /** Vertices and indices. */
    public final com.badlogic.gdx.utils.h f = new com.badlogic.gdx.utils.h();
    public final Shorts g = new Shorts();
    /** Floats per vertex, vertex count, first index of the part. */
    public int h, i, j;
    /** Offsets (in floats) and sizes: position offset, position size, normal, colour, colour size, packed colour, uv. */
    public int k, l, m, n, o, p, q;
    /** Current part and all parts. */
    public Object r;
    public final com.badlogic.gdx.utils.a_2 s = new com.badlogic.gdx.utils.a_2();
    /** Has a colour set. */
    public boolean t;
    /** Primitive type: 0 points, 1 lines, 4 triangles. */
    public int u;
    /** Texture coordinate range: u min, u max, v min, v max. */
    public float v = 0, w = 1, x = 0, y = 1;
    /** The vertex being written. */
    public float[] z;

    /** Adds a vertex; returns its index. */
    public short a(e info) {
        java.util.Arrays.fill(z, 0);
        if (info.hasPosition) {
            z[k] = info.position.a;
            if (l > 1) z[k + 1] = info.position.b;
            if (l > 2) z[k + 2] = info.position.c;
        }
        if (m >= 0 && info.hasNormal) {
            z[m] = info.normal.a;
            z[m + 1] = info.normal.b;
            z[m + 2] = info.normal.c;
        }
        if (n >= 0)
            for (int n2 = 0; n2 < o; n2++)
                z[n + n2] = 1;
        if (q >= 0 && info.hasUV) {
            z[q] = info.u;
            z[q + 1] = info.v;
        }
        for (float value : z)
            f.a(value);
        return (short) i++;
    }

    /** Makes room for count more indices. */
    public void a(int count) {
        if (g.b + count > g.a.length)
            g.a = java.util.Arrays.copyOf(g.a, g.b + count);
    }

    /** Ends building: a static mesh with the vertices and indices. */
    public g a() {
        if (e == null)
            throw new RuntimeException("Call begin() first");
        g mesh = new g(true, f.b / h, g.b, e);
        mesh.a(java.util.Arrays.copyOf(f.a, f.b));
        mesh.a(java.util.Arrays.copyOf(g.a, g.b));
        e = null;
        return mesh;
    }
}
