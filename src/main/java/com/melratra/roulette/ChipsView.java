/*
 * Wraps the activity's chip picker in a plain view: drawing is handed to the picker's draw method,
 * and each touch goes to the picker's dispatch method, after which the view is invalidated so any
 * change is redrawn.
 */
package com.melratra.roulette;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Helper view that draws the chip picker and forwards touch events to it.
 */
final class ChipsView extends View {
	final RouletteActivity activity;
	
	public ChipsView(
		RouletteActivity activity, Context context){ 
		super(context);
		this.activity = activity;
	}
	
	@Override
    protected final void onDraw(Canvas canvas) {        
        activity.chipPicker.draw(canvas);
        super.onDraw(canvas);
    }
	
	@Override
	public final boolean onTouchEvent(MotionEvent event){
		boolean ret = activity.chipPicker.dispatchTouch(event);
		invalidate();
		return ret;
	}
}
