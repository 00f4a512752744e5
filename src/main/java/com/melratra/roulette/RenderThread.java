package com.melratra.roulette;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

final class RenderThread extends Thread {
		
	/**
	 * Volatile so a stopRendering call from another thread ends the loop.
	 */
	private volatile boolean running = true;
	
	private SurfaceHolder surfaceHolder;
	final RouletteWheelSurfaceView view;
	
	public RenderThread(RouletteWheelSurfaceView view, SurfaceHolder surfaceHolder) {
		this.view=view;
		this.surfaceHolder = surfaceHolder;
	}

	public final void stopRendering() {
		running = false;
	}

	@Override
	public final void run() {
		 while (running) {
			Canvas c = null;
			try {
				// A null canvas means the surface is gone, so the loop exits and this thread
				// cannot resume.
				c = surfaceHolder.lockCanvas(null);
				synchronized (surfaceHolder) {
					if (c != null) {
						view.drawWheel(c);
						// Paces frames at about 50 ms while holding the holder lock.
						try {Thread.sleep(50);} catch (InterruptedException e) {/* do nothing */}
					} else {
					// the surface is not available
						break;
					}
				}
			} finally {
				// do this in a finally so that if an exception is thrown
				// during the above, we don't leave the Surface in an
				// inconsistent state
				if (c != null) {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}
	}

}
