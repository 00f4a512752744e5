/*
 * Callback contract: one notification receives the wheel view, the other takes no arguments.
 */
package com.melratra.roulette;

public interface BallStopListener {
	public void onBallSettled(RouletteWheelSurfaceView view);
	public void onBallStopped();
}
