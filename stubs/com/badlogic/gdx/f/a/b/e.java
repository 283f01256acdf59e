// Stand-in for the engine's table cell (libGDX-style Cell), written from its callers: sizes,
// spacing, padding, fill, alignment, expansion and column span of one actor in a table.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class e {
    /** Min, preferred and max width and height; null takes the actor's own. */
    public x a, b, c, d, e, f;
    /** Space above, left, below, right (not at the table's edges). */
    public x g, h, i, j;
    /** Padding above, left, below, right. */
    public x k, l, m, n;
    /** Fill (0..1 of the cell) along x and y. */
    public float o, p;
    /** Alignment in the cell (libGDX Align bits: 1 centre, 2 top, 4 bottom, 8 left, 16 right). */
    public int q = 1;
    /** Expansion weights along x and y. */
    public int r, s;
    /** Columns spanned. */
    public int t = 1;
    /** The actor, or null for an empty cell. */
    public b_2 w;
    /** The table. */
    public final m B;

    /** Ends its row; position in the grid. */
    boolean endRow;
    int column, row;

    e(m table) {
        B = table;
    }

    /** Sets min, preferred and max width. */
    public e a(float width) {
        a = c = e = new x(width);
        B.b_();
        return this;
    }

    /** Sets the padding below. */
    public e b(float padBottom) {
        m = new x(padBottom);
        B.b_();
        return this;
    }

    /** Expands along both axes. */
    public e c() {
        r = s = 1;
        B.b_();
        return this;
    }

    /** Fills the cell along both axes. */
    public e b() {
        o = p = 1;
        B.b_();
        return this;
    }
}
