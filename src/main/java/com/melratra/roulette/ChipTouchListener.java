/*
 * Forwards touches to the BetBoard: pressing down highlights the spot under the finger, and
 * lifting it hands the release coordinates to handleTap.
 */
package com.melratra.roulette;

import android.view.MotionEvent;

import com.melratra.roulette.chips.BetBoard;
import com.melratra.roulette.chips.TouchCallback;

/**
 * Touch registration callback for BetBoard class.
 */
final class ChipTouchListener implements TouchCallback {
	
	final RouletteActivity activity;
	
	BetBoard board;
	
	public ChipTouchListener(RouletteActivity activity, BetBoard board){
		this.activity = activity;
		this.board = board;
	}

	@Override
	public final boolean onTouch(MotionEvent event) {

		// Masking drops the pointer index bits so only the action kind is compared; moves and
		// other actions fall through.
		switch((event.getAction() & MotionEvent.ACTION_MASK)){
		case MotionEvent.ACTION_UP:
			float x = event.getX();
			float y = event.getY();				
				
			board.handleTap(x, y);
					
			break;			
			
		case MotionEvent.ACTION_DOWN:			
			board.highlight(event.getX(), event.getY());
			break;
		}
		
		return true;
	}
}
