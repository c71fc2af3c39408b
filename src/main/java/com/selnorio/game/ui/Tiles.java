/*
 * Holds a tile count, 4 by default and changeable, and a fixed offset of 8.
 */
package com.selnorio.game.ui;

public class Tiles {
	private int tiles;
	
	private int offsetTiles = 8;
	
	public Tiles() {
		tiles = 4;
	}
	
	public int getTileLenght() {
		return tiles;
	}
	
	public void setTileLength(int value) {
		tiles = value;
	}
	
	public int getOffsetTiles() {
		return offsetTiles;
	}
}
