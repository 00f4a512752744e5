/*
 * Handles one touch event and returns a boolean that dispatchTouch passes back.
 */
package com.melratra.roulette.chips;

import android.view.MotionEvent;

public interface TouchCallback {
    boolean onTouch(MotionEvent e);
}
