/*
 * Mutable holder pairing an android.graphics.Camera with tilt, depth and rotation-step values.
 */
package com.melratra.roulette;

import android.graphics.Camera;

public final class WheelCameraState {

		private float depth = 70;

		float tiltX = -8f;
		float tiltY = 0;
		int rotationSteps = 0;
		
		Camera camera;
		
		public WheelCameraState() {
			camera = new Camera();
		}
}
