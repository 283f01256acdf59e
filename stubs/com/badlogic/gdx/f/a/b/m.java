// Stand-in for the engine's table layout (libGDX-style Table), written from its callers: cells in
// rows and columns sized from their actors' preferred sizes, padding, spacing, expansion, fill and
// alignment; an optional background drawable whose insets pad the content.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c.i;
import java.util.ArrayList;
import java.util.List;

public class m extends z {
    private final List<e> cells = new ArrayList<>();
    /** Table padding; null takes the background's insets. */
    private x padTop, padLeft, padBottom, padRight;
    private i background;
    /** Alignment of the content within the table (libGDX Align bits). */
    private final int align = 1;
    private o debugMode = o.a;

    private boolean sizeInvalid = true;
    private int columns, rows;
    private float[] colMin, colPref, rowMin, rowPref;
    private float prefWidth, prefHeight;

    public m() {
        c = com.badlogic.gdx.f.a.l.c;
    }

    /** Adds a cell with the actor (null for an empty cell) to the current row. */
    public e d(b_2 actor) {
        e cell = new e(this);
        cell.w = actor;
        cells.add(cell);
        if (actor != null)
            b(actor);
        b_();
        return cell;
    }

    /** Ends the current row. */
    public void o() {
        if (!cells.isEmpty())
            cells.get(cells.size() - 1).endRow = true;
        b_();
    }

    /** Sets the padding on all sides. */
    public void a(x pad) {
        padTop = padLeft = padBottom = padRight = pad;
        b_();
    }

    /** Sets the background drawable. */
    public void a(i background, boolean invalidate) {
        if (this.background == background)
            return;
        this.background = background;
        if (invalidate)
            b_();
    }

    /** Sets the debug mode. */
    public void a(o debug) {
        debugMode = debug;
        a(debug != o.a);
    }

    @Override
    public void g() {
        sizeInvalid = true;
        super.g();
    }

    private float padTop() {
        return padTop != null ? padTop.a(this) : background != null ? background.c() : 0;
    }

    private float padLeft() {
        return padLeft != null ? padLeft.a(this) : background != null ? background.a() : 0;
    }

    private float padBottom() {
        return padBottom != null ? padBottom.a(this) : background != null ? background.d() : 0;
    }

    private float padRight() {
        return padRight != null ? padRight.a(this) : background != null ? background.b() : 0;
    }

    @Override
    public float j() {
        computeSize();
        return Math.max(prefWidth, background != null ? background.getMinWidth() : 0);
    }

    @Override
    public float k() {
        computeSize();
        return Math.max(prefHeight, background != null ? background.getMinHeight() : 0);
    }

    private static float value(x value) {
        return value == null ? 0 : value.a(null);
    }

    /** The actor of the cell while it is still in this table. */
    private b_2 actor(e cell) {
        return cell.w != null && cell.w.b_3 == this ? cell.w : null;
    }

