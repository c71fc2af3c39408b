/*
 * Plays GameState frame by frame on GdxTest's mocks with its random source pinned, so blocks and
 * slow packages all fall in the last column. The helpers read back drawn boxes, tap like a player
 * who never misses, and run frames until the score stored in preferences hits a target. The tests
 * then check catches, misses, colours, the slow package, pause, mute, the highscore and spawning.
 */
package com.selnorio.game.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Sound;
import com.selnorio.game.GdxTest;
import com.selnorio.game.sound.SoundManager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class GameStateTest extends GdxTest {
	private static final float FRAME = 0.02f;

	/** A game whose blocks, packages and second-block draws all land in the last column. */
	private void game(Difficulty.difficultyState difficulty) throws Exception {
		GameState game = new GameState(gsm, difficulty);
		Field random = GameState.class.getDeclaredField("random");
		random.setAccessible(true);
		// Each nextInt returns its top value: the last of EASY's three columns is centred at x
		// 400, and the last of INSANE's six at 440.
		random.set(game, new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		});
		gsm.push(game);
	}

	private int score() {
		// getInteger gives 0 while no score is stored.
		return prefs("scorePref").getInteger("scoreInt");
	}

	/** Taps under the catcher at x when a block or the slow package is over it, as a player who never misses. */
	private void tapWhenOver(float x) {
		// get throws if no catcher spans x.
		float[] c = drawn("catcher").stream().filter(r -> r[0] <= x && x < r[0] + r[2]).findFirst().get();
		List<float[]> falling = drawn("block");
		falling.addAll(drawn("slowPackage"));
		// Strict overlap on both axes, so boxes that only share an edge don't trigger a tap.
		if(falling.stream().anyMatch(b -> b[0] < c[0] + c[2] && b[0] + b[2] > c[0] && b[1] < c[1] + c[3] && b[1] + b[3] > c[1]))
			tap(x, 10);
	}

	/** Plays frames, tapping at x as tapWhenOver does, until the stored score reaches target. */
	private void scoreTo(int target, float x) {
		// At most 2500 frames, 50 seconds; the assert fails if the target is never reached or is
		// passed.
		for(int i = 0; i < 2500 && score() < target; i++) {
			gsm.update(FRAME);
			tapWhenOver(x);
		}
		assertEquals(target, score());
	}

	private float[] clearColour() {
		// Cleared first so verify demands exactly one glClearColor in this render.
		clearInvocations(gl);
		gsm.render(batch);
		ArgumentCaptor<Float> r = ArgumentCaptor.forClass(Float.class), g = ArgumentCaptor.forClass(Float.class), b = ArgumentCaptor.forClass(Float.class);
		verify(gl).glClearColor(r.capture(), g.capture(), b.capture(), anyFloat());
		return new float[] {r.getValue(), g.getValue(), b.getValue()};
	}

	@Test
	public void tapAtOrBelowCatcherTopClearsItsBlockAndScores() throws Exception {
		game(Difficulty.difficultyState.EASY);
		List<float[]> blocks;
		do {
			gsm.update(FRAME);
			blocks = drawn("block");
		} while(blocks.isEmpty() || blocks.get(0)[1] >= 156); // catchers reach from y 4 to 156
		assertEquals(400, blocks.get(0)[0] + blocks.get(0)[2] / 2, 0.01); // centred in the last column

		// y 150 is below the catcher top at 156, so this tap catches the block.
		tap(400, 150);
		gsm.update(FRAME);
		assertEquals(1, score());
		verify(SoundManager.getSound("blockDeadSound")).play(1f);
		drawn("block");
		assertTrue(shows("SCORE: 1"));
		assertTrue(prefs("highscorePref").contains("highscoreInt"));
	}

	@Test
	public void tapOnAnEmptyColumnOrAboveTheCatcherEndsTheGame() throws Exception {
		for(float[] miss : new float[][] {{240, 10}, {400, 170}}) { // an empty column; above the last column's catcher
			// So the second pass's never() ignores the first pass's set.
			clearInvocations(gsm);
			game(Difficulty.difficultyState.EASY);
			// Brings the first block on screen for the get(0) below.
			gsm.update(0.5f);
			gsm.update(FRAME);
			tap(miss[0], miss[1]);
			float[] frozen = drawn("block").get(0);
			gsm.update(0.5f);
			assertArrayEquals(frozen, drawn("block").get(0), 0);
			verify(gsm, never()).set(any());
			// 0.35 more, 0.85 seconds after the miss, ends the game.
			gsm.update(0.35f);
			assertTrue(lastSet() instanceof ScoreState);
		}
	}

	@Test
	public void backgroundTurnsRedAtThreeAndCyanAtFive() throws Exception {
		game(Difficulty.difficultyState.EASY);
		scoreTo(3, 400);
		gsm.update(0.5f);
		float[] red = clearColour();
		assertTrue(red[0] > 0);
		assertEquals(0, red[1], 0);
		assertEquals(0, red[2], 0);

		scoreTo(5, 400);
		gsm.update(0.5f);
		float[] cyan = clearColour();
		assertEquals(0, cyan[0], 0);
		assertTrue(cyan[1] > 0 && cyan[2] > 0);
	}

	@Test
	public void caughtSlowPackageShowsIceBarAndSlowsBlocksWhileItLasts() throws Exception {
		game(Difficulty.difficultyState.EASY);
		// tapWhenOver also taps over the slow package, so it gets caught once it falls.
		scoreTo(31, 400);
		for(int i = 0; i < 500 && drawn("iceBar").isEmpty(); i++) {
			gsm.update(FRAME);
			tapWhenOver(400);
		}
		float[] bar = drawn("iceBar").get(0);
		assertEquals(80, bar[0], 0);
		assertEquals(750, bar[1], 0);

		float y = drawn("block").get(0)[1];
		gsm.update(FRAME);
		// Slowed, a 0.02 frame moves a block exactly 2.8, 140 units a second.
		assertEquals(y - 140 * FRAME, drawn("block").get(0)[1], 0.001);

		for(int i = 0; i < 500 && !drawn("iceBar").isEmpty(); i++) {
			gsm.update(FRAME);
			tapWhenOver(400);
		}
		y = drawn("block").get(0)[1];
		gsm.update(FRAME);
		// Afterwards a frame moves it more than 3.8, over 190 a second.
		assertTrue(y - drawn("block").get(0)[1] > 140 * FRAME + 1);
	}

	@Test
	public void pauseFreezesBoardAndMuteSilencesClears() throws Exception {
		game(Difficulty.difficultyState.EASY);
		gsm.update(0.5f);
		gsm.update(FRAME);
		// (35, 765) pauses and, tapped again, resumes; (105, 765) toggles mute.
		tap(35, 765);
		float[] block = drawn("block").get(0);
		gsm.update(0.5f);
		assertArrayEquals(block, drawn("block").get(0), 0);
		assertEquals(1, drawn("pauseBackground").size());
		assertEquals(1, drawn("soundNotMuted").size());

		tap(105, 765);
		assertEquals(1, drawn("soundMuted").size());
		tap(35, 765);
		gsm.update(FRAME);
		assertTrue(drawn("block").get(0)[1] < block[1]);
		assertTrue(drawn("pauseBackground").isEmpty());

		scoreTo(1, 400);
		// Muted, a clear plays no sound.
		verify(SoundManager.getSound("blockDeadSound"), never()).play(anyFloat());
	}

	@Test
	public void missedBlockFreezesBoardBlinksAndShowsScoreOnceAfterEightTenths() throws Exception {
		game(Difficulty.difficultyState.INSANE);
		// Stops tapping at 2, so the next block is missed and the blink, drawn as blank, starts.
		scoreTo(2, 440);
		for(int i = 0; drawn("blank").isEmpty(); i++) {
			assertTrue(i < 500);
			gsm.update(FRAME);
		}
		float[] frozen = drawn("block").get(0);
		boolean catchersBack = false;
		for(int i = 0; i < 35; i++) {
			gsm.update(FRAME);
			// Within the next 0.7 seconds all six catchers are drawn again at some frame.
			catchersBack |= drawn("catcher").size() == 6;
		}
		assertTrue(catchersBack);
		assertArrayEquals(frozen, drawn("block").get(0), 0);
		Sound lostSound = SoundManager.getSound("lostSound");
		verify(lostSound, never()).play(anyFloat());
		verify(gsm, never()).set(any());

		// Ten frames more, 0.9 seconds in all, play lostSound and set ScoreState exactly once,
		// storing and showing the best of 2.
		for(int i = 0; i < 10; i++) {
			gsm.update(FRAME);
		}
		verify(lostSound).play(1f);
		verify(gsm).set(any(ScoreState.class));
		assertEquals(2, prefs("highscorePref").getInteger("highscoreInt"));
		drawn("textbar");
		assertTrue(shows("2"));
	}

	@Test
	public void lowerScoreKeepsStoredHighscore() throws Exception {
		prefs("highscorePref").putInteger("highscoreInt", 5).flush();
		game(Difficulty.difficultyState.EASY);
		// Six seconds with no taps end the game at 0, below the stored 5.
		for(int i = 0; i < 300; i++) {
			gsm.update(FRAME);
		}
		assertTrue(lastSet() instanceof ScoreState);
		assertEquals(5, prefs("highscorePref").getInteger("highscoreInt"));
	}

	@Test
	public void spawnIntervalNeverDropsBelowSixTenthsOfASecond() throws Exception {
		game(Difficulty.difficultyState.INSANE);
		scoreTo(20, 440);
		// At score 20 no more than two blocks are drawn in any frame of the next 0.6 seconds.
		for(int i = 0; i < 30; i++) {
			gsm.update(FRAME);
			tapWhenOver(440);
			assertFalse(drawn("block").size() > 2);
		}
	}
}
