/*
 * Runs Main on GdxTest's headless mocks: its first frame must draw the logo and the three menu
 * bars, and after a window resize a press on the START bar must still open the difficulty menu.
 */
package com.selnorio.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.graphics.GL20;
import com.selnorio.game.texture.TextureManager;

import org.junit.Test;

public class MainTest extends GdxTest {

	/**
	 * Plain verify means exactly one bind of the texture's handle since GL invocations were last
	 * cleared.
	 */
	private void bound(String texture) {
		verify(gl).glBindTexture(GL20.GL_TEXTURE_2D, TextureManager.getTexture(texture).getTextureObjectHandle());
	}

	@Test
	public void startShowsLogoAndTheThreeMenuBars() {
		Main main = new Main();
		main.create();
		clearInvocations(gl, font);
		main.render();

		bound("tapblock");
		bound("textbar");
		assertTrue(shows("START") && shows("HIGHSCORE") && shows("BLOCKS"));
	}

	@Test
	public void resizedWindowStillStretchesTheWorldAndTakesPresses() {
		Main main = new Main();
		main.create();
		windowSize(960, 400);
		// press rescales too, so world point (240, 460) lands at screen (480, 170) in the 960x400
		// window.
		main.resize(960, 400);
		verify(gl).glViewport(0, 0, 960, 400);

		when(graphics.getDeltaTime()).thenReturn(0.1f);
		press(240, 460); // the START bar, mapped into the wider, lower window
		main.render();
		release();
		main.render();
		clearInvocations(font);
		main.render();
		assertTrue(shows("EASY"));
		assertFalse(shows("START"));
	}
}
