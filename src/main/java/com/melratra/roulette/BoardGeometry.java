/*
 * Divides a width-by-height area into cells, 15 across and 5 down, offset by a fixed margin, and
 * stores the rectangle of every table area plus a Path for zero. The constructor sets the sizes
 * and then runs layoutCells once. cellFor maps a number 1 to 36 onto the three row arrays that
 * layoutCells fills.
 */
package com.melratra.roulette;

import android.graphics.Path;
import android.graphics.RectF;

public final class BoardGeometry {
    public RectF row1Cells [ ], row2Cells [ ], row3Cells [ ];
    public RectF column1Cell, column2Cell, column3Cell;
    public RectF dozen1Cell, dozen2Cell, dozen3Cell;
    public RectF lowCell, evenCell, redCell;
    public RectF highCell, oddCell, blackCell;

    public Path zeroShape;
    public int width, height;
    public int margin;

    /**
     * BetTable copies these to size its touch zones.
     */
    float cellWidth, cellHeight;

    public BoardGeometry(int aWidth, int aHeight) {
        width = aWidth;
        height = aHeight;
        margin = 10;
        // For example, 1500 by 500 gives 100-by-100 cells.
        cellWidth = width / 15f;
        cellHeight = height / 5f;

        layoutCells();
    }

    private void layoutCells() {
        float cell_width = cellWidth;
        float cell_height = cellHeight;
        row1Cells = new RectF[12];
        row2Cells = new RectF[12];
        row3Cells = new RectF[12];

        // Numbers start two cells in from the margin, leaving the first two cell columns for zero,
        // and each row walks 12 cells to the right. row1Cells is the top row.
        float l = margin + 2 * cell_width, t = margin + 0 * cell_height, b = t + cell_height, r = l + cell_width;

        for (int i = 0; i < row1Cells.length; i++) {
            row1Cells[i] = new RectF(l, t, r, b);
            l += cell_width;
            r += cell_width;
        }

        l = margin + 2 * cell_width;
        t = margin + 1 * cell_height;
        b = t + cell_height;
        r = l + cell_width;

        for (int i = 0; i < row2Cells.length; i++) {
            row2Cells[i] = new RectF(l, t, r, b);
            l += cell_width;
            r += cell_width;
        }

        l = margin + 2 * cell_width;
        t = margin + 2 * cell_height;
        r = l + cell_width;
        b = t + cell_height;

        for (int i = 0; i < row3Cells.length; i++) {
            row3Cells[i] = new RectF(l, t, r, b);
            l += cell_width;
            r += cell_width;
        }

        // column bar
        l = margin + 14 * cell_width; t = margin + 0 * cell_height; r = l + cell_width; b = t + cell_height;
        // The column boxes sit in the 15th cell column, level with the rows: column3Cell beside
        // the top row and column1Cell beside the bottom row.
        column3Cell = new RectF(l, t, r, b);

        l = margin + 14 * cell_width; t = margin + 1 * cell_height; r = l + cell_width; b = t + cell_height;
        column2Cell = new RectF(l, t, r, b);

        l = margin + 14 * cell_width; t = margin + 2 * cell_height; r = l + cell_width; b = t + cell_height;
        column1Cell = new RectF(l, t, r, b);

        // dozen
        l = margin + 2 * cell_width; t = margin + 3 * cell_height; r = l + cell_width * 4; b = t + cell_height;
        // The dozens fill the fourth row below the grid, four cells wide each.
        dozen1Cell = new RectF(l, t, r, b);

        l = margin + 6 * cell_width; r = l + cell_width * 4;
        dozen2Cell = new RectF(l, t, r, b);

        l = margin + 10 * cell_width; r = l + cell_width * 4;
        dozen3Cell = new RectF(l, t, r, b);

        // bottom
        t = margin + 4 * cell_height; b = t + cell_height;
        // The even-money boxes fill the fifth row, two cells wide each, from low at the left to
        // high at the right.
        l = margin + 2 * cell_width; r = l + 2 * cell_width;
        lowCell = new RectF(l, t, r, b);

        l = margin + 4 * cell_width; r = l + 2 * cell_width;
        evenCell = new RectF(l, t, r, b);

        l = margin + 6 * cell_width; r = l + 2 * cell_width;
        redCell = new RectF(l, t, r, b);

        l = margin + 8 * cell_width; r = l + 2 * cell_width;
        blackCell = new RectF(l, t, r, b);

        l = margin + 10 * cell_width; r = l + 2 * cell_width;
        oddCell = new RectF(l, t, r, b);

        l = margin + 12 * cell_width; r = l + 2 * cell_width;
        highCell = new RectF(l, t, r, b);

        // zero cell
        /// special complex shape
        zeroShape = new Path();
        // The zero outline starts at a point half a cell in and halfway down the three rows. It
        // runs up to the top at one cell, across to the grid's left edge, down to the bottom of
        // the third row, back to one cell, and closes.
        zeroShape.moveTo(margin + 0         + cell_width / 2 + 0 * cell_height / 2, margin + 1 * cell_height + cell_height / 2);
        zeroShape.lineTo(margin + cell_width,                    margin + 0         + 0);
        zeroShape.lineTo(margin + 2 * cell_width,                margin + 0         + 0);
        zeroShape.lineTo(margin + 2 * cell_width,                margin + 3 * cell_height);
        zeroShape.lineTo(margin + cell_width                                         , margin + 3 * cell_height);
        zeroShape.close();
    }

    /**
     * Picks the row by n mod 3 and the column by rounding n up to the next multiple of 3. For
     * example, n = 5 has remainder 2, becomes 6 and gives row2Cells[1]. Any n outside 1 to 36
     * indexes past an array and throws ArrayIndexOutOfBoundsException.
     */
    public final RectF cellFor(int n) {
        RectF cell = null;

        if (n % 3 == 0) {
            cell = row1Cells[n / 3 - 1];
        } else if ((n + 1) % 3 == 0) {
            n += 1;
            cell = row2Cells[n / 3 - 1];
        } else if ((n + 2) % 3 == 0) {
            n += 2;
            cell = row3Cells[n / 3 - 1];
        }

        return cell;
    }
}
