package com.melratra.roulette;

/**
 * Holds the width and height of the UI element layout.
 */
final class LayoutSize {
	final RouletteActivity owner;
	
	int width;
	int height;

	public LayoutSize(
		RouletteActivity owner, int width, int height) {
		this.owner = owner;
		this.width = width;
		this.height = height;
	}
}
