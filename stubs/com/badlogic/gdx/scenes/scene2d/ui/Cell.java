// Stand-in for the engine's table cell (libGDX-style Cell), written from its callers: sizes,
// spacing, padding, fill, alignment, expansion and column span of one actor in a table.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cell {
    /** Min, preferred and max width and height; null takes the actor's own. */
    public Value minWidth, minHeight, prefWidth, prefHeight, maxWidth, maxHeight;
    /** Space above, left, below, right (not at the table's edges). */
    public Value spaceTop, spaceLeft, spaceBottom, spaceRight;
    /** Padding above, left, below, right. */
    public Value padTop, padLeft, padBottom, padRight;
    /** Fill (0..1 of the cell) along x and y. */
    public float fillX, fillY;
    /** Alignment in the cell (libGDX Align bits: 1 centre, 2 top, 4 bottom, 8 left, 16 right). */
    public int align = 1;
    /** Expansion weights along x and y. */
    public int expandX, expandY;
    /** Columns spanned. */
    public int colspan = 1;
    /** The actor, or null for an empty cell. */
    public Actor actor;
    /** The table. */
    public final Table table;

    /** Ends its row; position in the grid. */
    boolean endRow;
    int column, row;

    Cell(Table table) {
        this.table = table;
    }

    /** Sets min, preferred and max width. */
    public Cell width(float width) {
        minWidth = prefWidth = maxWidth = new Value(width);
        table.invalidateHierarchy();
        return this;
    }

    /** Sets the padding below. */
    public Cell padBottom(float padBottom) {
        this.padBottom = new Value(padBottom);
        table.invalidateHierarchy();
        return this;
    }

    /** Expands along both axes. */
    public Cell expand() {
        expandX = expandY = 1;
        table.invalidateHierarchy();
        return this;
    }

    /** Fills the cell along both axes. */
    public Cell fill() {
        fillX = fillY = 1;
        table.invalidateHierarchy();
        return this;
    }
}
