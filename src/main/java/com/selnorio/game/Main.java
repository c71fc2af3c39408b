/*
 * Boots the game. create builds the sprite batch, loads all textures and sounds into the static
 * managers, and pushes StartState onto a new GSM. After that, each frame clears the screen to red
 * and passes the frame's delta time and the batch to the GSM. resize and dispose are forwarded to
 * it as well.
 */
package com.selnorio.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.selnorio.game.sound.SoundManager;
import com.selnorio.game.state.GSM;
import com.selnorio.game.state.StartState;
import com.selnorio.game.texture.TextureManager;

public class Main extends ApplicationAdapter {
	public static final int WIDTH = 480;
	public static final int HEIGHT = 800;
	public static final String TITLE = "BlockTap";

	private SpriteBatch batch;
	private GSM gsm;

	@Override
	public void create() {
		batch = new SpriteBatch();

		new TextureManager(); // make texture manager
		TextureManager.loadAllTextures(); // load all the textures

		// The manager must be constructed before loadAllSounds, because the constructor creates
		// the static map that add fills; loading first would hit a null map.
		new SoundManager(); // make sound manager
		SoundManager.loadAllSounds(); // load all the sounds

		gsm = new GSM(); // make gsm
		gsm.push(new StartState(gsm)); // push the first state into gsm stack
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(1, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		gsm.update(Gdx.graphics.getDeltaTime());
		gsm.render(batch);
	}

	@Override
	public void dispose() {
		gsm.dispose();
		batch.dispose();
	}

	@Override
	public void resize(int width, int height) {
		gsm.resize(width, height);
	}

}
