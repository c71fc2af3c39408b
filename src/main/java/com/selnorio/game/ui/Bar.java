/*
 * A rectangle drawn from a TextureManager texture whose width follows a timer advanced by speed
 * times frame time. It keeps the caller's Box and edits that box's width directly.
 */
package com.selnorio.game.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.selnorio.game.entity.Block;
import com.selnorio.game.entity.Box;
import com.selnorio.game.texture.TextureManager;

import java.util.List;

public class Bar {
	private String texturePath;
	private Box barBox;
	private float timer;
	private float maxWidth;
	private float speed;

	public static Bar makeBar(String texturePath, Box boundBox, float speed) {
		Bar bar = new Bar();

		bar.texturePath = texturePath;
		bar.barBox = boundBox;
		bar.timer = 0;
		// The starting width is remembered as the full length.
		bar.maxWidth = boundBox.width;
		bar.speed = speed;

		return bar;
	}

	public static Bar makeBar(String texturePath, Box boundBox, float speed, float timer) {
		Bar bar = new Bar();

		bar.texturePath = texturePath;
		bar.barBox = boundBox;
		bar.timer = timer;
		bar.maxWidth = boundBox.width;
		bar.speed = speed;

		return bar;
	}

	public void render(SpriteBatch sb) {
		sb.draw(TextureManager.getTexture(texturePath), barBox.x, barBox.y, barBox.width, barBox.height);
	}
	
	public void updateUp(float dt) {
		timer += speed * dt;
		
		// The ratio times maxWidth reduces to the timer itself, so the width grows with the timer;
		// for example, speed 50 over 0.5 s adds 25.
		barBox.width = (timer/maxWidth) * maxWidth;
	}
	
	public void updateDown(float dt) {
		timer += speed * dt;
		
		// Shrinks from full: with maxWidth 200 and timer 50, the width is 150.
		barBox.width = maxWidth - timer;
	}
	
	public void barUpdate(List<Block> blockList) {
		// While the timer is below the full length, every block's speed is set to 140 on each
		// call.
		if(timer < maxWidth) {
			for(Block block : blockList) {
				block.setSpeed(140);
			}
		}
	}
	
	public void setBox(Box barBox) {
		this.barBox = barBox;
	}
	public Box getBox() {
		return barBox;
	}

	public float getTimer() {
		return timer;
	}

	public void setTimer(float timer) {
		this.timer = timer;
	}

	public float getMaxWidth() {
		return maxWidth;
	}
	
}
