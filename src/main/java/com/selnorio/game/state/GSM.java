package com.selnorio.game.state;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Stack;

/**
 * Stack of states. Only the top state is updated, drawn and resized.
 */
public class GSM {
	private Stack<State> states = new Stack<State>();

	public void push(State state) {
		states.push(state);
	}

	/**
	 * Replaces the top state without disposing it: the states' dispose methods free textures
	 * that TextureManager shares with the screens that follow.
	 */
	public void set(State state) {
		states.pop();
		states.push(state);
	}

	public void update(float dt) {
		states.peek().update(dt);
	}

	public void render(SpriteBatch sb) {
		states.peek().render(sb);
	}

	public void resize(int width, int height) {
		states.peek().resize(width, height);
	}

	public void dispose() {
		for(State state : states) {
			state.dispose();
		}
	}
}
