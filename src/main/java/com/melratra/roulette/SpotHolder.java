/*
 * Pairs a BetSpot with a Chip for one BetTableView; both fields start null.
 */
package com.melratra.roulette;

final class SpotHolder {
  public BetSpot spot;
  public Chip chip;

  final BetTableView view;
  
  SpotHolder(BetTableView aView) {
    view = aView;
  }
}
