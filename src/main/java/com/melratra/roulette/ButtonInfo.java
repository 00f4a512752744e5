package com.melratra.roulette;

public final class ButtonInfo {
	public int id;
	
	public float widthRatio;
	
	public float heightRatio; 
	
	public String label;
	
	public String tooltip;
}
