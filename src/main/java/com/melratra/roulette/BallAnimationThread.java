/*
 * Runs as its own thread from construction: it swings the ball back and forth along a half-ellipse
 * of the given radius for at least ten seconds, then moves it in a jittered straight line to the
 * stop point. All progress is shared by writing ballOffsetX, ballOffsetY and ballInverted on the
 * view every 50 ms. The listener gets onBallStopped after the ellipse phase and onBallSettled
 * after the line phase.
 */
package com.melratra.roulette;

import java.util.Random;

final class BallAnimationThread extends Thread { //wheel ball animation
	final RouletteWheelSurfaceView view;
	
	private long delay = 50; //milliseconds
	private float radius;
	
	public BallAnimationThread(RouletteWheelSurfaceView wheelView, float radius) {
		this.view=wheelView;
		this.radius = radius;
		// the thread starts itself here, so callers must not call start() again.
		start();
	}
	
	//moves the ball along a straight line to its stop position, with random vertical jitter
	private void animateLineToStop() {
		long time = 0;
		float _ballX = view.ballOffsetX;
		float _ballY = view.ballOffsetY;
		float stopX =  view.ballX;
		float stopY = view.ballY;
			
		// if start and stop x are equal the slope is infinite, but the loop below then runs no
		// steps because its bound is zero.
		float slope =  (( _ballY - stopY ) / ( _ballX - stopX ));
		float intercept = _ballY - slope * _ballX;
		
		float distance = (float) Math.sqrt((_ballY - stopY) * (_ballY - stopY) + (_ballX - stopX) * (_ballX - stopX));
		float dx = 0;
		view.ballOffsetX = _ballX;
		// each step covers 2 units along the line, projected onto x; e.g. distance 100 with an x
		// gap of 60 gives vX 1.2, so 50 steps of 50 ms.
		float vX = (stopX - _ballX) / distance * 2.0f;

		Random generator = new Random();
		int range = (int) (distance / 3);
		while( Math.abs(dx) < Math.abs(stopX - _ballX)) {
			dx += vX;
			view.ballOffsetX += vX;
			if ( range <= 1)
				range = 1;
			// jitter range starts at a third of the distance and shrinks by one per step, floored
			// at 1; nextInt(1) is always 0, so the ball lands on the line.
			view.ballOffsetY = (slope * view.ballOffsetX) + intercept + generator.nextInt(range--);
			
			try {Thread.sleep(delay);} catch (InterruptedException e) {}
			time += delay;
		}
		System.out.println("line TIME: " + time);
		System.out.println("ball stopX: " + view.ballX);
		System.out.println("ball stopY: " + view.ballY);
	}
	
	@Override
	public final void run() {
		view.ballInverted = true;
		float speed = radius/4;
		final long duration = 10000;//ms
		float x = -radius;
		float ellipse_a = radius;
		float ellipse_b = radius - 0.1f*radius;
		long time = 0;
		boolean atStartPoint = false;
		float lastDist = 0;
		
		// after the duration the loop keeps going until the ball is both closing in on the stop
		// point and within one radius of it.
		while ( time < duration || atStartPoint == false ) {
			float runningDist = (float) Math.sqrt((view.ballOffsetX - view.ballX) * (view.ballOffsetX - view.ballX) + 
					(view.ballOffsetY - view.ballY) * (view.ballOffsetY - view.ballY));
			
			if( lastDist > runningDist && runningDist < radius)
				atStartPoint = true;
			else
				atStartPoint = false;
				
			// speed starts at radius/4 and loses 0.05 per step, but stops decaying once its
			// magnitude is 5 or less.
			if( speed > 5)
				speed -= 0.05;
			if( speed < -5)
				speed += 0.05;
			x += speed;
			// clamping at the edge and reversing speed makes the ball bounce between -radius and
			// radius.
			if ( Math.abs(x) >= radius ) {
				x = Math.signum(x)*radius;
				speed = -speed;
			}
			float y = (float) (ellipse_b * Math.sqrt( 1.0f - (x/ellipse_a)*(x/ellipse_a)));

			// the sign of speed chooses the half of the ellipse, so the ball goes out along the
			// top and back along the bottom.
			if ( speed < 0 )
				y = -y;
			view.ballOffsetX = x;
			view.ballOffsetY = y;					
			try {Thread.sleep(delay);} catch (InterruptedException e) {}
			time += delay;
			lastDist = runningDist;
		}
		System.out.println("xxx ball elipse TIME: " + time + ", duration: " + duration);
		System.out.println("ball elipse  S: " + speed);

		view.ballInverted = false;
		view.listener.onBallStopped();
		animateLineToStop();
		view.listener.onBallSettled(view);
	}
}
