/*
 * Builds one 600 by 200 board geometry and a BetTable on it, and checks which BetSpot spotAt
 * returns for points at cell centres, edges and corners. assertSpot compares the spot's numbers as
 * a set and its kind as an int, so only membership is checked and not order.
 */
package com.melratra.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which spot of the table a point falls on.
 */
@RunWith(RobolectricTestRunner.class)
public class BetTableTest {

	BoardGeometry layout = new BoardGeometry(600, 200);
	BetTable table = new BetTable(layout);

	@Test
	public void cellsRunFromTheBottomRowUpInColumnsOfThree() {
		// Number 1 sits in the first cell of row3 and 3 in row1. Numbers go up a column of three
		// and then move one column right, so 16 is row3's sixth cell and 36 is row1's twelfth.
		assertSame(layout.row3Cells[0], layout.cellFor(1));
		assertSame(layout.row2Cells[0], layout.cellFor(2));
		assertSame(layout.row1Cells[0], layout.cellFor(3));
		assertSame(layout.row3Cells[5], layout.cellFor(16));
		assertSame(layout.row1Cells[11], layout.cellFor(36));
	}

	@Test
	public void insideBetsLieOnCellsTheirEdgesAndCorners() {
		for (int n = 1; n <= 36; n++)
			assertSpot(1, layout.cellFor(n).centerX(), layout.cellFor(n).centerY(), n);
		RectF c16 = layout.cellFor(16);
		// On cell 16, the right edge joins it to 19 in the next column and the top edge to 17
		// above it. The bottom edge lies on the table's border and takes the whole column from 16
		// to 18, and the corners take four or six numbers.
		assertSpot(2, c16.right, c16.centerY(), 16, 19);
		assertSpot(2, c16.centerX(), c16.top, 16, 17);
		assertSpot(4, c16.centerX(), c16.bottom, 16, 17, 18);
		assertSpot(5, c16.right, c16.top, 16, 17, 19, 20);
		assertSpot(7, c16.right, c16.bottom, 16, 17, 18, 19, 20, 21);
	}

	@Test
	public void outsideBetsLieOnTheirCells() {
		assertSpot(12, layout.dozen2Cell.centerX(), layout.dozen2Cell.centerY(), 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24);
		assertSpot(8, layout.column1Cell.centerX(), layout.column1Cell.centerY(), 1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34);
		assertSpot(16, layout.redCell.centerX(), layout.redCell.centerY(), 1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);
		assertSpot(17, layout.blackCell.centerX(), layout.blackCell.centerY(), 2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35);
		assertSpot(14, layout.oddCell.centerX(), layout.oddCell.centerY(), 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35);
		assertSpot(15, layout.evenCell.centerX(), layout.evenCell.centerY(), 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36);
		assertSpot(18, layout.lowCell.centerX(), layout.lowCell.centerY(), 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18);
		assertSpot(19, layout.highCell.centerX(), layout.highCell.centerY(), 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36);
	}

	@Test
	public void zeroBetsLieOnZeroAndItsBorderWithTheFirstColumn() {
		RectF zero = new RectF();
		layout.zeroShape.computeBounds(zero, false);
		assertSpot(0, zero.centerX(), zero.centerY(), 0);
		// The left edge of the first column borders zero, so its corners pair zero with two or
		// three numbers.
		assertSpot(3, layout.cellFor(1).left, layout.cellFor(1).top, 0, 1, 2);
		assertSpot(3, layout.cellFor(2).left, layout.cellFor(2).top, 0, 2, 3);
		assertSpot(6, layout.cellFor(1).left, layout.cellFor(1).bottom, 0, 1, 2, 3);
	}

	@Test
	public void aPointOffTheTableIsNoSpot() {
		assertNull(table.spotAt(1, 1));
		// Both a point near the origin and a point 50 units past the board's margin plus its width
		// and height give null.
		assertNull(table.spotAt(layout.margin + layout.width + 50, layout.margin + layout.height + 50));
	}

	private void assertSpot(int kind, float x, float y, Integer... numbers) {
		BetSpot spot = table.spotAt(x, y);
		List<Integer> expected = Arrays.asList(numbers);
		assertEquals("numbers at " + x + "," + y, new HashSet<Integer>(expected), new HashSet<Object>(spot.numbers));
		assertEquals("kind at " + x + "," + y, kind, spot.kind);
	}
}
