/*
 * Shows the stored high score on its own screen and lets the player tap a back button to go to the
 * start screen. The constructor reads the value saved under "highscoreInt" through a Filehandler
 * opened on "highscorePref". It builds the title and score text, a text bar image and the back
 * button, then registers itself as the input processor. Each update advances the background colour
 * held in an ApperenceState and refreshes the score font. Render clears the screen to that colour
 * and draws the images before the fonts, so the text sits on top of the bar.
 */
package com.selnorio.game.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.selnorio.game.handler.Filehandler;
import com.selnorio.game.texture.TextureManager;
import com.selnorio.game.ui.FontManager;
import com.selnorio.game.ui.Image;

import java.util.ArrayList;
import java.util.List;

public class HighscoreState extends State implements InputProcessor{
	
	private Filehandler filehandler;
	
	private Vector3 mouse;
	
	private List<FontManager> fontManagerList;
	private FontManager titleFont;
	private FontManager scoreFont;
	
	private ApperenceState apperenceState;
	
	private List<Image> imageList;
	private Image highScore;
	private Image backButton;
	
	private float timer;
	
	private boolean startTimer;
	
	public HighscoreState(GSM gsm) {
		super(gsm);
		
		//Make a file handler
		filehandler = new Filehandler("highscorePref");
		
		//Make a fontlist
		fontManagerList = new ArrayList<FontManager>();
		//Get the fontManager
		titleFont = FontManager.makeFont();
		//Get the fontManager
		scoreFont = FontManager.makeFont();
		titleFont.setText("HIGHSCORE");
		// The x offset moves left by 19 units per character so the text sits roughly centred on
		// 240; the 9-character "HIGHSCORE" starts at 240 - 171 = 69.
		titleFont.setPosition(new Vector2(240 - titleFont.getText().length() * 19, 650));
		titleFont.setScale(2.5f);
		// Appending an empty string turns the stored int into text, so its digit count drives the
		// position set below.
		scoreFont.setText(filehandler.getValue("highscoreInt") + "");
		// This centres the score the same way at 20 units per digit: a score of 42 starts at 240 -
		// 2 * 20 = 200.
		scoreFont.setPosition(new Vector2(240 - scoreFont.getText().length() * 20, 400));
		scoreFont.setScale(3);
		fontManagerList.add(titleFont);
		fontManagerList.add(scoreFont);
		
		//Get apperenceState
		apperenceState = new ApperenceState(100 / 255.0f, 100 / 255.0f, 100 / 255.0f, 1.0f);
		//Get imageList
		imageList = new ArrayList<Image>();
		//Get highscore
		highScore = Image.makeImage("textbar", new Vector2(240 - TextureManager.getTexture("textbar").getWidth() / 2, 590));
		//Get back button
		backButton = Image.makeImage("backButton", new Vector2(10,740));
		//Add highscore
		imageList.add(highScore);
		imageList.add(backButton);
		
		//Timer
		timer = 0f;
		
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void handleInput() {
		
	}

	@Override
	public void update(float dt) {
		handleInput();
		apperenceState.update(dt);
		scoreFont.update();
		if(startTimer)
			timer += dt;
		if(timer > 0.2f)
			gsm.push(new StartState(gsm));	
	}

	@Override
	public void render(SpriteBatch sb) {
		Gdx.gl.glClearColor(apperenceState.getRed(), apperenceState.getGreen(), apperenceState.getBlue(), apperenceState.getAlpha());
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		cam.update();
		sb.setProjectionMatrix(cam.combined);
		
		sb.begin();
		for(Image imageObject : imageList){
			imageObject.render(sb);
		}
		for(FontManager fontManagerObject : fontManagerList){
			fontManagerObject.render(sb);
		}
		sb.end();
	}

	@Override
	public void dispose() {
		TextureManager.getTexture("textbar").dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character){
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button){
		//Get mouse
		mouse = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
		//Unproject
		cam.unproject(mouse);
		
		if(backButton.getBounds().contains(mouse)){
			// Detaching this state from input before switching states means later touches no
			// longer reach it.
			Gdx.input.setInputProcessor(null);
			gsm.set(new StartState(gsm));
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button){
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer){
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY){
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
