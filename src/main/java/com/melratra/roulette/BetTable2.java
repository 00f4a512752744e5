package com.melratra.roulette;

import java.util.List;

public final class BetTable2 {

	public static ButtonInfo[] betTypes
		= new ButtonInfo[20];

	static {
		ButtonInfo buttonInfo = new ButtonInfo();
		buttonInfo.name = "0";
		buttonInfo.description = "0";
		buttonInfo.payout = 35;
		buttonInfo.odds = 36.0f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[0] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Straight up";
		buttonInfo.description = "Any single number";
		buttonInfo.payout = 35;
		buttonInfo.odds = 36.0f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[1] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Split";
		buttonInfo.description = "any two adjoining numbers vertical or horizontal";
		buttonInfo.payout = 17;
		buttonInfo.odds = 17.5f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[2] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Basket";
		buttonInfo.description = "0, 1, 2 or 0, 2, 3";
		buttonInfo.payout = 11;
		buttonInfo.odds = 11.333f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[3] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Street";
		buttonInfo.description = "any three numbers horizontal "
				+ "(1, 2, 3 or 4, 5, 6, etc.)";
		buttonInfo.payout = 11;
		buttonInfo.odds = 11.333f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[4] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Corner";
		buttonInfo.description = "any four adjoining numbers "
				+ "in a block (1, 2, 4, 5 or 17, 18, 20, 21, etc.)";
		buttonInfo.payout = 8;
		buttonInfo.odds = 8.25f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[5] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Top line";
		buttonInfo.description = "0, 1, 2, 3";
		buttonInfo.payout = 8;
		buttonInfo.odds = 8.25f;
		buttonInfo.houseEdge = 0.079f;
		betTypes[6] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Six line";
		buttonInfo.description = "any six numbers from two horizontal rows "
				+ "(1, 2, 3, 4, 5, 6 or 28, 29, 30, 31, 32, 33 etc.)";
		buttonInfo.payout = 5;
		buttonInfo.odds = 5.167f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[7] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "1st column";
		buttonInfo.description = "1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34";
		buttonInfo.payout = 2;
		buttonInfo.odds = 2.083f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[8] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "2nd column";
		buttonInfo.description = "2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35";
		buttonInfo.payout = 2;
		buttonInfo.odds = 2.083f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[9] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "3rd column";
		buttonInfo.description = "3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36";
		buttonInfo.payout = 2;
		buttonInfo.odds = 2.083f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[10] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "1st dozen";
		buttonInfo.description = "1 through 12";
		buttonInfo.payout = 2;
		buttonInfo.odds = 2.083f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[11] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "2nd dozen";
		buttonInfo.description = "13 through 24";
		buttonInfo.payout = 2;
		buttonInfo.odds = 2.083f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[12] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "3rd dozen";
		buttonInfo.description = "25 through 36";
		buttonInfo.payout = 2;
		buttonInfo.odds = 2.083f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[13] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Odd";
		buttonInfo.description = "1, 3, 5, ..., 35";
		buttonInfo.payout = 1;
		buttonInfo.odds = 1.055f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[14] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Even";
		buttonInfo.description = "2, 4, 6, ..., 36";
		buttonInfo.payout = 1;
		buttonInfo.odds = 1.056f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[15] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Red";
		buttonInfo.description = "1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, "
				+ "23, 25, 27, 30, 32, 34, 36";
		buttonInfo.payout = 1;
		buttonInfo.odds = 1.056f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[16] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "Black";
		buttonInfo.description = "2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, "
				+ "24, 26, 28, 29, 31, 33, 35";
		buttonInfo.payout = 1;
		buttonInfo.odds = 1.056f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[17] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "1 to 18";
		buttonInfo.description = "1, 2, 3, ..., 18";
		buttonInfo.payout = 1;
		buttonInfo.odds = 1.056f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[18] = buttonInfo;

		buttonInfo = new ButtonInfo();
		buttonInfo.name = "19 to 36";
		buttonInfo.description = "19, 20, 21, ..., 36";
		buttonInfo.payout = 1;
		buttonInfo.odds = 1.056f;
		buttonInfo.houseEdge = 0.053f;
		betTypes[19] = buttonInfo;
	}

	public static float computeWinnings(List<SpotHolder> bets, int number)
	{
		float payout = 0.0f;
		for (int i = 0, size = bets.size(); i < size; ++i) {
			if (bets.get(i).spot.numbers.contains(number)){
				payout += bets.get(i).chip.rotation + bets.get(i).chip.rotation * betTypes[bets.get(i).spot.kind].payout;
				System.out.println("WIN, type: " + bets.get(i).spot.kind + ", value: " + bets.get(i).chip.rotation + " X " + betTypes[bets.get(i).spot.kind].payout);
			}
		}
		return payout;
	}
}
