/*
 * Holds named TextureRegions in a static map, each cut from a texture by a Box's x, y, width and
 * height. As with TextureManager, the map exists only after the constructor runs.
 */
package com.selnorio.game.texture;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.selnorio.game.entity.Box;

import java.util.HashMap;

public class TextureRegionManager {
	private static HashMap<String, TextureRegion> hashMapManager;
	private static Texture texture;
	
	public TextureRegionManager() {
		hashMapManager = new HashMap<String, TextureRegion>();
	}
	
	public static void add(String key, Texture texture, Box region) {
		hashMapManager.put(key, new TextureRegion(texture, region.x, region.y, region.width, region.height));
	}
	
	public static void loadAllTextureRegions() {
	}
	
	public static TextureRegion getTextureRegion(String key) {
		return hashMapManager.get(key);
	}
}
