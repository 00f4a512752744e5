/*
 * Draws a six-chip selector panel on a Canvas. The constructor decodes an active and an inactive
 * bitmap for each chip, scales them to a size derived from the board width, and lays the chips out
 * in three rows of two, each row shifted further right. highlight swaps a chip's image to its
 * active form while a point lies inside it, and resetImages restores all inactive images.
 * handleTap reports the index of the first chip hit to the listener set through setClickListener,
 * so that listener must be set before a tap lands on a chip. draw paints each chip image and its
 * glowing label.
 */
package com.melratra.roulette.chips;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.melratra.roulette.R;

public final class BetBoard extends TouchView {
    OnChipClickListener listener;

    Paint paint=new Paint();
    Bitmap[] activeBitmaps, inactiveBitmaps;
    RectF bounds;

    ChipButton chips[]=new ChipButton[6];

    public BetBoard(Context context, int width, int height) {

        bounds=new RectF(0,0,width,height);

        // Chip width is the board width divided by 2.8, and height keeps a 0.555 ratio. For
        // example, a width of 1000 gives w≈357.1 and h≈198.2.
        float w=width/2.8f;
        float h=0.555f*w;

        inactiveBitmaps= new Bitmap[6];
        activeBitmaps= new Bitmap[6];

        // init button bitmaps
        int i=0;
        // Slots 0 to 5 must keep the same order as chips[] below, because highlight and
        // resetImages pair the two bitmap arrays with chips by index.
        inactiveBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_violet_1_inactive);
        activeBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_violet_1_active);
        i++;
        inactiveBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_red_5_inactive);
        activeBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_red_5_active);
        i++;
        inactiveBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_yellow_10_inactive);
        activeBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_yellow_10_active);
        i++;
        inactiveBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_green_20_inactive);
        activeBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_green_20_active);
        i++;
        inactiveBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_blue_50_inactive);
        activeBitmaps[i] = loadScaled(context,(int)w,(int)h,R.drawable.chip_blue_50_active);
        i++;
        inactiveBitmaps[i] = loadScaled(context, (int) w, (int) h, R.drawable.chip_black_100_inactive);
        activeBitmaps[i] = loadScaled(context, (int) w, (int) h, R.drawable.chip_black_100_active);


        chips[0]=new ChipButton("1", w,h,inactiveBitmaps[0]);
        chips[1]=new ChipButton("5", w,h,inactiveBitmaps[1]);
        chips[2]=new ChipButton("10", w,h,inactiveBitmaps[2]);
        chips[3]=new ChipButton("20", w,h,inactiveBitmaps[3]);
        chips[4]=new ChipButton("50", w,h,inactiveBitmaps[4]);
        chips[5]=new ChipButton("100", w,h,inactiveBitmaps[5]);

        // layout buttons
        float y=height-h;
        // Rows stack upward from the bottom edge, each one h higher. The pairs are offset by 0,
        // then 0.2w, then 0.8w, so the top-right chip ends at 0.8w+2w = 2.8w, exactly the board
        // width.
        chips[0].translate(0,y);
        chips[1].translate(w,y);
        y-=h;
        chips[2].translate(0.2f*w,y);
        chips[3].translate(w+0.2f*w,y);
        y-=h;
        chips[4].translate(0.8f*w,y);
        chips[5].translate(0.8f*w+w,y);
    }

    private static Bitmap loadScaled(Context ctx, int w, int h, int resId) {
        Bitmap b;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Turning off inScaled decodes the resource at its raw pixel size without density scaling,
        // so only createScaledBitmap sets the final w×h size, with filtering.
        opts.inScaled =false;
        b = BitmapFactory.decodeResource(ctx.getResources(), resId, opts);
        b = Bitmap.createScaledBitmap(b, w, h, true);
        return b;
    }

    public final void resetImages()
    {
        for(int i=0; i<chips.length;i++)
        {
            chips[i].bitmap = inactiveBitmaps[i];
        }
    }

    public final void handleTap(float x, float y) {
        for(int i = 0; i< chips.length; i++)
        {
            ChipButton but=chips[i];
            // The break makes only the first chip containing the point count, so a point in an
            // overlap between rows reports one index.
            if(but.bounds.contains(x,y)) {
                System.out.println("test touch, butoon: " + but.text);
                // The listener receives the array index 0 to 5, in order from the 1 chip to the
                // 100 chip, not the label text.
                listener.onChipClick(i);
                break;
            }
        }
    }

    public final void draw(Canvas canvas)
    {
        // draw all chips
        for(int i = 0; i< chips.length; i++)
        {
            ChipBase chip=chips[i];
            if (chip.bitmap!=null)
                canvas.drawBitmap(chip.bitmap, chip.matrix, null);
            else
                canvas.drawRoundRect(chip.bounds,5,5, chip.paint);

            // The label is drawn twice, first in red through the glow mask filter as a blurred
            // halo, then in white with the filter cleared so it sits sharp on top. The baseline
            // sits half the spare height above the bottom, which centres the text vertically.
            chip.paint.setColor(Color.RED);
            chip.paint.setMaskFilter(chip.glow); // applies blur
            canvas.drawText("" + chip.text, chip.bounds.left + chip.width * 0.5f, chip.bounds.bottom-(chip.height-chip.textHeight)*0.5f, chip.paint);
            chip.paint.setColor(Color.WHITE);
            chip.paint.setMaskFilter(null); // turn off blur
            canvas.drawText("" + chip.text, chip.bounds.left + chip.width * 0.5f, chip.bounds.bottom-(chip.height-chip.textHeight)*0.5f, chip.paint);
        }
    }

    public final void setClickListener(OnChipClickListener l)
    {
        listener=l;
    }

    public final void highlight(float x, float y) {
        for(int i = 0; i< chips.length; i++)
        {
            ChipButton chip=chips[i];

            // Every chip is reassigned on each call, so moving off a chip restores its inactive
            // image.
            if(chip.bounds.contains(x,y))
                chip.bitmap = activeBitmaps[i];
            else
                chip.bitmap = inactiveBitmaps[i];
        }
    }
}
