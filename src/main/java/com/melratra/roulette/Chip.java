package com.melratra.roulette;

import android.graphics.Bitmap;

public final class
Chip {
    public int value;
    public Bitmap image;
    public float rotation;

    public Chip() {}

    public Chip(Chip aChip) {
        value = aChip.value;
        rotation = aChip.rotation;
        image = aChip.image;
    }
}
