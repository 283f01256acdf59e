// Stand-in for the engine's table layout (libGDX-style Table), written from its callers: cells in
// rows and columns sized from their actors' preferred sizes, padding, spacing, expansion, fill and
// alignment; an optional background drawable whose insets pad the content.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Table extends WidgetGroup {
    private final List<Cell> cells = new ArrayList<>();
    /** Table padding; null takes the background's insets. */
    private Value padTop, padLeft, padBottom, padRight;
    private Drawable background;
    /** Alignment of the content within the table (libGDX Align bits). */
    private final int align = 1;
    private Table.Debug debugMode = Table.Debug.none;

    private boolean sizeInvalid = true;
    private int columns, rows;
    private float[] colMin, colPref, rowMin, rowPref;
    private float prefWidth, prefHeight;

    public Table() {
        touchable = Touchable.childrenOnly;
    }

    /** Adds a cell with the actor (null for an empty cell) to the current row. */
    public Cell add(Actor actor) {
        Cell cell = new Cell(this);
        cell.actor = actor;
        cells.add(cell);
        if (actor != null)
            addActor(actor);
        invalidateHierarchy();
        return cell;
    }

    /** Ends the current row. */
    public void row() {
        if (!cells.isEmpty())
            cells.get(cells.size() - 1).endRow = true;
        invalidateHierarchy();
    }

    /** Sets the padding on all sides. */
    public void pad(Value pad) {
        padTop = padLeft = padBottom = padRight = pad;
        invalidateHierarchy();
    }

    /** Sets the background drawable. */
    public void setBackground(Drawable background, boolean invalidate) {
        if (this.background == background)
            return;
        this.background = background;
        if (invalidate)
            invalidateHierarchy();
    }

    /** Sets the debug mode. */
    public void debug(Table.Debug debug) {
        // Only stores the mode and sets the actor's debug flag; libGDX's Table draws lines around
        // the table, cells or actors in its other debug modes, which this stub's enum lacks.
        debugMode = debug;
        setDebug(debug != Table.Debug.none);
    }

    @Override
    public void invalidate() {
        sizeInvalid = true;
        super.invalidate();
    }

    private float padTop() {
        return padTop != null ? padTop.get(this) : background != null ? background.getTopHeight() : 0;
    }

    private float padLeft() {
        return padLeft != null ? padLeft.get(this) : background != null ? background.getLeftWidth() : 0;
    }

    private float padBottom() {
        return padBottom != null ? padBottom.get(this) : background != null ? background.getBottomHeight() : 0;
    }

    private float padRight() {
        return padRight != null ? padRight.get(this) : background != null ? background.getRightWidth() : 0;
    }

    @Override
    public float getPrefWidth() {
        computeSize();
        return Math.max(prefWidth, background != null ? background.getMinWidth() : 0);
    }

    @Override
    public float getPrefHeight() {
        computeSize();
        return Math.max(prefHeight, background != null ? background.getMinHeight() : 0);
    }

    private static float value(Value value) {
        return value == null ? 0 : value.get(null);
    }

    /** The actor of the cell while it is still in this table. */
    private Actor actor(Cell cell) {
        return cell.actor != null && cell.actor.parent == this ? cell.actor : null;
    }

    private static float prefWidth(Actor actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).getPrefWidth() : actor.width;
    }

    private static float prefHeight(Actor actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).getPrefHeight() : actor.height;
    }

    private static float minWidth(Actor actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).getMinWidth() : actor.width;
    }

    private static float minHeight(Actor actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).getMinHeight() : actor.height;
    }

    private static float maxWidth(Actor actor) {
        return actor instanceof Layout ? ((Layout) actor).getMaxWidth() : 0;
    }

    private static float maxHeight(Actor actor) {
        return actor instanceof Layout ? ((Layout) actor).getMaxHeight() : 0;
    }

    // Per cell, filled by computeSize: padding with spacing, and min/pref/max sizes.
    private float[] cellPadTop, cellPadLeft, cellPadBottom, cellPadRight;
    private float[] cellMinW, cellMinH, cellPrefW, cellPrefH, cellMaxW, cellMaxH;

    private void computeSize() {
        if (!sizeInvalid)
            return;
        sizeInvalid = false;
        int count = cells.size();
        columns = 0;
        rows = 0;
        int column = 0;
        for (Cell cell : cells) {
            cell.row = rows;
            cell.column = column;
            column += Math.max(1, cell.colspan);
            columns = Math.max(columns, column);
            if (cell.endRow) {
                rows++;
                column = 0;
            }
        }
        if (column > 0)
            rows++;
        colMin = new float[columns];
        colPref = new float[columns];
        rowMin = new float[rows];
        rowPref = new float[rows];
        cellPadTop = new float[count];
        cellPadLeft = new float[count];
        cellPadBottom = new float[count];
        cellPadRight = new float[count];
        cellMinW = new float[count];
        cellMinH = new float[count];
        cellPrefW = new float[count];
        cellPrefH = new float[count];
        cellMaxW = new float[count];
        cellMaxH = new float[count];

        for (int n = 0; n < count; n++) {
            Cell cell = cells.get(n);
            Actor actor = actor(cell);
            boolean lastInRow = cell.endRow || n == count - 1 || cells.get(n + 1).row != cell.row;
            cellPadTop[n] = value(cell.padTop) + (cell.row == 0 ? 0 : value(cell.spaceTop));
            cellPadBottom[n] = value(cell.padBottom) + (cell.row == rows - 1 ? 0 : value(cell.spaceBottom));
            cellPadLeft[n] = value(cell.padLeft) + (cell.column == 0 ? 0 : value(cell.spaceLeft));
            cellPadRight[n] = value(cell.padRight) + (lastInRow ? 0 : value(cell.spaceRight));

            float minW = cell.minWidth != null ? cell.minWidth.get(actor) : minWidth(actor);
            float minH = cell.minHeight != null ? cell.minHeight.get(actor) : minHeight(actor);
            float prefW = cell.prefWidth != null ? cell.prefWidth.get(actor) : prefWidth(actor);
            float prefH = cell.prefHeight != null ? cell.prefHeight.get(actor) : prefHeight(actor);
            float maxW = cell.maxWidth != null ? cell.maxWidth.get(actor) : maxWidth(actor);
            float maxH = cell.maxHeight != null ? cell.maxHeight.get(actor) : maxHeight(actor);
            prefW = Math.max(prefW, minW);
            prefH = Math.max(prefH, minH);
            if (maxW > 0)
                prefW = Math.min(prefW, maxW);
            if (maxH > 0)
                prefH = Math.min(prefH, maxH);
            cellMinW[n] = minW;
            cellMinH[n] = minH;
            cellPrefW[n] = prefW;
            cellPrefH[n] = prefH;
            cellMaxW[n] = maxW;
            cellMaxH[n] = maxH;

            float padH = cellPadLeft[n] + cellPadRight[n], padV = cellPadTop[n] + cellPadBottom[n];
            rowMin[cell.row] = Math.max(rowMin[cell.row], minH + padV);
            rowPref[cell.row] = Math.max(rowPref[cell.row], prefH + padV);
            if (cell.colspan == 1) {
                colMin[cell.column] = Math.max(colMin[cell.column], minW + padH);
                colPref[cell.column] = Math.max(colPref[cell.column], prefW + padH);
            }
        }
        // Cells spanning several columns widen their columns evenly when they need more room.
        for (int n = 0; n < count; n++) {
            Cell cell = cells.get(n);
            if (cell.colspan == 1)
                continue;
            float padH = cellPadLeft[n] + cellPadRight[n];
            spread(colMin, cell, cellMinW[n] + padH);
            spread(colPref, cell, cellPrefW[n] + padH);
        }
        prefWidth = sum(colPref, 0, columns) + padLeft() + padRight();
        prefHeight = sum(rowPref, 0, rows) + padTop() + padBottom();
    }

    private static void spread(float[] widths, Cell cell, float needed) {
        float extra = needed - sum(widths, cell.column, cell.column + cell.colspan);
        if (extra > 0)
            for (int c = cell.column; c < cell.column + cell.colspan; c++)
                widths[c] += extra / cell.colspan;
    }

    private static float sum(float[] values, int from, int to) {
        float total = 0;
        for (int n = from; n < to; n++)
            total += values[n];
        return total;
    }

    /** Sizes along one axis: shrinks towards the minimums when short, gives the extra to expanding lines. */
    private static float[] distribute(float[] min, float[] pref, float[] expand, float available) {
        int count = pref.length;
        float[] sizes = pref.clone();
        float totalPref = sum(pref, 0, count), totalMin = sum(min, 0, count);
        if (totalPref > available) {
            float ratio = totalPref == totalMin ? 0 : Math.max(0, (available - totalMin) / (totalPref - totalMin));
            for (int n = 0; n < count; n++)
                sizes[n] = min[n] + (pref[n] - min[n]) * ratio;
            return sizes;
        }
        float extra = available - totalPref, weights = sum(expand, 0, count);
        if (weights > 0)
            for (int n = 0; n < count; n++)
                sizes[n] += extra * expand[n] / weights;
        return sizes;
    }

    @Override
    protected void layout() {
        computeSize();
        float padTop = padTop(), padLeft = padLeft();
        float contentWidth = this.width - padLeft - padRight(), contentHeight = this.height - padTop - padBottom();

        float[] expandX = new float[columns], expandY = new float[rows];
        for (Cell cell : cells) {
            if (cell.colspan == 1)
                expandX[cell.column] = Math.max(expandX[cell.column], cell.expandX);
            else if (cell.expandX > 0)
                for (int c = cell.column; c < cell.column + cell.colspan; c++)
                    expandX[c] = Math.max(expandX[c], cell.expandX);
            expandY[cell.row] = Math.max(expandY[cell.row], cell.expandY);
        }
        float[] colWidth = distribute(colMin, colPref, expandX, contentWidth);
        float[] rowHeight = distribute(rowMin, rowPref, expandY, contentHeight);

        // The content block is aligned within the table when it doesn't fill it.
        float tableWidth = sum(colWidth, 0, columns), tableHeight = sum(rowHeight, 0, rows);
        // The content alignment is fixed at centre here, while libGDX's Table lets align() change
        // it; centre is also its default there.
        float startX = padLeft, startTop = padTop;
        if ((align & 16) != 0)
            startX += contentWidth - tableWidth;
        else if ((align & 8) == 0)
            startX += (contentWidth - tableWidth) / 2;
        if ((align & 4) != 0)
            startTop += contentHeight - tableHeight;
        else if ((align & 2) == 0)
            startTop += (contentHeight - tableHeight) / 2;

        for (int n = 0; n < cells.size(); n++) {
            Cell cell = cells.get(n);
            Actor actor = actor(cell);
            if (actor == null)
                continue;
            float cellX = startX + sum(colWidth, 0, cell.column);
            float cellTop = startTop + sum(rowHeight, 0, cell.row);
            float areaWidth = sum(colWidth, cell.column, cell.column + cell.colspan) - cellPadLeft[n] - cellPadRight[n];
            float areaHeight = rowHeight[cell.row] - cellPadTop[n] - cellPadBottom[n];

            float width = cell.fillX > 0 ? areaWidth * cell.fillX : Math.min(cellPrefW[n], areaWidth);
            float height = cell.fillY > 0 ? areaHeight * cell.fillY : Math.min(cellPrefH[n], areaHeight);
            width = Math.max(width, cellMinW[n]);
            height = Math.max(height, cellMinH[n]);
            if (cellMaxW[n] > 0)
                width = Math.min(width, cellMaxW[n]);
            if (cellMaxH[n] > 0)
                height = Math.min(height, cellMaxH[n]);

            float x = cellX + cellPadLeft[n];
            if ((cell.align & 16) != 0)
                x += areaWidth - width;
            else if ((cell.align & 8) == 0)
                x += (areaWidth - width) / 2;
            float top = cellTop + cellPadTop[n];
            if ((cell.align & 4) != 0)
                top += areaHeight - height;
            else if ((cell.align & 2) == 0)
                top += (areaHeight - height) / 2;

            // Positions and sizes stay fractional here, whereas libGDX's Table rounds them to
            // whole units by default.
            actor.setPosition(x, this.height - top - height);
            actor.setSize(width, height);
            if (actor instanceof Layout)
                ((Layout) actor).validate();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        if (background != null) {
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
            background.draw(batch, x, y, width, height);
        }
        super.draw(batch, parentAlpha);
    }

    // Stand-in for the engine's table debug modes (libGDX-style Table.Debug): none.
    public enum Debug {
        none
    }
}
