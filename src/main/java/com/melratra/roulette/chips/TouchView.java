/*
 * Forwards touch events to a single replaceable callback; if none is set, dispatchTouch returns
 * false.
 */
package com.melratra.roulette.chips;

import android.view.MotionEvent;

public abstract class TouchView {
    private TouchCallback callback;

    public final void setListener(TouchCallback l) {
        callback = l;
    }

    public final boolean dispatchTouch(MotionEvent e) {
        if(callback!=null)
            return callback.onTouch(e);
        return false;
    }
}
