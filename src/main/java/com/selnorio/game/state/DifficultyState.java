/*
 * Difficulty menu: four text bars stacked down the screen, each labelled with its level, over a
 * background that fades in. On every update, handleInput polls for a touch and converts it to
 * world coordinates. If the touch lands on a bar, this state is replaced by a GameState built for
 * that difficulty. render clears to the fading colour and draws the bars, then the labels.
 */
package com.selnorio.game.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.selnorio.game.Main;
import com.selnorio.game.texture.TextureManager;
import com.selnorio.game.ui.FontManager;
import com.selnorio.game.ui.Image;

import java.util.ArrayList;
import java.util.List;

public class DifficultyState extends State{

    private Vector3 mouse;

    private List<FontManager> fontManagerList;
    private FontManager easyFont, mediumFont, hardFont, insaneFont;

    private ApperenceState apperenceState;

    private List<Image> textImageList;
    private Image easyImage, mediumImage, hardImage, insaneImage;

    public DifficultyState(GSM gsm) {
        super(gsm);

        mouse = new Vector3();

        textImageList = new ArrayList<Image>();

        fontManagerList = new ArrayList<FontManager>();
        easyFont = FontManager.makeFont();
        easyFont.setText("EASY");
        // Each label is roughly centred by shifting it left a fixed amount per character. For
        // EASY, 240 minus 4 times 25 gives x 140, and its y is the bar's bottom, 640, plus half
        // the bar height.
        easyFont.setPosition(new Vector2((Main.WIDTH/2) - (easyFont.getText().length() * 25), 640 + (TextureManager.getTexture("textbar").getHeight()/2)));
        easyFont.setScale(3);
        mediumFont = FontManager.makeFont();
        mediumFont.setText("MEDIUM");
        // The same scheme uses other per-letter widths: MEDIUM gets 240 - 6*22 = 108, HARD 240 -
        // 4*27 = 132 and INSANE 240 - 6*23 = 102. Each label sits at the vertical middle of its
        // bar.
        mediumFont.setPosition(new Vector2((Main.WIDTH/2) - (mediumFont.getText().length() * 22), (TextureManager.getTexture("textbar").getHeight()/2) + 456));
        mediumFont.setScale(3);
        hardFont = FontManager.makeFont();
        hardFont.setText("HARD");
        hardFont.setPosition(new Vector2((Main.WIDTH/2) - (hardFont.getText().length() * 27), (TextureManager.getTexture("textbar").getHeight()/2) + 268));
        hardFont.setScale(3);
        insaneFont = FontManager.makeFont();
        insaneFont.setText("INSANE");
        insaneFont.setPosition(new Vector2((Main.WIDTH/2) - (insaneFont.getText().length() * 23), (TextureManager.getTexture("textbar").getHeight()/2) + 80));
        insaneFont.setScale(3);

        fontManagerList.add(easyFont);
        fontManagerList.add(mediumFont);
        fontManagerList.add(hardFont);
        fontManagerList.add(insaneFont);

        apperenceState = new ApperenceState(100/255f, 100/255f, 100/255f, 1);

        // The bars share the centred x of 240 minus half the textbar width and sit at y 640, 456,
        // 268 and 80 from top to bottom. Their list order matches EASY to INSANE, which
        // difficultyCheck relies on by index.
        easyImage = Image.makeImage("textbar", new Vector2((Main.WIDTH/2) - (TextureManager.getTexture("textbar").getWidth()/2), 640));
        mediumImage = Image.makeImage("textbar", new Vector2((Main.WIDTH/2) - (TextureManager.getTexture("textbar").getWidth()/2), 456));
        hardImage = Image.makeImage("textbar", new Vector2((Main.WIDTH/2) - (TextureManager.getTexture("textbar").getWidth()/2), 268));
        insaneImage = Image.makeImage("textbar", new Vector2((Main.WIDTH/2) - (TextureManager.getTexture("textbar").getWidth()/2), 80));

        textImageList.add(easyImage);
        textImageList.add(mediumImage);
        textImageList.add(hardImage);
        textImageList.add(insaneImage);
    }

    @Override
    public void update(float dt) {
        handleInput();
        apperenceState.update(dt);
    }

    @Override
    public void handleInput() {
        difficultyCheck();
    }

    public void difficultyCheck() {
        // isTouched is polled each frame rather than handled through events, so a held finger is
        // checked on every update until it is over a bar.
        if(Gdx.input.isTouched()) {
            mouse = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
            cam.unproject(mouse);
            // The else-if chain creates at most one GameState per check, testing the bars from
            // EASY downward.
            if(textImageList.get(0).getBounds().contains(mouse)) {
                gsm.set(new GameState(gsm, Difficulty.difficultyState.EASY));
            } else if(textImageList.get(1).getBounds().contains(mouse)) {
                gsm.set(new GameState(gsm, Difficulty.difficultyState.MEDIUM));
            } else if(textImageList.get(2).getBounds().contains(mouse)) {
                gsm.set(new GameState(gsm, Difficulty.difficultyState.HARD));
            } else if(textImageList.get(3).getBounds().contains(mouse)) {
                gsm.set(new GameState(gsm, Difficulty.difficultyState.INSANE));
            }
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        Gdx.gl.glClearColor(apperenceState.getRed(), apperenceState.getGreen(), apperenceState.getBlue(), apperenceState.getAlpha());
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        cam.update();
        sb.setProjectionMatrix(cam.combined);

        sb.begin();
        for(Image textImageObject : textImageList) {
            textImageObject.render(sb);
        }
        for(FontManager fontManagerObject : fontManagerList) {
            fontManagerObject.render(sb);
        }
        sb.end();
    }

    @Override
    public void dispose() {
        TextureManager.getTexture("textbar").dispose();
    }
}
