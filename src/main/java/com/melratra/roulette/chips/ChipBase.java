/*
 * Holds a chip's label, size, bitmap and bounds, plus a yellow centred paint, outer glow and text
 * height all scaled from height h; translate moves the bounds.
 */
package com.melratra.roulette.chips;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ChipBase extends TouchView {

    public Matrix matrix=new Matrix();

    Bitmap bitmap;
    BlurMaskFilter glow;
    public RectF bounds;
    float width, height;
    Paint paint;
    float textHeight;
    String text;

    public ChipBase(String t, float w, float h, Bitmap b) {
        text=t;
        width=w;
        height=h;
        bitmap=b;
        bounds=new RectF(0,0,w,h);

        paint = new Paint();
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true); // anti-alias the chip number edges
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(h/2);

        glow=new BlurMaskFilter(0.05f*h, BlurMaskFilter.Blur.OUTER);

        Rect r = new Rect();
        // Only the first character, A, is measured, so textHeight is that single glyph's height at
        // text size h/2.
        paint.getTextBounds("Ag", 0, 1, r); // just height of one char without specifying which char..
        textHeight = r.height();
    }

    /**
     * mapRect rewrites bounds in place, so calls accumulate: translate(10,0) twice moves a rect
     * starting at x=0 to x=20.
     */
    public final void translate(float x, float y)
    {
        matrix.setTranslate(x,y);
        matrix.mapRect(bounds);
    }
}
