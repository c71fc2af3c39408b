/*
 * Base for the game screens: each gets the shared GSM and its own orthographic camera of
 * Main.WIDTH by Main.HEIGHT with y pointing up. The camera sits inside a StretchViewport that
 * scales that virtual area to fill the window.
 */
package com.selnorio.game.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.selnorio.game.Main;

public abstract class State {
	protected GSM gsm;
	protected OrthographicCamera cam;
	protected Viewport viewport;
	
	public State(GSM gsm) {
		this.gsm = gsm;
		
		cam = new OrthographicCamera(Main.WIDTH, Main.HEIGHT);
		cam.setToOrtho(false, Main.WIDTH, Main.HEIGHT);
		viewport = new StretchViewport(Main.WIDTH, Main.HEIGHT, cam);
		viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}
	
	public abstract void handleInput();
	public abstract void update(float dt);
	public abstract void render(SpriteBatch sb);
	public abstract void dispose();
	public void resize(int w, int h) {
		// Window resizes must be passed here so the stretch scaling follows the new size.
		viewport.update(w, h);
	}
}
