/*
 * Main menu: the constructor lays out a logo and three text bars with matching labels. update runs
 * input, then colour, then the transition step, and render clears and draws the images, then the
 * labels. A touch on a bar only sets a flag and starts a shared timer. changeScreenSmooth replaces
 * this state once that timer passes 0.15 seconds, so the switch comes shortly after the tap, not
 * on it.
 */
package com.selnorio.game.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.selnorio.game.texture.TextureManager;
import com.selnorio.game.ui.FontManager;
import com.selnorio.game.ui.Image;

import java.util.ArrayList;
import java.util.List;

public class StartState extends State {
	private ApperenceState apperenceState;
	
	private boolean goToDifficultyState, goToBlocks, goToHighScore;
	private float timer = 0;
	private boolean startTimer = false;

	private Vector3 mouse = new Vector3();

	private List<Image> imageList = new ArrayList<Image>();
	private Image logo = Image.makeImage("tapblock", new Vector2(240 - TextureManager.getTexture("tapblock").getWidth()/2, 560));
	private Image start = Image.makeImage("textbar", new Vector2(240 - TextureManager.getTexture("textbar").getWidth()/2, 400));
	private Image highscore = Image.makeImage("textbar", new Vector2(240 - TextureManager.getTexture("textbar").getWidth()/2, 240));
	private Image setBlock = Image.makeImage("textbar", new Vector2(240 - TextureManager.getTexture("textbar").getWidth()/2, 80));

	private List<FontManager> fontManagerList;
	private FontManager startFont;
	private FontManager highScoreFont;
	private FontManager setBlockFont;
	
	public StartState(GSM gsm) {
		super(gsm);
	
		// The order of adds matters: menuCheck finds bars by index, 1 for start, 2 for highscore
		// and 3 for blocks, with the logo at 0.
		imageList.add(logo);
		imageList.add(start);
		imageList.add(highscore);
		imageList.add(setBlock);
		
		fontManagerList = new ArrayList<FontManager>();
		startFont = FontManager.makeFont();
		highScoreFont = FontManager.makeFont();
		setBlockFont = FontManager.makeFont();
		
		startFont.setText("START");
		// "START" is 5 characters, so x = 240 - 5 * 25 = 115; y adds half the bar height to the
		// start bar's y of 400 so the text sits on the bar's middle.
		startFont.setPosition(new Vector2(240 - startFont.getText().length() * 25, TextureManager.getTexture("textbar").getHeight()/2 + 400f));
		startFont.setScale(3);
		
		highScoreFont.setText("HIGHSCORE");
		// The y offset 240f matches the highscore bar's y, so the text stays centred on that bar.
		highScoreFont.setPosition(new Vector2(240 - highScoreFont.getText().length() * 15, TextureManager.getTexture("textbar").getHeight()/2 + 240f));
		highScoreFont.setScale(2);
		
		setBlockFont.setText("BLOCKS");
		setBlockFont.setPosition(new Vector2(240 - highScoreFont.getText().length() * 15, TextureManager.getTexture("textbar").getHeight()/2 + 80f));
		setBlockFont.setScale(3);
		
		fontManagerList.add(startFont);
		fontManagerList.add(highScoreFont);
		fontManagerList.add(setBlockFont);
		
		// The same grey as ScoreState, 100/255 for each of red, green and blue, fully opaque.
		apperenceState = new ApperenceState(100 / 255f, 100 / 255f, 100 / 255f, 1f);
	}

	public void handleInput() {
		menuCheck();
	}

	public void update(float dt) {
		handleInput();
		apperenceState.update(dt);
		// Runs after handleInput so a flag set by this frame's touch is acted on within the same
		// update.
		changeScreenSmooth(dt);
	}

	public void render(SpriteBatch sb) {
		Gdx.gl.glClearColor(apperenceState.getRed(), apperenceState.getGreen(), apperenceState.getBlue(), apperenceState.getAlpha());
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		cam.update();
		sb.setProjectionMatrix(cam.combined);
		sb.begin();
	
		for(Image textImageObject : imageList) {
			textImageObject.render(sb);
		}
		
		for(FontManager fontManagerObject : fontManagerList) {
			fontManagerObject.render(sb);
		}
	
		sb.end();
	}

	public void changeScreenSmooth(float dt) {
		if(startTimer) {
			// The timer only counts once some bar has been touched, and all three destinations
			// share it.
			timer += dt;
		}

		if(timer > 0.15f && goToDifficultyState) {
			gsm.set(new DifficultyState(gsm));
		}
		
		if(timer > 0.15f && goToHighScore) {
			gsm.set(new HighscoreState(gsm));
		}
		
		if(timer > 0.15f && goToBlocks) {
			gsm.set(new BlockState(gsm));
		}
	}

	public void menuCheck() {
		if(Gdx.input.isTouched()) {
			// A fresh Vector3 is built per touch; unproject then rewrites it in place into world
			// coordinates.
			mouse = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
			cam.unproject(mouse);

			if(imageList.get(1).getBounds().contains(mouse)) {
				startTimer = true;
				goToDifficultyState = true;
			}

			if(imageList.get(2).getBounds().contains(mouse)) {
				startTimer = true;
				goToHighScore = true;
			}
			
			if(imageList.get(3).getBounds().contains(mouse)) {
				startTimer = true;
				goToBlocks = true;
			}
		}
	}

	public void dispose() {
		// Releases the logo texture held in the TextureManager map.
		TextureManager.getTexture("tapblock").dispose();
	}
}
