/*
 * Custom view that draws a string right-aligned, one fixed-width cell per character, over dimmed
 * "8" placeholders, all tilted by a perspective matrix. onSizeChanged derives the font size, the
 * cell width and the matrix from the view size. onDraw uses those values, and setDisplayText swaps
 * the text and requests a redraw.
 */
package com.melratra.roulette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

public final class DigitLabelView extends View {

	/**
	 * Angle whose cosine scales the matrix's height and top-edge width; it is read only in
	 * onSizeChanged, so a change takes effect at the next size change.
	 */
	public static float rotationDegrees = -45.0f;
	
	private String displayText = "0";

	Paint paint = new Paint();
	
	/** The perspective matrix computed in {@link #onSizeChanged(int, int, int, int)}. */
	Matrix transform = new Matrix();
	
	float displayWidth;
	
	float textSize;
	
	/** The height of a "8" */
	float digitHeight;

	float digitWidth;

	public DigitLabelView(Context context) {
		super(context);		
	}

	public final void setDisplayText(String str) {
		displayText = str;
		postInvalidate();
	}
	
	@Override
	protected final void onDraw(Canvas canvas) {
		canvas.translate(0.0f, getHeight() * 0.62f);
		canvas.concat(transform);
		// Placeholder count: a displayWidth of 160 and a digitWidth of 20 give round(120 / 20) = 6
		// cells, leaving two cell widths free at the left.
		int count = Math.round((displayWidth - digitWidth * 2) / digitWidth);
		float running = displayWidth;
		float adjust = (textSize - digitHeight) * 0.5f;
		// The baseline works out to (textSize + digitHeight) / 2, so a textSize of 56 and a
		// digitHeight of 28 give 42.
		float baseline = textSize - adjust;
		// dimmed "8" placeholders behind the digits
		paint.setColor(0x44FFFFFF);
		for (int i = 0; i < count; ++i) {
			running -= digitWidth;
			canvas.drawText("8", running, baseline, paint);
		}
		paint.setColor(0xFFFFFFFF);
		running = displayWidth;
		// Walks the text from its last character leftward; the count test stops after count + 1
		// characters even if text remains.
		for (int i = displayText.length() - 1; i >= 0 && count >= 0; --i) {
			--count;
			running -= digitWidth;
			canvas.drawText("" + displayText.charAt(i), running, baseline, paint);
		}
		super.onDraw(canvas);

	}

	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		// For a view 200 pixels wide: displayWidth is 160, textSize is 56 and the paint size is
		// 39.2.
		displayWidth = w * 0.8f;
		textSize = displayWidth * 0.35f;
		paint.setAntiAlias(true);
		Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/digital_7_italic.ttf");
		paint.setTypeface(typeface);
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setTextSize(textSize * 0.7f);
		Rect bounds = new Rect();
		paint.getTextBounds("8", 0, 1, bounds);
		digitHeight = bounds.height();
		digitWidth = bounds.width();
		RectF hud = new RectF(0, 0, w, h);
		float yNarrow = (float)Math.cos(Math.toRadians(rotationDegrees)) * hud.height();
		float narrowWidth = (float)Math.cos(Math.toRadians(rotationDegrees)) * hud.width();
		float xInset = (hud.width() - narrowWidth) * 0.5f;
		transform = ProjectionMatrices.computeProjection(hud.left + xInset, hud.top, xInset + hud.right, hud.top, hud.right, hud.top + 
				yNarrow, hud.left, yNarrow + hud.top, hud.width(), hud.height());
		super.onSizeChanged(w, h, oldw, oldh);
	}

}
