/*
 * Checks the menu screens on GdxTest's mocks: StartState switches screens a short while after a
 * press on one of its bars, DifficultyState starts games of three to six columns, HighscoreState
 * shows the stored best, BlockState stores and highlights the picked block for the next game, and
 * Difficulty and Catcher handle out-of-range input.
 */
package com.selnorio.game.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.math.Vector2;
import com.selnorio.game.GdxTest;
import com.selnorio.game.entity.Catcher;
import com.selnorio.game.texture.TextureManager;
import com.selnorio.game.ui.Tiles;

import org.junit.Test;

public class MenuStatesTest extends GdxTest {

	/**
	 * One 0.05-second frame with the finger down, then lifted; the start menu polls the touch.
	 */
	private void pressStartMenu(float x, float y) {
		gsm.push(new StartState(gsm));
		press(x, y);
		gsm.update(0.05f);
		release();
	}

	@Test
	public void startBarOpensDifficultyMenuAfterTheDelay() {
		pressStartMenu(240, 460);
		// By 0.1 seconds after the press nothing is set; by 0.2 the difficulty menu is.
		gsm.update(0.05f);
		verify(gsm, never()).set(any());

		gsm.update(0.1f);
		assertTrue(lastSet() instanceof DifficultyState);
	}

	@Test
	public void eachStartBarLeadsToItsScreenAndTheLogoNowhere() {
		for(float[] nowhere : new float[][] {{240, 660}, {20, 20}}) { // the logo, and outside every bar
			pressStartMenu(nowhere[0], nowhere[1]);
			gsm.update(1);
		}
		verify(gsm, never()).set(any());

		pressStartMenu(240, 300);
		gsm.update(0.2f);
		assertTrue(lastSet() instanceof HighscoreState);
		pressStartMenu(240, 140);
		gsm.update(0.2f);
		assertTrue(lastSet() instanceof BlockState);
	}

	@Test
	public void difficultyBarsStartGamesWithThreeToSixColumns() {
		// Bar centres from top to bottom; the top bar gives three columns.
		float[] barCentres = {700, 516, 328, 140};
		for(int i = 0; i < barCentres.length; i++) {
			gsm.push(new DifficultyState(gsm));
			press(240, barCentres[i]);
			// A single frame with the finger down already sets the game.
			gsm.update(0.016f);
			assertTrue(lastSet() instanceof GameState);
			assertEquals(3 + i, drawn("catcher").size());
		}
	}

	@Test
	public void noDifficultyLeavesFourTiles() {
		Tiles tiles = new Tiles();
		// A Difficulty with no level set leaves Tiles at four.
		new Difficulty().applyDifficulty(tiles);
		assertEquals(4, tiles.getTileLenght());
	}

	@Test
	public void highscoreScreenShowsStoredBestAndGoesBack() {
		gsm.push(new HighscoreState(gsm));
		drawn("textbar");
		assertTrue(shows("0"));

		prefs("highscorePref").putInteger("highscoreInt", 7).flush();
		gsm.push(new HighscoreState(gsm));
		drawn("textbar");
		assertTrue(shows("7"));

		// The top-left button at (35, 765) goes back to the start menu.
		tap(35, 765);
		assertTrue(lastSet() instanceof StartState);
		assertNotEquals(0, TextureManager.getTexture("textbar").getTextureObjectHandle()); // still live for the menu
	}

	@Test
	public void blockPickerStoresAndHighlightsTheChoiceForTheNextGame() {
		gsm.push(new BlockState(gsm));
		// The highlight starts at y 80 and moves to y 400 once block2 is picked.
		assertArrayEquals(new float[] {295, 80, 150, 150}, drawn("selectedBlock").get(0), 0);

		tap(370, 475); // block2
		gsm.update(0.016f);
		assertEquals(2, prefs("blockTypePref").getInteger("blocktype"));
		assertArrayEquals(new float[] {295, 400, 150, 150}, drawn("selectedBlock").get(0), 0);

		tap(35, 765);
		assertTrue(lastSet() instanceof StartState);

		// The next game, EASY with three columns, draws block2's catcher and block.
		gsm.push(new GameState(gsm, Difficulty.difficultyState.EASY));
		gsm.update(0.5f);
		gsm.update(0.016f);
		assertEquals(3, drawn("catcher2").size());
		assertTrue(drawn("block2").size() > 0);
	}

	@Test
	public void blockTypeOutsideZeroToThreeLeavesTheCatcherLook() {
		Catcher catcher = Catcher.makeCatcher(new Vector2(), 100);
		catcher.updateCatcherType(1);
		// 7 and -1 are out of range and ignored, so catcher1 from the valid 1 stays.
		catcher.updateCatcherType(7);
		catcher.updateCatcherTypeClicked(-1);
		assertEquals("catcher1", catcher.getTexture());
	}
}