    private static float prefWidth(b_2 actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).j() : actor.h_3;
    }

    private static float prefHeight(b_2 actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).k() : actor.i_3;
    }

    private static float minWidth(b_2 actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).getMinWidth() : actor.h_3;
    }

    private static float minHeight(b_2 actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).getMinHeight() : actor.i_3;
    }

    private static float maxWidth(b_2 actor) {
        return actor instanceof Layout ? ((Layout) actor).getMaxWidth() : 0;
    }

    private static float maxHeight(b_2 actor) {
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
        for (e cell : cells) {
            cell.row = rows;
            cell.column = column;
            column += Math.max(1, cell.t);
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
            e cell = cells.get(n);
            b_2 actor = actor(cell);
            boolean lastInRow = cell.endRow || n == count - 1 || cells.get(n + 1).row != cell.row;
            cellPadTop[n] = value(cell.k) + (cell.row == 0 ? 0 : value(cell.g));
            cellPadBottom[n] = value(cell.m) + (cell.row == rows - 1 ? 0 : value(cell.i));
            cellPadLeft[n] = value(cell.l) + (cell.column == 0 ? 0 : value(cell.h));
            cellPadRight[n] = value(cell.n) + (lastInRow ? 0 : value(cell.j));

            float minW = cell.a != null ? cell.a.a(actor) : minWidth(actor);
            float minH = cell.b != null ? cell.b.a(actor) : minHeight(actor);
            float prefW = cell.c != null ? cell.c.a(actor) : prefWidth(actor);
            float prefH = cell.d != null ? cell.d.a(actor) : prefHeight(actor);
            float maxW = cell.e != null ? cell.e.a(actor) : maxWidth(actor);
            float maxH = cell.f != null ? cell.f.a(actor) : maxHeight(actor);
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
            if (cell.t == 1) {
                colMin[cell.column] = Math.max(colMin[cell.column], minW + padH);
                colPref[cell.column] = Math.max(colPref[cell.column], prefW + padH);
            }
        }
        // Cells spanning several columns widen their columns evenly when they need more room.
        for (int n = 0; n < count; n++) {
            e cell = cells.get(n);
            if (cell.t == 1)
                continue;
            float padH = cellPadLeft[n] + cellPadRight[n];
            spread(colMin, cell, cellMinW[n] + padH);
            spread(colPref, cell, cellPrefW[n] + padH);
        }
        prefWidth = sum(colPref, 0, columns) + padLeft() + padRight();
        prefHeight = sum(rowPref, 0, rows) + padTop() + padBottom();
    }

    private static void spread(float[] widths, e cell, float needed) {
        float extra = needed - sum(widths, cell.column, cell.column + cell.t);
        if (extra > 0)
            for (int c = cell.column; c < cell.column + cell.t; c++)
                widths[c] += extra / cell.t;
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
        float contentWidth = h_3 - padLeft - padRight(), contentHeight = i_3 - padTop - padBottom();

        float[] expandX = new float[columns], expandY = new float[rows];
        for (e cell : cells) {
            if (cell.t == 1)
                expandX[cell.column] = Math.max(expandX[cell.column], cell.r);
            else if (cell.r > 0)
                for (int c = cell.column; c < cell.column + cell.t; c++)
                    expandX[c] = Math.max(expandX[c], cell.r);
            expandY[cell.row] = Math.max(expandY[cell.row], cell.s);
        }
        float[] colWidth = distribute(colMin, colPref, expandX, contentWidth);
        float[] rowHeight = distribute(rowMin, rowPref, expandY, contentHeight);

        // The content block is aligned within the table when it doesn't fill it.
        float tableWidth = sum(colWidth, 0, columns), tableHeight = sum(rowHeight, 0, rows);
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
            e cell = cells.get(n);
            b_2 actor = actor(cell);
            if (actor == null)
                continue;
            float cellX = startX + sum(colWidth, 0, cell.column);
            float cellTop = startTop + sum(rowHeight, 0, cell.row);
            float areaWidth = sum(colWidth, cell.column, cell.column + cell.t) - cellPadLeft[n] - cellPadRight[n];
            float areaHeight = rowHeight[cell.row] - cellPadTop[n] - cellPadBottom[n];

            float width = cell.o > 0 ? areaWidth * cell.o : Math.min(cellPrefW[n], areaWidth);
            float height = cell.p > 0 ? areaHeight * cell.p : Math.min(cellPrefH[n], areaHeight);
            width = Math.max(width, cellMinW[n]);
            height = Math.max(height, cellMinH[n]);
            if (cellMaxW[n] > 0)
                width = Math.min(width, cellMaxW[n]);
            if (cellMaxH[n] > 0)
                height = Math.min(height, cellMaxH[n]);

            float x = cellX + cellPadLeft[n];
            if ((cell.q & 16) != 0)
                x += areaWidth - width;
            else if ((cell.q & 8) == 0)
                x += (areaWidth - width) / 2;
            float top = cellTop + cellPadTop[n];
            if ((cell.q & 4) != 0)
                top += areaHeight - height;
            else if ((cell.q & 2) == 0)
                top += (areaHeight - height) / 2;

            actor.a(x, i_3 - top - height);
            actor.d(width, height);
            if (actor instanceof Layout)
                ((Layout) actor).a_();
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        a_();
        if (background != null) {
            batch.a(o_2.u, o_2.v, o_2.w_2, o_2.x * parentAlpha);
            background.a(batch, f_3, g_3, h_3, i_3);
        }
        super.a(batch, parentAlpha);
    }
}
