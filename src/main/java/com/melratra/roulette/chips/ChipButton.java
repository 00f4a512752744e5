/*
 * Concrete chip that passes label, size and bitmap unchanged to ChipBase.
 */
package com.melratra.roulette.chips;

import android.graphics.Bitmap;

public final class ChipButton extends ChipBase
{
    public ChipButton(String t, float w, float h, Bitmap b) {
        super(t,w,h,b);
    }
}
