/*
 * Builds the payout table view in code as a vertical LinearLayout. It has a red-gradient header
 * row and one green-gradient row per ButtonInfo, and each row holds four equal-width cells for
 * name, description, payout and odds. createCell styles every cell the same way. The gradient
 * drawables are static, so one instance backs every cell or row that uses it.
 */
package com.melratra.roulette;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PayoutTableBuilder {

	/**
	 * Row height in pixels, passed directly as the LayoutParams height.
	 */
	public static int rowHeight = 60;

	/**
	 * Passed to setTextSize(float), which treats the value as scaled pixels.
	 */
	private static int cellTextSize = 10;

	/**
	 * Margin in pixels on all four sides of each cell, so adjacent cells sit 4 pixels apart.
	 */
	private static int cellMargin = 2;

	static int[] overlayColors = { 0xBB454545, 0xBB454545, 0xCC000000,
			0xCC000000 };

	/**
	 * Semi-transparent grey-to-black gradient behind the text of every cell.
	 */
	static GradientDrawable overlayBackground = new GradientDrawable(
			GradientDrawable.Orientation.TOP_BOTTOM, overlayColors);

	static int[] blackRedColors = { 0xFF000000, 0xFFFF0000 };

	static GradientDrawable blackRedBackground = new GradientDrawable(
			GradientDrawable.Orientation.TOP_BOTTOM, blackRedColors);

	static int[] blackWhiteBlackColors = { 0xFF000000, 0xFFFFFFFF, 0xFF000000 };

	static GradientDrawable blackWhiteBlackBackground = new GradientDrawable(
			GradientDrawable.Orientation.TOP_BOTTOM, blackWhiteBlackColors);

	static int[] blackGreenColors = { 0xFF000000, 0xFF00FF00 };

	static GradientDrawable blackGreenBackground = new GradientDrawable(
			GradientDrawable.Orientation.TOP_BOTTOM, blackGreenColors);

	public static LinearLayout createTable(Context context,
			ButtonInfo[] buttonInfos) {

		LinearLayout table = new LinearLayout(context);
		table.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		table.setOrientation(LinearLayout.VERTICAL);

		LinearLayout headerRow = new LinearLayout(context);
		headerRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
		TextView nameCell = createCell(context, "NAME");
		TextView spacesCell = createCell(context, "WINNING SPACES");
		TextView payoutCell = createCell(context, "PAYOUT");
		TextView oddsCell = createCell(context, "ODDS");
		headerRow.addView(nameCell);
		headerRow.addView(spacesCell);
		headerRow.addView(payoutCell);
		headerRow.addView(oddsCell);
		// setBackground exists only from Jelly Bean on, so older versions use
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			headerRow.setBackgroundDrawable(blackRedBackground);
		} else {
			headerRow.setBackground(blackRedBackground);
		}
		table.addView(headerRow);

		// An empty array yields a table that holds only the header row.
		for (int i = 0; i < buttonInfos.length; i++) {
			ButtonInfo info = buttonInfos[i];
			LinearLayout row = new LinearLayout(context);
			row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));

			TextView nameCell1 = createCell(context, info.name);
			TextView spacesCell1 = createCell(context, info.description);
			// Numbers become text by string concatenation, so a payout of 35 shows as "35".
			TextView payoutCell1 = createCell(context, "" + info.payout);
			TextView oddsCell1 = createCell(context, "" + info.odds);
			row.addView(nameCell1);
			row.addView(spacesCell1);
			row.addView(payoutCell1);
			row.addView(oddsCell1);

			row.setBackgroundDrawable(blackGreenBackground);

			table.addView(row);
		}

		return table;
	}

	private static TextView createCell(Context context, String string) {
		TextView cell = new TextView(context);
		cell.setText(string);
		cell.setBackgroundDrawable(overlayBackground);
		cell.setTextSize(cellTextSize);
		cell.setTextColor(Color.WHITE);
		cell.setGravity(Gravity.CENTER);
		// Width MATCH_PARENT with weight 1 inside a horizontal row makes the four cells share the
		// row width equally.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		layoutParams.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
		cell.setLayoutParams(layoutParams);
		return cell;
	}
	
}
