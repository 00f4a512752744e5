/*
 * Receives the index of the chip that was clicked.
 */
package com.melratra.roulette.chips;

public interface OnChipClickListener {
    void onChipClick(int idx);
}
