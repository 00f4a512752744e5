/*
 * Shows the result of a round: the given bets are merged once in the constructor, then drawn one
 * row each with name, amount times multiplier and winnings, and a grand total below. Text size
 * follows the view width, set in onSizeChanged. Rows start a tenth of the height down and are one
 * text height apart.
 */
package com.melratra.roulette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class RoundSummaryView extends View {
	Paint paint;
	int winningNumber;
	List bets = new ArrayList();

	public RoundSummaryView(Context context, List list, int winningNumber) {
		super(context);
		this.winningNumber = winningNumber;
		System.out.println("+++++++++++++++++ RoundSummaryView+++++++++++++++++= " + list.size());
		mergeBets(list);
		System.out.println("bets.size(): " + bets.size());
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(-24143);
	}
	
	//merge bets of the same kind on the same set of numbers
	private float mergeBets(List list) {
		float betTotal = 0;
		for ( int i = 0, n = list.size(); i < n; i++) {
			SpotHolder holder = (SpotHolder) list.get(i);
			boolean merged = false;
			for ( int j = 0; j < bets.size(); j++) 
				if( 	((SpotHolder) bets.get(j)).spot.kind == holder.spot.kind && 
						((SpotHolder) bets.get(j)).spot.numbers.size() == holder.spot.numbers.size() &&
						((SpotHolder) bets.get(j)).spot.numbers.containsAll(holder.spot.numbers)) {
							((SpotHolder) bets.get(j)).chip.amount += holder.chip.amount;
							merged = true;
			}
			if ( merged == false)
				bets.add(holder);
		}
		// betTotal is never changed in the loop, so this returns 0.
		return betTotal;
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		
		float px = canvas.getWidth();
		float py = canvas.getHeight();
		
		float marginX = 0.1f * px;
		float offsetTextY = py * 0.1f; 
		float textHeight = paint.getTextSize();
		float centerX = px * 0.65f;
		
		float total = 0;

		for ( int i = 0, n = bets.size(); i < n; i++) {
			SpotHolder holder = (SpotHolder) bets.get(i);
			int betType = holder.spot.kind;
			// the table payout plus one, so the stake comes back too; e.g. payout 35 becomes 36,
			// and a 2-chip bet shows 72.
			int payout = BetTable.betTypes[betType].payout + 1;
			// a bet whose numbers miss the winning number pays nothing.
			if( !holder.spot.numbers.contains(winningNumber))
				payout = 0;
			total += (payout * holder.chip.amount);
			offsetTextY += textHeight;
			
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText( String.valueOf(holder.chip.amount) + " X " + String.valueOf(payout) , centerX, offsetTextY, paint);
			paint.setTextAlign(Align.LEFT);
			String name = BetTable.betTypes[betType].name;
			canvas.drawText( name, marginX, offsetTextY, paint);
			canvas.drawLine( marginX, offsetTextY, px - marginX, offsetTextY, paint);
			paint.setTextAlign(Align.RIGHT);
			canvas.drawText(String.valueOf( (payout) * holder.chip.amount), px - marginX, offsetTextY, paint);
		}		
		paint.setTextAlign(Align.RIGHT);
		// the total goes one text height below the last row.
		canvas.drawText( String.valueOf(total),px - marginX, offsetTextY + textHeight, paint);
		super.onDraw(canvas);
	}
	
	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		// text is 5% of the width; before this runs, textHeight in onDraw is the paint's default
		// size.
		paint.setTextSize(w * 0.05f);
		System.out.println("+++++++++++++++++ RoundSummaryView.onSizeChanged, w: " + w);
		System.out.println("+++++++++++++++++ RoundSummaryView.onSizeChanged, h: " + h);
		super.onSizeChanged(w, h, oldw, oldh);
	}

}
