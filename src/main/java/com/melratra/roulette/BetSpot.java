/*
 * Mutable record of one spot's geometry, kind and numbers, tied to the BetTable it is built with.
 */
package com.melratra.roulette;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

final class BetSpot {
  public RectF bounds;
  public Path shape;
  public float centerX, centerY;
  public int kind;
  public List numbers;
  
  final BetTable table;
  
  /**
   * The path and number list start empty, while bounds stays null until assigned.
   */
  BetSpot(BetTable aTable) {
    table = aTable;
    shape = new Path();
    numbers = new ArrayList();
  }
}
