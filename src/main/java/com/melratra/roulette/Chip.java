/*
 * Holds a chip's value, stake amount and image; the copy constructor shares the same Bitmap.
 */
package com.melratra.roulette;

import android.graphics.Bitmap;

public final class
Chip {
    public int value;
    public Bitmap image;
    public float amount;

    public Chip() {}

    public Chip(Chip aChip) {
        value = aChip.value;
        amount = aChip.amount;
        image = aChip.image;
    }
}
