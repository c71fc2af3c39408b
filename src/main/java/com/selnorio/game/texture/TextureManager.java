/*
 * Loads textures from the "textures/" internal folder into one static map keyed by short names,
 * which Image and Bar look up when drawing. The map is created only by the constructor, so an
 * instance must exist before add, loadAllTextures or getTexture are called.
 */
package com.selnorio.game.texture;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

public class TextureManager {
	static HashMap<String, Texture> hashMapManager;
	
	public TextureManager() {
		hashMapManager = new HashMap<String, Texture>();
	}
	
	public static void add(String key, String path) {
		hashMapManager.put(key, new Texture(Gdx.files.internal("textures/" + path)));
	}
	
	public static void loadAllTextures() {
		// Keys mostly match the file names; "backButton" is the exception, mapping to back.png.
		add("block", "block.png");
		add("block1", "block1.png");
		add("block2", "block2.png");
		add("block3", "block3.png");
		add("selectedBlock", "selectedBlock.png");
		add("iceBar", "iceBar.png");
		add("slowPackage", "slowPackage.png");
		add("catcher", "catcher.png");
		add("catcher1", "catcher1.png");
		add("catcher2", "catcher2.png");
		add("catcher3", "catcher3.png");
		add("clickedCatcher", "clickedCatcher.png");
		add("clickedCatcher1", "clickedCatcher1.png");
		add("clickedCatcher2", "clickedCatcher2.png");
		add("clickedCatcher3", "clickedCatcher3.png");
		add("blank", "blank.png");
		add("tapblock", "tapblock.png");
		add("textbar", "textbar.png");
		add("backButton", "back.png");
		add("pause", "pause.png");
		add("pauseBackground", "pauseBackground.png");
		add("soundMuted", "soundMuted.png");
		add("soundNotMuted", "soundNotMuted.png");
	}
	
	public static Texture getTexture(String key) {
		// An unknown key returns null from the HashMap.
		return hashMapManager.get(key);
	}
}
