/*
 * Builds every bet zone of a roulette table from a BoardGeometry. For each bet it records the
 * numbers covered, a Path made of the covered cells, a touch rectangle and a kind that indexes
 * betTypes. The constructor copies the cell sizes from the geometry, then fills the inside groups,
 * the outside spots and finally the spots that involve zero. spotAt later maps a touch point to
 * one spot by testing the rectangles in a fixed order. computeWinnings is static and reads only
 * each held spot's numbers and kind plus the betTypes payout table, so a spot pays correctly only
 * if its kind matches the betTypes index.
 */
package com.melratra.roulette;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public final class BetTable {
  /**
   * One spot per number 1 to 36, where index i holds number i + 1.
   */
  public BetSpot [ ] straightBets;
  /**
   * 57 entries, in the order buildSplitBets fills them: first 33 pairs n and n + 3, then 24 pairs
   * n and n + 1.
   */
  public BetSpot[]    splitBets;
  /**
   * Twelve streets, starting at 1, 4, ..., 34.
   */
  public BetSpot[]    streetBets;
  /**
   * 22 corners of four numbers each.
   */
  public BetSpot[]    cornerBets;
  /**
   * Eleven six lines, from 1 to 6 up to 31 to 36.
   */
  public BetSpot[]    sixLineBets;

  /**
   * Outside spots are single objects whose numbers and Path are built up cell by cell in
   * buildOutsideBets.
   */
  public BetSpot      firstDozen;
  public BetSpot      secondDozen;
  public BetSpot      thirdDozen;
  public BetSpot      lowHalf;
  public BetSpot      highHalf;
  public BetSpot      redBets;
  public BetSpot      blackBets;
  public BetSpot      oddBets;
  public BetSpot      evenBets;
  public BetSpot      firstColumn;
  public BetSpot      secondColumn;
  public BetSpot      thirdColumn;

  /**
   * Holds only 0, with kind 0, so it pays by the first betTypes entry.
   */
  public BetSpot      zeroSpot;
  /**
   * Two three-number spots, 0-1-2 and 0-2-3, each with kind 3.
   */
  public BetSpot[]    zeroTrios;
  /**
   * Four-number spot 0, 1, 2, 3 with kind 6.
   */
  public BetSpot      zeroBasket;

  /**
   * Copied from the geometry in the constructor; every builder derives its quarter-cell offsets
   * from these.
   */
  float cellWidth, cellHeight;
  
  BoardGeometry layout;

  /**
   * Payout table indexed by BetSpot.kind. Twenty entries cover kinds 0 to 19, and computeWinnings
   * multiplies a winning stake by the payout of the entry its spot's kind selects.
   */
  public static ButtonInfo[] betTypes
    = new ButtonInfo[20];

  static {
    // Entries are written in kind order, so each index here must equal the kind that the builders
    // assign. For example, split spots get kind 2 and so pay 17 to 1.
    ButtonInfo buttonInfo = new ButtonInfo();
    buttonInfo.name = "0";
    buttonInfo.description = "0";
    buttonInfo.payout = 35;
    buttonInfo.odds = 36.0f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[0] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Straight up";
    buttonInfo.description = "Any single number";
    buttonInfo.payout = 35;
    buttonInfo.odds = 36.0f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[1] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Split";
    buttonInfo.description = "any two adjoining numbers vertical or horizontal";
    buttonInfo.payout = 17;
    buttonInfo.odds = 17.5f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[2] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Basket";
    buttonInfo.description = "0, 1, 2 or 0, 2, 3";
    buttonInfo.payout = 11;
    buttonInfo.odds = 11.333f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[3] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Street";
    buttonInfo.description = "any three numbers horizontal "
        + "(1, 2, 3 or 4, 5, 6, etc.)";
    buttonInfo.payout = 11;
    buttonInfo.odds = 11.333f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[4] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Corner";
    buttonInfo.description = "any four adjoining numbers "
        + "in a block (1, 2, 4, 5 or 17, 18, 20, 21, etc.)";
    buttonInfo.payout = 8;
    buttonInfo.odds = 8.25f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[5] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Top line";
    buttonInfo.description = "0, 1, 2, 3";
    buttonInfo.payout = 8;
    buttonInfo.odds = 8.25f;
    buttonInfo.houseEdge = 0.079f;
    betTypes[6] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Six line";
    buttonInfo.description = "any six numbers from two horizontal rows "
        + "(1, 2, 3, 4, 5, 6 or 28, 29, 30, 31, 32, 33 etc.)";
    buttonInfo.payout = 5;
    buttonInfo.odds = 5.167f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[7] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "1st column";
    buttonInfo.description = "1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34";
    buttonInfo.payout = 2;
    buttonInfo.odds = 2.083f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[8] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "2nd column";
    buttonInfo.description = "2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35";
    buttonInfo.payout = 2;
    buttonInfo.odds = 2.083f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[9] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "3rd column";
    buttonInfo.description = "3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36";
    buttonInfo.payout = 2;
    buttonInfo.odds = 2.083f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[10] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "1st dozen";
    buttonInfo.description = "1 through 12";
    buttonInfo.payout = 2;
    buttonInfo.odds = 2.083f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[11] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "2nd dozen";
    buttonInfo.description = "13 through 24";
    buttonInfo.payout = 2;
    buttonInfo.odds = 2.083f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[12] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "3rd dozen";
    buttonInfo.description = "25 through 36";
    buttonInfo.payout = 2;
    buttonInfo.odds = 2.083f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[13] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Odd";
    buttonInfo.description = "1, 3, 5, ..., 35";
    buttonInfo.payout = 1;
    buttonInfo.odds = 1.055f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[14] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Even";
    buttonInfo.description = "2, 4, 6, ..., 36";
    buttonInfo.payout = 1;
    buttonInfo.odds = 1.056f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[15] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Red";
    buttonInfo.description = "1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, "
        + "23, 25, 27, 30, 32, 34, 36";
    buttonInfo.payout = 1;
    buttonInfo.odds = 1.056f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[16] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "Black";
    buttonInfo.description = "2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, "
        + "24, 26, 28, 29, 31, 33, 35";
    buttonInfo.payout = 1;
    buttonInfo.odds = 1.056f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[17] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "1 to 18";
    buttonInfo.description = "1, 2, 3, ..., 18";
    buttonInfo.payout = 1;
    buttonInfo.odds = 1.056f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[18] = buttonInfo;

    buttonInfo = new ButtonInfo();
    buttonInfo.name = "19 to 36";
    buttonInfo.description = "19, 20, 21, ..., 36";
    buttonInfo.payout = 1;
    buttonInfo.odds = 1.056f;
    buttonInfo.houseEdge = 0.053f;
    betTypes[19] = buttonInfo;
  }
  
  /**
   * The array sizes fix how many spots each builder creates, since the builders loop to these
   * lengths or write a running index into them.
   */
  public BetTable(final BoardGeometry layout) {
    straightBets   = new BetSpot [ 36 ];
    splitBets      = new BetSpot [ 57 ];
    streetBets     = new BetSpot [ 12 ];
    cornerBets     = new BetSpot [ 22 ];
    sixLineBets    = new BetSpot [ 11 ];
    firstDozen     = new BetSpot(this);
    secondDozen    = new BetSpot(this);
    thirdDozen     = new BetSpot(this);
    lowHalf        = new BetSpot(this);
    highHalf       = new BetSpot(this);
    redBets        = new BetSpot(this);
    blackBets      = new BetSpot(this);
    oddBets        = new BetSpot(this);
    evenBets       = new BetSpot(this);
    firstColumn    = new BetSpot(this);
    secondColumn   = new BetSpot(this);
    thirdColumn    = new BetSpot(this);

    zeroSpot       = new BetSpot(this);
    zeroTrios      = new BetSpot [ 2 ];
    zeroBasket     = new BetSpot(this);

    // The layout and cell sizes must be set before the build calls below, because every builder
    // reads them.
    this.layout = layout;
    cellWidth = layout.cellWidth;
    cellHeight = layout.cellHeight;

    buildStraightBets();
    buildSplitBets();
    buildStreetBets();
    buildCornerBets();
    buildSixLineBets();
    buildOutsideBets();
    
    // special/complex bets

    {
      // zero
      float delta_x = cellWidth / 4;
      float delta_y = cellHeight / 4;
      RectF bounds = new RectF();
      // computeBounds gives the box around the points of the zero Path. The spot's touch area
      // shrinks that box by a quarter cell on each side, for example by 25 pixels with 100-pixel
      // cells.
      layout.zeroShape.computeBounds(bounds, false);
      zeroSpot.bounds = new RectF(bounds.left + delta_x, bounds.top + delta_y, bounds.right - delta_x, bounds.bottom - delta_y);
      // The spot holds the geometry's zero Path object itself rather than a copy.
      zeroSpot.shape = layout.zeroShape;
      zeroSpot.kind = 0;
      zeroSpot.numbers.add(Integer.valueOf(0));
      centerSpot(zeroSpot);
    }

    {
      // zero trios
      float delta_x = cellWidth / 4;
      float delta_y = cellHeight / 4;
      // Each trio gets a half-cell square centred on the top-left corner of its lower cell.
      // Because right - left equals four quarter widths, right - 5 * delta_x equals left -
      // delta_x. With cell 1 at left 210 and top 210 and 100-pixel cells, the box spans 185 to 235
      // on both axes, the point where zero, 1 and 2 meet.
      zeroTrios[0] = new BetSpot(this);
      RectF r1 = layout.cellFor(1), r2 = layout.cellFor(2);
      zeroTrios[0].bounds = new RectF(r1.right - 5*delta_x, r1.bottom - 5*delta_y, r1.left + delta_x, r1.top + delta_y);
      // The zero Path is copied before cells are appended to it, so the Path that zeroSpot shares
      // with the geometry stays unchanged.
      zeroTrios[0].shape = new Path(layout.zeroShape);
      zeroTrios[0].shape.addRect(r1, Path.Direction.CW);
      zeroTrios[0].shape.addRect(r2, Path.Direction.CW);
      zeroTrios[0].numbers.add(Integer.valueOf(0));
      zeroTrios[0].numbers.add(Integer.valueOf(1));
      zeroTrios[0].numbers.add(Integer.valueOf(2));
      // Kind 3 selects the Basket entry, which pays 11 to 1.
      zeroTrios[0].kind = 3;
      centerSpot(zeroTrios[0]);

      zeroTrios[1] = new BetSpot(this);
      r1 = layout.cellFor(2);
      r2 = layout.cellFor(3);
      zeroTrios[1].bounds = new RectF(r1.right - 5*delta_x, r1.bottom - 5*delta_y, r1.left + delta_x, r1.top + delta_y);
      zeroTrios[1].shape = new Path(layout.zeroShape);
      zeroTrios[1].shape.addRect(r1, Path.Direction.CW);
      zeroTrios[1].shape.addRect(r2, Path.Direction.CW);
      zeroTrios[1].numbers.add(Integer.valueOf(0));
      zeroTrios[1].numbers.add(Integer.valueOf(2));
      zeroTrios[1].numbers.add(Integer.valueOf(3));
      zeroTrios[1].kind = 3;
      centerSpot(zeroTrios[1]);
    }

    {
      // zero basket
      float delta_x = cellWidth / 4;
      float delta_y = cellHeight / 4;
      // Replaces the BetSpot created earlier in the constructor.
      zeroBasket = new BetSpot(this);
      RectF r1 = layout.cellFor(1), r2 = layout.cellFor(2), r3 = layout.cellFor(3);

      // Half-cell square centred on the bottom-left corner of cell 1, on the grid's lower edge
      // next to zero. With cell 1 at 210, 210 and 100-pixel cells it spans x 185 to 235 and y 285
      // to 335.
      zeroBasket.bounds = new RectF(r1.left - delta_x, r1.top + 3 * delta_y, r1.right - 3 * delta_x, r1.bottom + delta_y);
      zeroBasket.shape = new Path(layout.zeroShape);
      zeroBasket.shape.addRect(r1, Path.Direction.CW);
      zeroBasket.shape.addRect(r2, Path.Direction.CW);
      zeroBasket.shape.addRect(r3, Path.Direction.CW);
      zeroBasket.numbers.add(Integer.valueOf(0));
      zeroBasket.numbers.add(Integer.valueOf(1));
      zeroBasket.numbers.add(Integer.valueOf(2));
      zeroBasket.numbers.add(Integer.valueOf(3));
      // Kind 6 selects the Top line entry, which pays 8 to 1.
      zeroBasket.kind = 6;
      centerSpot(zeroBasket);
    }
  }
  
  /**
   * Each number's touch area is its cell inset by a quarter cell on every side. This leaves the
   * outer quarter of each cell to the split, corner and street zones that straddle the cell edges.
   */
  private void buildStraightBets() {
    int n = straightBets.length;
    float delta_x = cellWidth / 4;
    float delta_y = cellHeight / 4;
    for (int i = 0; i < n; i++) {
      RectF r = layout.cellFor(i + 1);
      straightBets[i] = new BetSpot(this);
      straightBets[i].bounds = new RectF(r.left + delta_x, r.top + delta_y, r.right - delta_x, r.bottom - delta_y);
      straightBets[i].shape.addRect(r, Path.Direction.CW);
      straightBets[i].numbers.add(Integer.valueOf(i + 1));
      centerSpot(straightBets[i]);
      straightBets[i].kind = 1;
    }
  }

  /**
   * Stores the centre of the bounds shifted a quarter cell height up and left. For example, a
   * bounds centre of (260, 260) with cellHeight 100 gives (235, 235). It must run after bounds is
   * set.
   */
  private void centerSpot(BetSpot spot) {
    spot.centerX = spot.bounds.centerX() - cellHeight / 4;
    spot.centerY = spot.bounds.centerY() - cellHeight / 4;
  }

  /**
   * Fills splitBets through a running index: first the 33 side-by-side pairs n, n + 3, then the 24
   * stacked pairs n, n + 1. Together these fill all 57 slots exactly, so one more pair would
   * overflow the array.
   */
  private void buildSplitBets() {
    float delta_x = cellWidth / 4;
    float delta_y = cellHeight / 4;
    int v = 0;      // running index into splitBets
    for (int i = 0; i < 33; i++) {
      RectF r1 = layout.cellFor(1 + i), r2 = layout.cellFor(1 + i + 3);
      splitBets[v] = new BetSpot(this);
      splitBets[v].numbers.add(Integer.valueOf(1 + i));
      splitBets[v].numbers.add(Integer.valueOf(1 + i + 3));
      splitBets[v].shape.addRect(r1, Path.Direction.CW);
      splitBets[v].shape.addRect(r2, Path.Direction.CW);

      // horizontal split bets
      splitBets[v].bounds = new RectF(r1.left + 3 * delta_x, r1.top + delta_y, r1.right + delta_x, r1.bottom - delta_y);
      splitBets[v].kind = 2;
      centerSpot(splitBets[v++]);
    }

    for (int i = 0; i < 36; i++) {
      // vertical split bets
      if ((i + 1) % 3 == 0) continue;    // last row
      RectF r1 = layout.cellFor(1 + i), r2 = layout.cellFor(1 + i + 1);
      splitBets[v] = new BetSpot(this);
      splitBets[v].numbers.add(Integer.valueOf(1 + i));
      splitBets[v].numbers.add(Integer.valueOf(1 + i + 1));
      splitBets[v].shape.addRect(r1, Path.Direction.CW);
      splitBets[v].shape.addRect(r2, Path.Direction.CW);
      // Cell n + 1 lies directly above cell n, so the zone straddles r1's top edge by a quarter
      // cell on each side and is inset a quarter cell left and right.
      splitBets[v].bounds = new RectF(r1.left + delta_x, r1.top - delta_y, r1.right - delta_x, r1.bottom - 3 * delta_y);
      splitBets[v].kind = 2;
      centerSpot(splitBets[v++]);
    }
  }

  private void buildStreetBets() {
    float delta_x = cellWidth / 4;
    float delta_y = cellHeight / 4;
    // v is the lowest number of the street and steps by 3 with i, so the last street covers 34, 35
    // and 36.
    int v = 1;
    for (int i = 0; i < streetBets.length; i++) {
      RectF r1 = layout.cellFor(v), r2 = layout.cellFor(v + 1), r3 = layout.cellFor(v + 2);
      streetBets[i] = new BetSpot(this);
      streetBets[i].numbers.add(Integer.valueOf(v));
      streetBets[i].numbers.add(Integer.valueOf(v + 1));
      streetBets[i].numbers.add(Integer.valueOf(v + 2));
      streetBets[i].shape.addRect(r1, Path.Direction.CW);
      streetBets[i].shape.addRect(r2, Path.Direction.CW);
      streetBets[i].shape.addRect(r3, Path.Direction.CW);
      // Cell v is in the bottom row, so the zone straddles the grid's lower edge, from three
      // quarters down r1 to a quarter cell below it.
      streetBets[i].bounds = new RectF(r1.left + delta_x, r1.top + 3 * delta_y, r1.right - delta_x, r1.bottom + delta_y);
      streetBets[i].kind = 4;
      centerSpot(streetBets[i]);
      v += 3;
    }
  }

  /**
   * Walks the lowest numbers 1 to 33 and skips multiples of 3, whose n + 1 would start the next
   * group. Each remaining n gives one corner of n, n + 1, n + 3 and n + 4, which makes 22 corners
   * and fills the array exactly.
   */
  private void buildCornerBets() {
    float delta_x = cellWidth / 4;
    float delta_y = cellHeight / 4;
    int v = 0;
    for (int i = 0; i < 33; i++) {
      if ((i + 1) % 3 == 0) continue;
      RectF r1 = layout.cellFor(1 + i), r2 = layout.cellFor(1 + i + 1), r3 = layout.cellFor(1 + i + 3), r4 = layout.cellFor(1 + i + 4);
      cornerBets[v] = new BetSpot(this);
      cornerBets[v].numbers.add(Integer.valueOf(1 + i));
      cornerBets[v].numbers.add(Integer.valueOf(1 + i + 1));
      cornerBets[v].numbers.add(Integer.valueOf(1 + i + 3));
      cornerBets[v].numbers.add(Integer.valueOf(1 + i + 4));
      cornerBets[v].shape.addRect(r1, Path.Direction.CW);
      cornerBets[v].shape.addRect(r2, Path.Direction.CW);
      cornerBets[v].shape.addRect(r3, Path.Direction.CW);
      cornerBets[v].shape.addRect(r4, Path.Direction.CW);
      // Half-cell square centred on r1's top-right corner, the point the four cells share.
      cornerBets[v].bounds = new RectF(r1.left + 3 * delta_x, r1.top - delta_y, r1.right + delta_x, r1.bottom - 3 * delta_y);
      cornerBets[v].kind = 5;
      centerSpot(cornerBets[v++]);
    }
  }

  private void buildSixLineBets() {
    float delta_x = cellWidth / 4;
    float delta_y = cellHeight / 4;
    int v = 1;
    // v runs 1, 4, ..., 31, and each six line covers two adjacent streets, v to v + 5.
    for (int i = 0; i < sixLineBets.length; i++, v += 3) {
      RectF r1 = layout.cellFor(v),
            r2 = layout.cellFor(v + 1),
            r3 = layout.cellFor(v + 2),
            r4 = layout.cellFor(v + 3),
            r5 = layout.cellFor(v + 4),
            r6 = layout.cellFor(v + 5);
      sixLineBets[i] = new BetSpot(this);
      sixLineBets[i].numbers.add(Integer.valueOf(v));
      sixLineBets[i].numbers.add(Integer.valueOf(v + 1));
      sixLineBets[i].numbers.add(Integer.valueOf(v + 2));
      sixLineBets[i].numbers.add(Integer.valueOf(v + 3));
      sixLineBets[i].numbers.add(Integer.valueOf(v + 4));
      sixLineBets[i].numbers.add(Integer.valueOf(v + 5));
      sixLineBets[i].shape.addRect(r1, Path.Direction.CW);
      sixLineBets[i].shape.addRect(r2, Path.Direction.CW);
      sixLineBets[i].shape.addRect(r3, Path.Direction.CW);
      sixLineBets[i].shape.addRect(r4, Path.Direction.CW);
      sixLineBets[i].shape.addRect(r5, Path.Direction.CW);
      sixLineBets[i].shape.addRect(r6, Path.Direction.CW);
      // Half-cell square centred on r1's bottom-right corner, where the two streets meet on the
      // grid's lower edge.
      sixLineBets[i].bounds = new RectF(r1.left + 3*delta_x, r1.top + 3*delta_y, r1.right + delta_x, r1.bottom + delta_y);
      sixLineBets[i].kind = 7;
      centerSpot(sixLineBets[i]);
    }
  }

  /**
   * Each outside spot collects the cells of its numbers into its Path, while its touch area comes
   * from the matching geometry box. Dozens, halves, colours and odd/even use that box inset by a
   * quarter cell, and the column spots use the geometry's column RectF objects themselves.
   */
  private void buildOutsideBets() {
    float delta_x = cellWidth / 4;
    float delta_y = cellHeight / 4;
    // Spot shapes are hugging fit, boundaries are manually adjusted
    for (int i = 0; i < 12; i++) {
      firstDozen.shape.addRect(layout.cellFor(1 + i), Path.Direction.CW);
      firstDozen.bounds = new RectF(layout.dozen1Cell.left + delta_x, layout.dozen1Cell.top + delta_y, layout.dozen1Cell.right - delta_x, layout.dozen1Cell.bottom - delta_y);
      firstDozen.numbers.add(Integer.valueOf(1 + i));
      firstDozen.kind = 11;
      centerSpot(firstDozen);
    }
    for (int i = 12; i < 24; i++) {
      secondDozen.shape.addRect(layout.cellFor(1 + i), Path.Direction.CW);
      secondDozen.bounds = new RectF(layout.dozen2Cell.left + delta_x, layout.dozen2Cell.top + delta_y, layout.dozen2Cell.right - delta_x, layout.dozen2Cell.bottom - delta_y);
      secondDozen.numbers.add(Integer.valueOf(1 + i));
      secondDozen.kind = 12;
      centerSpot(secondDozen);
    }
    for (int i = 24; i < 36; i++) {
      thirdDozen.shape.addRect(layout.cellFor(1 + i), Path.Direction.CW);
      thirdDozen.bounds = new RectF(layout.dozen3Cell.left + delta_x, layout.dozen3Cell.top + delta_y, layout.dozen3Cell.right - delta_x, layout.dozen3Cell.bottom - delta_y);
      thirdDozen.numbers.add(Integer.valueOf(1 + i));
      thirdDozen.kind = 13;
      centerSpot(thirdDozen);
    }
    for (int i = 0; i < 18; i++) {
      lowHalf.shape.addRect(layout.cellFor(1 + i), Path.Direction.CW);
      lowHalf.bounds = new RectF(layout.lowCell.left + delta_x, layout.lowCell.top + delta_y, layout.lowCell.right - delta_x, layout.lowCell.bottom - delta_y);
      lowHalf.numbers.add(Integer.valueOf(1 + i));
      lowHalf.kind = 18;
      centerSpot(lowHalf);
    }
    for (int i = 18; i < 36; i++) {
      highHalf.shape.addRect(layout.cellFor(1 + i), Path.Direction.CW);
      highHalf.bounds = new RectF(layout.highCell.left + delta_x, layout.highCell.top + delta_y, layout.highCell.right - delta_x, layout.highCell.bottom - delta_y);
      highHalf.numbers.add(Integer.valueOf(1 + i));
      highHalf.kind = 19;
      centerSpot(highHalf);
    }
    {
      // Colour array index i is taken as number i + 1. A number joins red when its entry equals
      // the same constant that HistoryAdapter tests for red.
      for (int i = 0; i < RouletteWheelLayout.numberColors.length; i++) {
        // red
        if (RouletteWheelLayout.numberColors[i] == -2293760) {
          redBets.shape.addRect(layout.cellFor(1 + i), Path.Direction.CW);
          redBets.numbers.add(Integer.valueOf(1 + i));
        }
        redBets.bounds = new RectF(layout.redCell.left + delta_x, layout.redCell.top + delta_y, layout.redCell.right - delta_x, layout.redCell.bottom - delta_y);
        redBets.kind = 16;
        centerSpot(redBets);
      }
    }
    {
      for (int i = 0; i < RouletteWheelLayout.numberColors.length; i++){
        // black
        if (RouletteWheelLayout.numberColors[i] == Color.BLACK) {
          blackBets.shape.addRect(layout.cellFor(1 + i), Path.Direction.CW);
          blackBets.kind = 17;
          blackBets.numbers.add(Integer.valueOf(1 + i));
        }
        blackBets.bounds = new RectF(layout.blackCell.left + delta_x, layout.blackCell.top + delta_y, layout.blackCell.right - delta_x, layout.blackCell.bottom - delta_y);
        centerSpot(blackBets);
      }
    }
    // i steps 0, 2, ..., 34, so 1 + i gives the 18 odd numbers.
    for (int i = 0; i < 36; i+= 2) {
      oddBets.shape.addRect(layout.cellFor(1 + i), Path.Direction.CW);
      oddBets.bounds = new RectF(layout.oddCell.left + delta_x, layout.oddCell.top + delta_y, layout.oddCell.right - delta_x, layout.oddCell.bottom - delta_y);
      oddBets.numbers.add(Integer.valueOf(1 + i));
      oddBets.kind = 14;
      centerSpot(oddBets);
    }
    // 2 + i gives 2, 4, ..., 36.
    for (int i = 0; i < 36; i += 2) {
      evenBets.shape.addRect(layout.cellFor(2 + i), Path.Direction.CW);
      evenBets.bounds = new RectF(layout.evenCell.left + delta_x, layout.evenCell.top + delta_y, layout.evenCell.right - delta_x, layout.evenCell.bottom - delta_y);
      evenBets.numbers.add(Integer.valueOf(2 + i));
      evenBets.kind = 15;
      centerSpot(evenBets);
    }
    // Stepping by 3 from 1 gives 1, 4, ..., 34, the numbers in the bottom row.
    for (int i = 0; i < 36; i += 3) {
      firstColumn.shape.addRect(layout.cellFor(1 + i), Path.Direction.CW);
      firstColumn.bounds = layout.column1Cell;
      firstColumn.numbers.add(1 + i);
      firstColumn.kind = 8;
      centerSpot(firstColumn);
    }
    for (int i = 0; i < 36; i += 3) {
      // Numbers 2, 5, ..., 35, in the middle row.
      secondColumn.shape.addRect(layout.cellFor(2 + i), Path.Direction.CW);
      secondColumn.bounds = layout.column2Cell;
      secondColumn.numbers.add(2 + i);
      secondColumn.kind = 9;
      centerSpot(secondColumn);
    }
    for (int i = 0; i < 36; i += 3) {
      // Numbers 3, 6, ..., 36, in the top row.
      thirdColumn.shape.addRect(layout.cellFor(3 + i), Path.Direction.CW);
      thirdColumn.bounds = layout.column3Cell;
      thirdColumn.numbers.add(3 + i);
      thirdColumn.kind = 10;
      centerSpot(thirdColumn);
    }
  }

  /**
   * Returns the first spot whose bounds contain the point. It tests the straight, split, street,
   * corner and six-line arrays, then the twelve outside spots, then zero, the two trios and the
   * basket. Where boxes overlap, the earlier group wins, and null means the point hits no zone.
   * RectF.contains includes the left and top edges but excludes the right and bottom, so a point
   * on a shared edge goes to the box that starts there.
   */
  public final BetSpot spotAt(float x, float y) {
    BetSpot spot = null;
    for (int i = 0; i < straightBets.length; i++) {
      if (straightBets[i].bounds.contains(x, y)) {
        spot = straightBets[i];
        break;
      }
    }
    if (null == spot) {
      for (int i = 0; i < splitBets.length; i++) {
        if (splitBets[i].bounds.contains(x, y)) {
          spot = splitBets[i];
          break;
        }
      }
      if (null == spot) {
        for (int i = 0; i < streetBets.length; i++) {
          if (streetBets[i].bounds.contains(x, y)) {
            spot = streetBets[i];
            break;
          }
        }
        if (null == spot) {
          for (int i = 0; i < cornerBets.length; i++) {
            if (cornerBets[i].bounds.contains(x, y)) {
              spot = cornerBets[i];
              break;
            }
          }
          if (null == spot) {
            for (int i = 0 ; i < sixLineBets.length; i++) {
              if (sixLineBets[i].bounds.contains(x, y)) {
                spot = sixLineBets[i];
                break;
              }
            }
            if (null == spot) {
              // The outside spots are separate fields, so they are tested one by one in a fixed
              // chain.
              if (firstDozen.bounds.contains(x, y)) {
                spot = firstDozen;
              } else if (secondDozen.bounds.contains(x, y)) {
                spot = secondDozen;
              } else if (thirdDozen.bounds.contains(x, y)) {
                spot = thirdDozen;
              } else if (lowHalf.bounds.contains(x, y)) {
                spot = lowHalf;
              } else if (highHalf.bounds.contains(x, y)) {
                spot = highHalf;
              } else if (redBets.bounds.contains(x, y)) {
                spot = redBets;
              } else if (blackBets.bounds.contains(x, y)) {
                spot = blackBets;
              } else if (oddBets.bounds.contains(x, y)) {
                spot = oddBets;
              } else if (evenBets.bounds.contains(x, y)) {
                spot = evenBets;
              } else if (firstColumn.bounds.contains(x, y)) {
                spot = firstColumn;
              } else if (secondColumn.bounds.contains(x, y)) {
                spot = secondColumn;
              } else if (thirdColumn.bounds.contains(x, y)) {
                spot = thirdColumn;
              }
              if (null == spot) {
                if (zeroSpot.bounds.contains(x, y)) {
                  spot = zeroSpot;
                }
                if (null == spot) {
                  if (zeroTrios[0].bounds.contains(x, y)) {
                    spot = zeroTrios[0];
                  } else if (zeroTrios[1].bounds.contains(x, y)) {
                    spot = zeroTrios[1];
                  }
                  if (null == spot) {
                    if (zeroBasket.bounds.contains(x, y)) {
                      spot = zeroBasket;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    return spot;
  }

  /**
   * Sums the return of every bet whose spot covers the winning number: stake plus stake times the
   * betTypes payout for the spot's kind. For example, 5 on a split (kind 2, payout 17) returns 5 +
   * 85 = 90. Losing bets add nothing and are not subtracted, and an empty list gives 0.
   */
  public static float computeWinnings(List<SpotHolder> bets, int number)
  {
    float payout = 0.0f;
    for (int i = 0, size = bets.size(); i < size; ++i) {
      // number is boxed to Integer for the contains check against the stored Integer values.
      if (bets.get(i).spot.numbers.contains(number)){
        payout += bets.get(i).chip.amount + bets.get(i).chip.amount * betTypes[bets.get(i).spot.kind].payout;
        // Each winning bet is also printed to standard output.
        System.out.println("WIN, type: " + bets.get(i).spot.kind + ", value: " + bets.get(i).chip.amount + " X " + betTypes[bets.get(i).spot.kind].payout);
      }
    }
    return payout;
  }
}
