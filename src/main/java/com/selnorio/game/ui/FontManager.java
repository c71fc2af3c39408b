package com.selnorio.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

/**
 * A line of text drawn with libGDX's bundled default font. The font is made once and shared, and
 * each text applies its own scale when drawn.
 */
public class FontManager {
	private static BitmapFont font;

	private String text = "";
	private Vector2 position = new Vector2();
	private float scale = 1;

	public FontManager() {
		if(font == null) font = new BitmapFont();
	}

	public static FontManager makeFont() {
		return new FontManager();
	}

	/**
	 * The text is laid out when it is drawn, so there is nothing to advance between frames.
	 */
	public void update() {
	}

	public void render(SpriteBatch sb) {
		font.getData().setScale(scale);
		font.draw(sb, text, position.x, position.y);
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setPosition(Vector2 position) {
		this.position = position;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}
}
