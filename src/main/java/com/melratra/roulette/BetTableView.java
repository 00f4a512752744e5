/*
 * Draws a roulette betting board and lets the user drag a chip onto it to place a bet.
 * onSizeChanged builds the board geometry, the spot finder, the six scaled chip bitmaps and a
 * perspective matrix with its inverse; onDraw and onTouchEvent both use these, so a size change
 * must come before any draw or touch. onDraw paints the board and placed bets once into
 * cacheBitmap and then projects that bitmap through the matrix. onTouchEvent maps finger positions
 * back into board coordinates through the inverse matrix and stores them in touchX/touchY, where
 * onDraw looks up the hovered spot. On release it appends a SpotHolder to placedBets and sets
 * chipRedrawPending, which makes the next draw drop the cache so the new chip is baked in.
 */
package com.melratra.roulette;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class BetTableView extends View {

	/**
	 * Chip being dragged. It is copied into each new bet, and onDraw draws its image under the
	 * finger.
	 */
	public Chip selectedChip;
	
	
	/**
	 * Filled with six chips of amounts 1, 5, 10, 20, 50 and 100 on every size change, with images
	 * rescaled to the new row height.
	 */
	public Chip chips[] = new Chip[6];
	
	/**
	 * Turns a point in board coordinates into the BetSpot under it; rebuilt whenever layout is
	 * rebuilt.
	 */
	BetTable spotFinder;
	
	BoardGeometry layout;
	
	/**
	 * One fifteenth of the inner width and one fifth of the inner height; rowHeight sets the chip
	 * size.
	 */
	public float columnWidth, rowHeight;
	
	Paint blackPaint,accentPaint;
	
	private Canvas bitmapCanvas;
	
	
	public List chipHistory = new ArrayList();
	
	/**
	 * Holds SpotHolder entries; their chip amounts are summed for the total bet, the 2000 limit
	 * and the balance check.
	 */
	public List placedBets = new ArrayList();
	
	/**
	 * True only between an ACTION_MOVE and the following up, pointer-up or cancel; a release with
	 * no move before it places nothing.
	 */
	boolean dragging;
	BetSpot hoveredSpot;
	/**
	 * Last touch position, already mapped into board coordinates and nudged, not raw screen
	 * pixels.
	 */
	float touchX, touchY;
	
	Path touchPath = new Path();
	
	Context context;
	
	
	
	/**
	 * Set when a bet is placed; the next onDraw with a hovered spot clears it and discards
	 * cacheBitmap.
	 */
	boolean chipRedrawPending = false;
	
	/**
	 * Only this constructor creates the paints that drawTable and onDraw use.
	 */
	public BetTableView(Context context) {
		super(context);
		this.context = context;
		blackPaint = new Paint();
		blackPaint.setColor(Color.BLACK);
		blackPaint.setStyle(Paint.Style.FILL);
		
		accentPaint = new Paint();
		accentPaint.setColor(0xFFDD0000);
		accentPaint.setStyle(Style.FILL);
		
		textPaint = new Paint();
		Typeface typeFace = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/mod20.ttf");
		textPaint.setTypeface(typeFace);
		
		linePaint = new Paint();
		
		hoverPaint = new Paint();
		// Translucent light grey used to shade the spot under a dragged chip.
		hoverPaint.setColor(0x55CFCFCF);
		hoverPaint.setStyle(Style.FILL);
	}

	public BetTableView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BetTableView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	Paint linePaint,hoverPaint;
	Paint textPaint;
	
	

	/**
	 * Static, so it is shared by every instance; a new value only takes effect at the next
	 * onSizeChanged, where it builds the projection.
	 */
	public static float tiltDegrees = -39f;
	 
	/**
	 * Outlines every cell of layout, then labels each one. All drawing is in board coordinates,
	 * and onDraw projects the result.
	 */
	private void drawTable(Canvas canvas){
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(layout.width *.003f);
		linePaint.setColor(0xFF89A122);
		linePaint.setStyle(Paint.Style.STROKE);

		if(layout == null){
			// TODO change to abs size
			int innerWidth = this.getWidth() - 20;
			int innerHeight = this.getHeight() - 20;
			layout = new BoardGeometry(innerWidth, innerHeight);
			spotFinder = new BetTable(layout);
			

			// These mirror the values onSizeChanged computes, but from the full view size rather
			// than 70% of its width.
			columnWidth = innerWidth / 15f;
			rowHeight = innerHeight / 5f;
		}
		
		for(int i = 0; i < layout.row1Cells.length; i++){
			canvas.drawRect(layout.row1Cells[i], linePaint);
		}
		
		for(int i = 0; i < layout.row2Cells.length; i++){
			canvas.drawRect(layout.row2Cells[i], linePaint);
		}
		
		for(int i = 0; i < layout.row3Cells.length; i++){
			canvas.drawRect(layout.row3Cells[i], linePaint);
		}
		
		canvas.drawRect(layout.column1Cell, linePaint);
		canvas.drawRect(layout.column2Cell, linePaint);
		canvas.drawRect(layout.column3Cell, linePaint);
		
		canvas.drawRect(layout.dozen1Cell, linePaint);
		canvas.drawRect(layout.dozen2Cell, linePaint);
		canvas.drawRect(layout.dozen3Cell, linePaint);
		
		canvas.drawPath(layout.zeroShape, linePaint);
		
		canvas.drawRect(layout.lowCell, linePaint);
		canvas.drawRect(layout.oddCell, linePaint);
		canvas.drawRect( layout.redCell , linePaint);
		canvas.drawRect(layout.blackCell, linePaint);
		canvas.drawRect(layout.evenCell, linePaint);
		canvas.drawRect(layout.highCell, linePaint);
		
		
		float cellWidth = layout.cellWidth;
		float cellHeight = layout.cellHeight;
		
		
		// text
		textPaint.setAntiAlias(true);
		// Labels are stroked in the board green, with size 0.6 of a cell width for numbers and 0.4
		// for outside bets.
		textPaint.setStrokeWidth(layout.width * .002f);
		textPaint.setColor(0xFF89A122);
		textPaint.setStyle(Paint.Style.STROKE);
		
		textPaint.setTextSize(cellWidth * .6f);
		textPaint.setTextAlign(Paint.Align.CENTER);
		
		float textInset = cellWidth * .3f;
		
		// The three rows count up by 3 from 3, 2 and 1: row 1 holds 3, 6 … 36, row 2 holds 2 … 35,
		// row 3 holds 1 … 34. numberColors is indexed by number minus one.
		for(int i = 0, n = 3; i < layout.row1Cells.length; i++, n += 3){
			textPaint.setColor(RouletteWheelLayout.numberColors[n - 1]);
			
			Path path = new Path();
			// The path runs up the cell's right edge, so the text reads bottom to top. The
			// negative vOffset of 0.3 cell widths shifts it left, off the edge and into the cell.
			path.moveTo(layout.row1Cells[i].right, layout.row1Cells[i].bottom);
			path.lineTo(layout.row1Cells[i].right, layout.row1Cells[i].top);
			
			canvas.drawTextOnPath(String.valueOf(n), path, 0f, -textInset, textPaint );
		}
		
		for(int i = 0, n = 2; i < layout.row2Cells.length; i++, n += 3){
			textPaint.setColor(RouletteWheelLayout.numberColors[n - 1]);
			
			Path path = new Path();
			path.moveTo(layout.row2Cells[i].right, layout.row2Cells[i].bottom);
			path.lineTo(layout.row2Cells[i].right, layout.row2Cells[i].top);
			
			canvas.drawTextOnPath(String.valueOf(n), path, 0f, -textInset, textPaint );
		}
		
		for(int i = 0, n = 1; i < layout.row3Cells.length; i++, n += 3){
			textPaint.setColor(RouletteWheelLayout.numberColors[n - 1]);
			
			Path path = new Path();
			path.moveTo(layout.row3Cells[i].right, layout.row3Cells[i].bottom);
			path.lineTo(layout.row3Cells[i].right, layout.row3Cells[i].top);
			
			canvas.drawTextOnPath(String.valueOf(n), path, 0f, -textInset, textPaint );
		}
		
		
		Path path = new Path();
		
		//zero
		path = new Path();
		textPaint.setColor(0xFF89A122);
		// Zero is written up a vertical line two cell widths past the margin, between the first
		// and second cell heights.
		path.moveTo((cellWidth + cellWidth) + layout.margin, cellHeight * 2 + layout.margin);
		path.lineTo((cellWidth + cellWidth) + layout.margin, cellHeight + layout.margin);
		canvas.drawTextOnPath("0", path, 0f, -textInset, textPaint );
		
		
		

		textPaint.setColor(0xFF89A122);
		textPaint.setTextSize(cellWidth * .4f);
		path = new Path();
		path.moveTo(layout.column1Cell.right, layout.column1Cell.bottom);
		path.lineTo(layout.column1Cell.right, layout.column1Cell.top);
		canvas.drawTextOnPath("2 to 1", path, 0f, -textInset, textPaint );
	
		
		
		textPaint.setColor(0xFF89A122);
		path = new Path();
		path.moveTo(layout.column2Cell.right, layout.column2Cell.bottom);
		path.lineTo(layout.column2Cell.right, layout.column2Cell.top);
		canvas.drawTextOnPath("2 to 1", path, 0f, -textInset, textPaint );
		
		

		textPaint.setColor(0xFF89A122);
		path = new Path();
		path.moveTo(layout.column3Cell.right, layout.column3Cell.bottom);
		path.lineTo(layout.column3Cell.right, layout.column3Cell.top);
		canvas.drawTextOnPath("2 to 1", path, 0f, -textInset, textPaint );




		
		textPaint.setColor(0xFF89A122);
		path = new Path();
		// Outside-bet labels run along the bottom edge of their cell, lifted by textInset so they
		// sit inside it.
		path.moveTo(layout.dozen1Cell.left, layout.dozen1Cell.bottom);
		path.lineTo(layout.dozen1Cell.right, layout.dozen1Cell.bottom);
		canvas.drawTextOnPath("1st 12", path, 0f, -textInset, textPaint );



		
		textPaint.setColor(0xFF89A122);
		path = new Path();
		path.moveTo(layout.dozen2Cell.left, layout.dozen2Cell.bottom);
		path.lineTo(layout.dozen2Cell.right, layout.dozen2Cell.bottom);
		canvas.drawTextOnPath("2nd 12", path, 0f, -textInset, textPaint );



		
		textPaint.setColor(0xFF89A122);
		path = new Path();
		path.moveTo(layout.dozen3Cell.left, layout.dozen3Cell.bottom);
		path.lineTo(layout.dozen3Cell.right, layout.dozen3Cell.bottom);
		canvas.drawTextOnPath("3rd 12", path, 0f, -textInset, textPaint );


		
		
		textPaint.setColor(0xFF89A122);
		path = new Path();
		path.moveTo(layout.lowCell.left, layout.lowCell.bottom);
		path.lineTo(layout.lowCell.right, layout.lowCell.bottom);
		canvas.drawTextOnPath("1 to 18", path, 0f, -textInset, textPaint );


		
		textPaint.setColor(0xFF89A122);
		path = new Path();
		path.moveTo(layout.oddCell.left, layout.oddCell.bottom);
		path.lineTo(layout.oddCell.right, layout.oddCell.bottom);
		canvas.drawTextOnPath("ODD", path, 0f, -textInset, textPaint );


		
		textPaint.setColor(0xFF89A122);
		path = new Path();
		path.moveTo(layout.evenCell.left, layout.evenCell.bottom);
		path.lineTo(layout.evenCell.right, layout.evenCell.bottom);
		canvas.drawTextOnPath("EVEN", path, 0f, -textInset, textPaint );



		
		textPaint.setColor(0xFF89A122);		
		path = new Path();
		path.moveTo(layout.highCell.left, layout.highCell.bottom);
		path.lineTo(layout.highCell.right, layout.highCell.bottom);
		canvas.drawTextOnPath("19 to 36", path, 0f, -textInset, textPaint );
		
		
		// Each diamond spans two cell widths and one cell height, inset by 0.2 cell widths. With
		// cellWidth 40 and cellHeight 60, the vertices relative to the cell corner are (8,30),
		// (40,8), (72,30) and (40,52).
		float offset = cellWidth * .2f; 
		Path redDiamond = new Path();
		redDiamond.moveTo(layout.redCell.left + offset, layout.redCell.top + (cellHeight/2));
		redDiamond.lineTo(layout.redCell.left + cellWidth, layout.redCell.top + offset);
		redDiamond.lineTo((layout.redCell.left + (cellWidth * 2)) - offset, layout.redCell.top + (cellHeight/2));
		redDiamond.lineTo(layout.redCell.left + cellWidth, (layout.redCell.top + cellHeight) - offset);
		redDiamond.close();
		canvas.drawPath( redDiamond,accentPaint);
		
		Path blackDiamond = new Path();
		blackDiamond.moveTo(layout.blackCell.left + offset, layout.blackCell.top + (cellHeight/2));
		blackDiamond.lineTo(layout.blackCell.left + cellWidth, layout.blackCell.top + offset);
		blackDiamond.lineTo((layout.blackCell.left + (cellWidth * 2)) - offset, layout.blackCell.top + (cellHeight/2));
		blackDiamond.lineTo(layout.blackCell.left + cellWidth, (layout.blackCell.top + cellHeight) - offset);
		blackDiamond.close();
		canvas.drawPath( blackDiamond,blackPaint);
		
		
		
	}
	
	
	/**
	 * Sums chip amounts over placedBets; an empty list gives 0.
	 */
	public final double getTotalBet(){
		return getTotalBet(placedBets);
	}
	
	final double getTotalBet(List bets){
		double total = 0;
		for(int i = 0; i < bets.size(); i++){
			// Each entry must be a SpotHolder, because the raw list is cast here.
			total += ((SpotHolder)bets.get(i)).chip.amount;
		}
		return total;
	}
	
	//TODO create listeners class
	public final synchronized void setListener(Callback onDoneListener) {
		listener = onDoneListener;
		
	}
	
	Callback listener;
	
	/**
	 * Board plus placed chips in board coordinates; setting it to null forces a full rebuild on
	 * the next draw.
	 */
	Bitmap cacheBitmap;
	
	

	/**
	 * Its balance is read on every release that has a chip and a spot, so it must be set before
	 * bets can be placed.
	 */
	Bankroll wallet;

	Matrix transform;
	/**
	 * Maps screen touches back into board coordinates for onTouchEvent.
	 */
	Matrix inverseTransform;

		@Override
		protected void onDraw(Canvas canvas) {
			textPaint.setColor(0xFF89A122);
			
			// Everything drawn after this is projected, including the cached bitmap and the bet
			// total text.
			canvas.concat(transform);
			
			// The cache is built at full view size. Placed chips are drawn with their top-left
			// corner at the spot centre.
			if(cacheBitmap == null){
				cacheBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
				
				bitmapCanvas = new Canvas(cacheBitmap);
				
				drawTable(bitmapCanvas);

				//placed bets
				for(int i = 0; i < placedBets.size(); i++){
					BetSpot spot = ((SpotHolder)placedBets.get(i)).spot;
					bitmapCanvas.drawBitmap(((SpotHolder)placedBets.get(i)).chip.image, spot.centerX, spot.centerY, null);
				}
			
			}
			
			canvas.drawBitmap(cacheBitmap, 0, 0, null);

			touchPath.rewind();

			// The lookup only runs inside the board rectangle; a touch outside it leaves
			// hoveredSpot at its previous value.
			if(touchX > layout.margin && touchX < layout.margin + layout.width
					&& touchY > layout.margin && touchY < layout.margin + layout.height){
				
				hoveredSpot = spotFinder.spotAt(touchX, touchY);
				if(hoveredSpot != null)
					touchPath.addPath(hoveredSpot.shape);
			}
			
			if(selectedChip != null)
				if(dragging){
					canvas.drawPath(touchPath, hoverPaint);
					// The chip image is offset up and left by a quarter cell height from the
					// nudged touch point.
					canvas.drawBitmap(selectedChip.image, touchX - ((layout.cellHeight) / 4f), touchY - ((layout.cellHeight) / 4f), null);
				}else if(hoveredSpot != null){
					// The new chip is drawn once directly. Clearing cacheBitmap makes the next
					// onDraw bake it in with the other bets, but no invalidate is issued here.
					if(chipRedrawPending){
						canvas.drawBitmap(selectedChip.image, hoveredSpot.centerX, hoveredSpot.centerY, null);
						
						hoveredSpot = null;
						cacheBitmap = null;
						
						chipRedrawPending = false;
					}
				}
	
			 // TODO create class and fix magic numbers
			if(canvas != null){
				
				// With a view height of 1000, "BET" is drawn at y 800 and the total at 866, both
				// at x equal to one fifteenth of the width.
				totalBet = getTotalBet();
				
				int width = getWidth() / 15;
				int height = getHeight(); 
				height -= height / 5;
				canvas.drawText("BET", width, height, textPaint);
				height += (int)(getHeight() / 15f);
				canvas.drawText(totalBet + "", width, height, textPaint);
			}

		}

	public double totalBet;





	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		
		// The board uses 70% of the width less 20 pixels. For w 1000 and h 600, innerWidth is 680,
		// innerHeight 580, columnWidth about 45.3 and rowHeight 116.
		int innerWidth = (int)(w * .7f) - 20;
		int innerHeight = h - 20;
		layout = new BoardGeometry(innerWidth, innerHeight);
		spotFinder = new BetTable(layout);
		
		columnWidth = innerWidth / 15f;
		rowHeight = innerHeight / 5f;

		// adjust old bets
		for(int i = 0; i < placedBets.size(); i++){
			// Each old bet's spot centre is scaled by the width and height ratios, then
			// re-resolved, so a bet stays on the equivalent spot of the resized board.
			SpotHolder spot = (SpotHolder)placedBets.get(i);

			float xx, yy, dw, dh;

			dw = (float)w / oldw;
			dh = (float)h / oldh;

			xx = spot.spot.bounds.centerX() * dw;
			yy = spot.spot.bounds.centerY() * dh;

			System.out.println("+++++++++++++++++++=== xxxxxxx: " + xx + ", " + yy + "  old: " + spot.spot.bounds.centerX() + ", " + spot.spot.bounds.centerY());

			// recalc spot

			spot.spot = spotFinder.spotAt(xx, yy);

			System.out.println("+++++++++++++++++++===  numbers: " + spot.spot.numbers);


		}
		
		// Drops the cache so the next draw repaints at the new geometry.
		cacheBitmap = null;
		
		
		// reload images for sizes
		
		final Context context = this.getContext();
		
		chips[0] = new Chip();
		chips[0].value = 123456;
		chips[0].amount = 1;
		chips[0].image =  BitmapFactory.decodeResource(context.getResources(), R.drawable.chip_violet_1_bet);
		
		chips[1] = new Chip();
		chips[1].value = 123456;
		chips[1].amount = 5;
		chips[1].image =  BitmapFactory.decodeResource(context.getResources(), R.drawable.chip_red_5_bet);
		
		chips[2] = new Chip();
		chips[2].value = 123456;
		chips[2].amount = 10;
		chips[2].image =  BitmapFactory.decodeResource(context.getResources(), R.drawable.chip_yellow_10_bet);
		
		chips[3] = new Chip();
		chips[3].value = 123456;
		chips[3].amount = 20;
		chips[3].image =  BitmapFactory.decodeResource(context.getResources(), R.drawable.chip_green_20_bet);
		
		chips[4] = new Chip();
		chips[4].value = 123456;
		chips[4].amount = 50;
		chips[4].image =  BitmapFactory.decodeResource(context.getResources(), R.drawable.chip_blue_50_bet);
		
		chips[5] = new Chip();
		chips[5].value = 123456;
		chips[5].amount = 100;
		chips[5].image =  BitmapFactory.decodeResource(context.getResources(), R.drawable.chip_black_100_bet);
		
		
		//TODO make abs no magic numbers
		float chipSize = (rowHeight / 2);
		// Each chip is scaled to half a row height wide. With rowHeight 116 and a 200 by 220
		// image, chipSize is 58 and newH is (int)(220 × 0.29) = 63.
		for(int i = 0; i < chips.length; i++){
			//scale chip to half a row height, keeping its aspect ratio
			int newH = (int) (chips[i].image.getHeight() * (chipSize / chips[i].image.getWidth()));

			chips[i].image = Bitmap.createScaledBitmap(chips[i].image, (int) chipSize,  newH,  true); 
		}
		
		System.out.println("===================== chips[0].bitmap.getWidth(): " + chips[0].image.getWidth());
		
			
        RectF inViewport = new RectF(0, 0, w, h); // full table size
        
        // For the -39 degree tilt the cosine is about 0.777. For a 1000 by 600 view, yNarrow is
        // about 466, narrowWidth about 777 and xInset about 111.5.
        float yNarrow = inViewport.height() * (float)Math.cos(Math.toRadians(tiltDegrees));
		
		float narrowWidth = inViewport.width() * (float) Math.cos(Math.toRadians(tiltDegrees));
		
		float xInset = 0.5f * (inViewport.width() - narrowWidth);
		
        // The four corners describe a trapezoid: the top edge is inset by xInset on each side, and
        // the bottom edge spans the full width at yNarrow.
        transform = ProjectionMatrices.computeProjection(
        		inViewport.left + xInset, inViewport.top, 
        		inViewport.right - xInset, inViewport.top,
        		inViewport.right, inViewport.top + yNarrow, 
        		inViewport.left, inViewport.top + yNarrow, 
        		inViewport.width(), inViewport.height());
        
       
        
        // Centres a board of layout.width across the view and moves it down by 15% of its height.
        float centerLeft   = (w - layout.width) * .5f;
        float centerTop = layout.height * .15f;
        
        // preTranslate applies this shift in board coordinates before the projection, so it moves
        // the board rather than the projected image.
        transform.preTranslate(centerLeft, centerTop);
        
        // Recomputed on each size change together with transform, so touches are always mapped by
        // the current projection.
        inverseTransform = new Matrix();
        transform.invert(inverseTransform);
        
        

		super.onSizeChanged(w, h, oldw, oldh);
		this.refreshDrawableState();
	}
	
	
	
	
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch(e.getAction() &  MotionEvent.ACTION_MASK){

		case MotionEvent.ACTION_MOVE:
			
			// Dragging starts only on a move, because ACTION_DOWN is not handled.
			dragging = true;
			
			touchX = e.getX();
			touchY = e.getY();
			
			// The raw screen point goes through the inverse projection, so touchX/touchY share the
			// coordinate space of layout and spotFinder.
			float [] pt = {touchX, touchY}; 
			inverseTransform.mapPoints(pt); 
			
			
			touchX = pt[0];
			touchY = pt[1];

			// bump to above finger
			touchX += 0.1f * getWidth();
			// This offset is added after the inverse mapping, so it is in board units. For a 1000
			// by 600 view the point moves 100 right and 30 up.
			touchY -= 0.05f * getHeight();

			invalidate();
	
			break;
		case MotionEvent.ACTION_UP:
			if(dragging){
				dragging = false;
				
				// The limit counts the already placed bets plus the chip being dropped.
				double currentBet = 0;
				for(int i  = 0; i < placedBets.size(); i++){
					currentBet += ((SpotHolder)placedBets.get(i)).chip.amount;
				}
				if(selectedChip != null)
					currentBet += selectedChip.amount; 
				
				// show alert?
				boolean maxBet = currentBet <= 2000;
				// With 1950 already placed, a 50 chip gives 2000 and passes; a 100 chip gives
				// 2050, so a toast is shown and nothing is placed.
				if(!maxBet){
					Context context = this.getContext();
					if(context != null)
						Toast.makeText(context, "Max Bet per spin is 2000", Toast.LENGTH_SHORT).show();
				}
				// All five conditions must hold. The balance must cover the current total plus the
				// new chip, and betsLocked blocks placing entirely.
				if(selectedChip != null && hoveredSpot != null && maxBet && !betsLocked && wallet.balance >= getTotalBet() + selectedChip.amount){
				
					// add chip to bet
					SpotHolder holder = new SpotHolder(this);
					// Each bet gets its own Chip built from selectedChip, so later changes to the
					// selection do not alter placed bets.
					holder.chip = new Chip(selectedChip);
					holder.spot = hoveredSpot;

					placedBets.add(holder);
					
					totalBet = getTotalBet();
					
					if(listener != null)
						listener.onDone();
					
					// This leaves hoveredSpot set for the next onDraw, which draws the chip there
					// and invalidates the cache.
					chipRedrawPending = true;
				}
				invalidate();
			}
			break;
		// A second finger lifting, or a cancel, ends the drag without placing a bet.
		case MotionEvent.ACTION_POINTER_UP:
			dragging = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		// Returning true for every action keeps the rest of the gesture coming to this view.
		return true;
	}
	
	/**
	 * When true, releases still run the limit check but never add a bet.
	 */
	public boolean betsLocked = false; 
	
}
