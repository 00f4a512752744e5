/*
 * Plain data holder for a board button's size ratios, display texts and payout figures, held as
 * public fields.
 */
package com.melratra.roulette;

public final class ButtonInfo {
	public int id;
	
	public float widthRatio;
	
	public float heightRatio; 
	
	public String label;
	
	public String tooltip;
	
	public String name;
	
	public String description;
	
	public int payout;
	
	public float odds;
	
	public float houseEdge;
}
