package com.melratra.roulette;

public final class RouletteWheelLayout {

	//translates from wheel position to number
	//wheel_position -> number (position 0 holds the 0 on the wheel)
	public static int [] numberOrder = {
		0,
		32,
		15,
		19,
		4,
		21,
		2,
		25,
		17,
		34,
		6,
		27,
		13,
		36,
		11,
		30,
		8,
		23,
		10,
		5,
		24,
		16,
		33,
		1,
		20,
		14,
		31,
		9,
		22,
		18,
		29,
		7,
		28,
		12,
		35,
		3,
		26
	};

	//colors of the numbers 1..36 (red -2293760, black -16777216)
	public static int [] numberColors = {
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760,
		-16777216,
		-2293760
	};
	
	//returns the color of a number, -1 for 0
	public static int colorOf(int p) {
		if ( p == 0) {
			return -1;
		}
		
		return numberColors[p-1];
	}
}
