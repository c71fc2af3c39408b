/*
 * Shows the saved score: the constructor reads "scoreInt" through a Filehandler and builds a title
 * label, a score label, a bar and a back button. update polls input and steps the ApperenceState
 * colour. render clears to that colour, then draws the images with the labels on top. Touching the
 * back button replaces this state with a StartState.
 */
package com.selnorio.game.state;

import com.badlogic.gdx.Gdx;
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

public class ScoreState extends State {
	private ApperenceState apperenceState = new ApperenceState(100 / 255f, 100 / 255f, 100 / 255f, 1f);
	private Vector3 mouse;

	private Filehandler scoreFileHandler = new Filehandler("scorePref");
	
	private List<Image> imageList = new ArrayList<Image>();
	/**
	 * Centred on x 240 by subtracting half the texture width; the viewport used here already
	 * exists because field initialisers run after the State constructor.
	 */
	private Image scoreImage = Image.makeImage("textbar", new Vector2(240 - TextureManager.getTexture("textbar").getWidth()/2, 590 - viewport.getBottomGutterHeight()));
	private Image backButton = Image.makeImage("backButton", new Vector2(10, 740));
	
	private List<FontManager> fontManagerList;
	private FontManager titleFont;
	private FontManager scoreFont;
	
	private float timer;
	private boolean startTimer;
	
	public ScoreState(GSM gsm) {
		super(gsm);
		
		imageList.add(scoreImage);
		imageList.add(backButton);
		
		fontManagerList = new ArrayList<FontManager>();
		titleFont = FontManager.makeFont();
		scoreFont = FontManager.makeFont();
		
		titleFont.setText("SCORE");
		// "SCORE" has 5 characters, so x = 240 - 5 * 24 = 120, a rough centring by text length.
		titleFont.setPosition(new Vector2(240 - titleFont.getText().length() * 24, 650));
		titleFont.setScale(3);
		
		scoreFont.setText(scoreFileHandler.getValue("scoreInt") + "");
		// Same idea at 18 per character: a score of "42" starts at x = 240 - 2 * 18 = 204.
		scoreFont.setPosition(new Vector2(240 - scoreFont.getText().length() * 18, 400));
		scoreFont.setScale(3);
		
		fontManagerList.add(titleFont);
		fontManagerList.add(scoreFont);
	}
	
	public void update(float dt) {
		handleInput();
		apperenceState.update(dt);
		
		if(startTimer) {
			timer += dt;
		}
		// With startTimer on, once more than 0.2 seconds have built up, a StartState is pushed
		// over this one.
		if(timer > 0.2f) {
			gsm.push(new StartState(gsm));
		}
	}

	public void handleInput() {
		mouse = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
		// Maps the touch from window pixels, y down, into camera world units so it can be compared
		// with the button's bounds.
		cam.unproject(mouse);

		if(Gdx.input.isTouched()) {
			if(backButton.getBounds().contains(mouse)) {
				gsm.set(new StartState(gsm));
			}
		}
	}

	public void render(SpriteBatch sb) {
		Gdx.gl.glClearColor(apperenceState.getRed(), apperenceState.getGreen(), apperenceState.getBlue(), apperenceState.getAlpha());
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		cam.update();
		sb.setProjectionMatrix(cam.combined);
		sb.begin();

		for(Image imageObject : imageList) {
			imageObject.render(sb);
		}
		
		for(FontManager fontMangerObject : fontManagerList) {
			fontMangerObject.render(sb);
		}
		
		sb.end();
	}

	public void dispose() {
		TextureManager.getTexture("textbar").dispose();
	}
}
