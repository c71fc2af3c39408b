/*
 * A textured rectangle: makeImage records a TextureManager key and a Box at the given position,
 * and render draws that texture stretched to the box. The menu states also use the box's bounds as
 * the touch area.
 */
package com.selnorio.game.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.selnorio.game.entity.Box;
import com.selnorio.game.texture.TextureManager;

public class Image {
	private String texturePath;
	private Box bounds = new Box();
	
	public static Image makeImage(String texturePath, Vector2 position) {
		Image textImage = new Image();
		
		textImage.texturePath = texturePath;
		textImage.bounds.x = position.x;
		textImage.bounds.y = position.y;
		// The size comes from the texture, so the key must already be loaded, or getTexture yields
		// null and this call throws.
		textImage.bounds.width = TextureManager.getTexture(textImage.texturePath).getWidth();
		textImage.bounds.height = TextureManager.getTexture(textImage.texturePath).getHeight();
		
		return textImage;
	}
	
	public static Image makeImage(String texturePath, Vector2 position, int width, int height) {
		Image textImage = new Image();
		
		textImage.texturePath = texturePath;
		textImage.bounds.x = position.x;
		textImage.bounds.y = position.y;
		textImage.bounds.width = width;
		textImage.bounds.height = height;
		
		return textImage;
	}
	
	public void render(SpriteBatch sb) {
		sb.draw(TextureManager.getTexture(texturePath), bounds.x, bounds.y, bounds.width, bounds.height);
	}
	
	public void setTexture(String texturePath) {
		// Only the key changes; the bounds keep the old size.
		this.texturePath = texturePath;
	}
	
	public String getTexture() {
		return texturePath;
	}
	
	public Box getBounds() {
		return bounds;
	}
}
