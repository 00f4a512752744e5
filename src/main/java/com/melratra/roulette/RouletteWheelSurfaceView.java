/*
 * Draws a roulette wheel tilted in perspective on a transparent surface and animates spins. The
 * width constructor loads and scales the bitmaps to the given width and builds a projection matrix
 * that tilts the number ring. surfaceCreated starts a RenderThread over the holder and
 * surfaceDestroyed stops and joins it. drawWheel composes one frame from the base, the projected
 * and rotated ring with the ball, and the top. spinTo fixes the winning number and the ball's
 * start position, then creates a SpinThread and a BallAnimationThread for this view.
 */
package com.melratra.roulette;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Implements roulette wheel view for the game. Handles animation and provides
 * additional controls specific to the wheel.
 */
public class RouletteWheelSurfaceView 
	extends SurfaceView implements SurfaceHolder.Callback {

    // spinning state
    // ========================================================================
    public boolean spinning = false;
    // stores winning number
    public int winningNumber;
    
    // view components
    // ========================================================================
    Paint fillPaint = new Paint();
    /**
     * Stroke width 2; created only in the width constructor.
     */
    Paint strokePaint;
    Context context;
    /**
     * Both sides are set to the given width, so the wheel is laid out as a square.
     */
    int wheelWidth;
    int wheelHeight;

    // bitmaps
    // ========================================================================
    Bitmap baseBitmap;
    Bitmap topBitmap;
    Bitmap numbersBitmap;
    Bitmap ballBitmap;
    
    // rotation and position
    // ========================================================================
    float wheelRotation;
    /**
     * 0.3 of the width; with the top bitmap 0.4 wide this centres it, as 0.3 + 0.4 + 0.3 = 1.
     */
    float topOffsetX;
    float ballX, ballY;
    // static tilt angle
    public static float baseAngle = -75.0f;
    Matrix transform;
    /**
     * Replaced in the width constructor by width / 65, truncated; a 640-wide wheel gets 9, so an
     * 18x18 ball bitmap.
     */
    int ballRadius = 3;
    float ballOffsetX, ballOffsetY;
    /**
     * When true, drawWheel draws the ball without the ring's rotation.
     */
    boolean ballInverted = false;
    
    // threads
    // ========================================================================
    private RenderThread drawThread;
    /**
     * Kept so the next spinTo can set stopRequested on the running spin.
     */
    SpinThread spinAnimation;
    
    // listeners and callbacks
    // ========================================================================
    BallStopListener listener;
    
    // additional effects
    // ========================================================================
    WheelCameraState wheelEffects;
    
    /**
     * Registers this view as the callback of its surface holder.
     */
    private void addHolderCallback(){
        // Registers for surface create, change and destroy events, which start and stop rendering.
        SurfaceHolder holder = getHolder();
    	holder.addCallback(this);
    }
    
    /**
     * Constructor used when inflating from a layout.
     * 
     * @param context - parent view context
     * @param attrs - attribute set for custom elements
     */
    public RouletteWheelSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addHolderCallback();
    }
    
    /**
     * Constructor used when inflating from a layout.
     * 
     * @param context - parent view context
     * @param attrs - attribute set for custom elements
     */
    public RouletteWheelSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addHolderCallback();
    }
    
    // initial construct to set parameters
    // ========================================================================
    public RouletteWheelSurfaceView(Context context, int mW) {
        super(context);
        
        this.context = context;
        this.wheelWidth = mW;
        this.wheelHeight = mW;
		   		
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(2);
        // Truncated to int; for a width of 640 this is 9.
        ballRadius = (int)(mW / 65.0f); 
        		
		System.out.println("ball_radiius: " + ballRadius + ",  " + (mW / 80.0f));
		
		// WheelCameraState is only made on API level 12 or later; on older devices wheelEffects
		// stays null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1){
	        wheelEffects = new WheelCameraState();
		}
		
        // loadImages
        // ===================================================================        
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false decodes the images at their pixel size without density scaling; the ball
        // is decoded without these options because it is then scaled to an exact size.
        options.inScaled = false;
        ballBitmap = BitmapFactory.decodeResource(
        	context.getResources(), 
			R.drawable.ball);
        ballBitmap = Bitmap.createScaledBitmap(
        	ballBitmap, 
			ballRadius * 2, 
			ballRadius * 2, 
			true);
        
        Bitmap base = BitmapFactory.decodeResource(
        	context.getResources(), 
			R.drawable.wheel_base,
			options);
        
        System.out.println("----------------------------------___________");
        System.out.println(mW);
        System.out.println("b1.getWidth(): " + base.getWidth());
        System.out.println("b1.getHeight(): " + base.getHeight());
        float new_base_w = mW;
        // The base is scaled to the full width, keeping its aspect ratio.
        float new_base_h = base.getHeight() * (new_base_w / base.getWidth());
        System.out.println(new_base_h);
        
        baseBitmap = Bitmap.createScaledBitmap(
        	base, 
			mW, (int)new_base_h, 
			true);
        
        Bitmap numbers = BitmapFactory.decodeResource(
    		context.getResources(), 
			R.drawable.numbers,
			options);
        
        // The number ring is scaled the same way as the base, to the full width with its aspect
        // ratio kept.
        numbersBitmap = Bitmap.createScaledBitmap(
        	numbers, 
			mW, 
			(int)(numbers.getHeight() * ((float)mW / numbers.getWidth())), 
			true);
                
        System.out.println("base.getWidth(): " + baseBitmap.getWidth());
        System.out.println("base.getHeight(): " + baseBitmap.getHeight());
        System.out.println("number_part.getWidth(): " + numbersBitmap.getWidth());
        System.out.println("number_part.getHeight(): " + numbersBitmap.getHeight());       
                
        Bitmap top = BitmapFactory.decodeResource(
        	        	context.getResources(), 
        				R.drawable.wheel_top,
        				options);
        
        float w = 0.4f * mW;
        // The top is 40% of the width, with its height from its aspect ratio, less 3%.
        float h = (top.getHeight() * (w / top.getWidth())) * 0.97f; 
        
        topBitmap = Bitmap.createScaledBitmap(
            	top, 
    			(int)w, 
    			(int)h, 
    			true);        
        
		topOffsetX = mW * 0.3f;
		
		RectF from = new RectF(0, 0, mW, mW);		

		float px, py, qx, qy, ax, ay, bx, by;

		// With a 640 square, dy is about 165.6 and dx about 231.9, so the top edge runs from about
		// 204 to 436 while the bottom spans 0 to 640.
		float dy = from.height() * (float)Math.cos(Math.toRadians(baseAngle));
		float dx = from.width() * (float)Math.cos(Math.toRadians(baseAngle)) * 1.4f;
		
		// x coordinates
		ax = from.left + (from.width() - dx) * 0.5f; // topleft    
		px = from.right - (from.width() - dx) * 0.5f; // topright    
		bx = from.right; // bottomright        
		qx = from.left;    // bottomleft
		
		// y coordinates
		ay = from.top; // topleft
		py = from.top; // topright
		qy = from.top + dy; // bottomleft
		by = from.top + dy; // bottomright
				
		// The four corners a, p, b and q describe a trapezoid, narrow at the top and about a
		// quarter of the square's height, and are passed with the source size to build the
		// transform that tilts the ring.
		transform = ProjectionMatrices.computeProjection(
				ax, ay, 
				px, py, 
				bx, by, 
				qx, qy, 
				from.width(), 
				from.height());
		
		// Registered last, once all bitmaps and the transform exist, so rendering never sees them
		// unset.
		addHolderCallback();
	}  
    
    /**
     * Draws the wheel base, the tilted and rotated number ring with the ball
     * and the wheel top.
     * 
     * @param canvas - surface canvas to draw on
     */
    void drawWheel(Canvas canvas){
    	// The base is drawn 14% down the canvas and the ring 27% down.
    	float base_y = canvas.getHeight() * 0.14f;
    	float ring_y = canvas.getHeight() * 0.27f;
    	// Clears to full transparency; without this, the previous frame would stay visible on the
    	// transparent surface.
    	canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    	int save = canvas.save();
    	canvas.drawBitmap(baseBitmap, 0.0f, base_y, null);
    	canvas.translate(0.0f, ring_y);
    	// After the translate, the ring is drawn in square coordinates and comes out tilted.
    	canvas.concat(transform);
    	
    	// The rotation pivot is one pixel off the exact centre used to place the ball.
    	int pivot_x = wheelWidth / 2 + 1;
    	int pivot_y = wheelHeight / 2 + 1;
    	float center_x = wheelWidth / 2.0f;
    	float center_y = wheelHeight / 2.0f;
    	float rotation = wheelRotation;
    	
    	canvas.rotate(rotation, pivot_x, pivot_y);
    	canvas.drawBitmap(numbersBitmap, 0.0f, 0.0f, null);
    	
    	// Undoes the ring rotation for the ball alone, then applies it again so the state stays as
    	// it was.
    	if (ballInverted){
    		// draw the ball without the wheel rotation
    		canvas.rotate(-rotation, pivot_x, pivot_y);
    		canvas.drawBitmap(ballBitmap, 
    				center_x + ballOffsetX - ballRadius, 
    				center_y + ballOffsetY - ballRadius, 
    				null);
    		canvas.rotate(rotation, pivot_x, pivot_y);
    	} else {
    		// Here the ball turns with the ring, as it is drawn under the same rotation.
    		canvas.drawBitmap(ballBitmap, 
    				ballOffsetX + center_x - ballRadius, 
    				ballOffsetY + center_y - ballRadius, 
    				null);
    	}
    	
    	// Restores the canvas so the top is drawn without the tilt or rotation.
    	canvas.restoreToCount(save);
    	canvas.drawBitmap(topBitmap, topOffsetX, 0.0f, null);
    }
    
    // animation member functions
    // ========================================================================
    
    /**
     * Launches a thread that spins the ball.
     * 
     * @param index - index into array of numbers on roulette table.
     */
    public final void spinTo(int index){
    	
		// For a 640-wide wheel the outer radius is about 376.5 and the inner about 254.
		float max_ball_rot_radius = wheelWidth / 1.7f;
    	float min_ball_rot_radius = wheelWidth / 2.52f;
    	wheelRotation = 0.0f;
    	// index must be within RouletteWheelLayout.numberOrder, which maps a ring position to its
    	// number.
    	winningNumber = RouletteWheelLayout.numberOrder[index];
    	
    	// The start angle is 270 degrees plus index times a fixed step; for index 0, cos is 0 and
    	// sin is -1, so the ball starts straight above the centre at the inner radius.
    	ballX = min_ball_rot_radius * (float)Math.cos(Math.toRadians(270.0f + (index * 9.72973f)));
    	ballY = min_ball_rot_radius * (float)Math.sin(Math.toRadians(270.0f + (index * 9.72973f)));
        
        // The old spin is only flagged to stop, not waited for.
        if (spinAnimation != null)
            spinAnimation.stopRequested = true;
        
        // Given the inner radius the ball ends on; the BallAnimationThread below gets the outer
        // radius.
        spinAnimation = new SpinThread(this, index, min_ball_rot_radius);
        
		new BallAnimationThread(this, max_ball_rot_radius);
    }
    
    /**
     * Sets ball stop listener.
     * 
     * @param listener
     */
    public synchronized final void setListener(BallStopListener listener){
    	// synchronized, so the listener is set under the view's lock.
    	System.out.println("register CB");
    	this.listener = listener;
    }
	        
    // override for ViewBase
    // ========================================================================
        
    @Override
    protected void onDraw(Canvas canvas) {
       	super.onDraw(canvas);
    }  
    
    // override for surfaceView
    // ========================================================================        
    @Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
        // Forwards the new surface size with a zero old size.
        onSizeChanged(width, height, 0, 0);		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new thread is made for each surface, since surfaceDestroyed waits for the old one to
		// end.
		drawThread = new RenderThread(this, holder);   

		drawThread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Stops the renderer, then waits for it to finish before the surface goes away; an
		// interrupt during the wait is ignored.
		drawThread.stopRendering();
		try {drawThread.join();} catch (InterruptedException e) {/* do nothing */}
	}
}
