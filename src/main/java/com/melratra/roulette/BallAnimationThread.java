package com.melratra.roulette;

import java.util.Random;

final class BallAnimationThread extends Thread { //wheel ball animation
	final RouletteWheelSurfaceView view;
	
	private long delay = 50; //milliseconds
	private float R;
	
	public BallAnimationThread(RouletteWheelSurfaceView wheelView, float R) {
		this.view=wheelView;
		this.R = R;
		start();
	}
	
	//moves the ball along a straight line to its stop position, with random vertical jitter
	private void animateLineToStop() {
		long time = 0;
		float _ballX = view.ballOffsetX;
		float _ballY = view.ballOffsetY;
		float stopX =  view.ballX;
		float stopY = view.ballY;
			
		float toStopDx =  (( _ballY - stopY ) / ( _ballX - stopX ));
		float toStopDy = _ballY - (  (( _ballY - stopY ) / ( _ballX - stopX )) * _ballX );
		
		float distance = (float) Math.sqrt((_ballY - stopY) * (_ballY - stopY) + (_ballX - stopX) * (_ballX - stopX));
		float dx = 0;
		view.ballOffsetX = _ballX;
		float vX = (stopX - _ballX) / distance * 2.0f;

		Random generator = new Random();
		int range = (int) (distance / 3);
		while( Math.abs(dx) < Math.abs(stopX - _ballX)) {
			dx += vX;
			view.ballOffsetX += vX;
			if ( range <= 1)
				range = 1;
			view.ballOffsetY = (toStopDx * view.ballOffsetX) + toStopDy + generator.nextInt(range--);
			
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
		float S = R/4;
		final long duration = 10000;//ms
		float x = -R;
		float ellipse_a = R;
		float ellipse_b = (float) (R - 0.1f*R);
		long time = 0;
		boolean atStartPoint = false;
		float lastDist = 0;
		
		while ( time < 10000 || atStartPoint == false ) {
			float runningDist = (float) Math.sqrt((view.ballOffsetX - view.ballX) * (view.ballOffsetX - view.ballX) + 
					(view.ballOffsetY - view.ballY) * (view.ballOffsetY - view.ballY));
			
			if( lastDist > runningDist && runningDist < R)
				atStartPoint = true;
			else
				atStartPoint = false;
				
			if( S > 5)
				S -= 0.05;
			if( S < -5)
				S += 0.05;
			x += S;
			if ( Math.abs(x) >= R ) {
				x = Math.signum(x)*R;
				S = -S;
			}
			float y = (float) (ellipse_b * Math.sqrt( 1.0f - (x/ellipse_a)*(x/ellipse_a)));

			if ( S < 0 )
				y = -y;
			view.ballOffsetX = x;
			view.ballOffsetY = y;					
			try {Thread.sleep(delay);} catch (InterruptedException e) {}
			time += delay;
			lastDist = runningDist;
		}
		System.out.println("xxx ball elipse TIME: " + time + ", duration: " + duration);
		System.out.println("ball elipse  S: " + S);

		view.ballInverted = false;
		view.listener.onBallStopped();
		animateLineToStop();
		view.listener.onBallSettled(view);
	}
}
