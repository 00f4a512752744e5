/*
 * Self-starting thread that spins the wheel by adding to the view's shared wheelRotation every 50
 * ms tick, holding speed for four seconds and then slowing until stopRequested ends the loop.
 */
package com.melratra.roulette;

import java.util.Random;

final class SpinThread extends Thread {
	final RouletteWheelSurfaceView view;
	
	private float maxSpeed = 37;
	private long accelerationTime = 4000;
	private long spinTime = 10000; //ms
	private long delay = 50; //milliseconds
	boolean stopRequested;

	public SpinThread(RouletteWheelSurfaceView wheelView, int winningNumber, float initRot) {
		this.view = wheelView;
		this.winningNumber = winningNumber;
		this.initRotation = initRot;
		start();
	}
	
	private int winningNumber; 
	private float initRotation;

	@Override
	public final void run() {
		Random generator = new Random(); 
		
		// Speed in revolutions per second, between 2.000 and 2.359.
		float velocity = 2f + generator.nextInt(360)/1000f;
		long time = 0;
		
		while ( !stopRequested && velocity >= 0) {
			// Degrees per millisecond times the tick length, truncated; velocity 2.0 adds 36
			// degrees per tick.
			view.wheelRotation += (int) ( (( (360f * velocity)/1000.0f) * delay));
			try {Thread.sleep(delay);} catch (InterruptedException e) {}
			// Deceleration stops once velocity reaches about 0.11.
			if( time > accelerationTime && velocity > 0.11) {
				velocity -= 0.01f;
			}
			time += delay;
		}
		System.out.println("xx TIME: " + time);
		System.out.println("xx  degrees: " + view.wheelRotation);
	}
}
