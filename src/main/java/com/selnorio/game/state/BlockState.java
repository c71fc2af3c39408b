/*
 * Block-skin selection screen. The constructor reads the saved block type from preferences, lays
 * out a title bar, four 150 by 150 block choices, a highlight frame and a back button, then
 * registers itself as the input processor. Taps handled in touchDown change blockType or return to
 * StartState. Every update fades the background, writes blockType back to preferences and moves
 * the highlight onto the chosen block, and render draws the images and then the title text.
 */
package com.selnorio.game.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.selnorio.game.Main;
import com.selnorio.game.handler.Filehandler;
import com.selnorio.game.texture.TextureManager;
import com.selnorio.game.ui.FontManager;
import com.selnorio.game.ui.Image;

import java.util.ArrayList;
import java.util.List;

public class BlockState extends State implements InputProcessor {

    private Filehandler filehandler;
    private int blockType;

    private Vector3 mouse;
    private ApperenceState apperenceState;

    private List<Image> imageList;
    private Image titleImage, block1Image, block2Image, block3Image, blockImage, selectedImage, backButton;

    private List<FontManager> fontManagerList;
    private FontManager titleFont;

    public BlockState(GSM gsm) {
        super(gsm);

        filehandler = new Filehandler("blockTypePref");
        // Preferences return 0 for a key never written, so on first run type 0, the plain "block"
        // image, is selected.
        blockType = filehandler.getValue("blocktype");

        mouse = new Vector3();

        apperenceState = new ApperenceState(100/255f, 100/255f, 100/255f, 1f);

        imageList = new ArrayList<Image>();
        // Centres the title bar horizontally: with width 480, its x is 240 minus half the texture
        // width.
        titleImage = Image.makeImage("textbar", new Vector2((Main.WIDTH/2) - (TextureManager.getTexture("textbar").getWidth()/2), 640));
        block1Image = Image.makeImage("block1", new Vector2(30, 400), 150, 150);
        block2Image = Image.makeImage("block2", new Vector2(295, 400), 150, 150);
        block3Image = Image.makeImage("block3", new Vector2(30, 80), 150, 150);
        blockImage = Image.makeImage("block", new Vector2(295, 80), 150, 150);
        backButton = Image.makeImage("backButton", new Vector2(10, Main.HEIGHT - 60));
        // The highlight starts at the origin and is moved over a choice by showSelected. It is
        // added to the list after the four blocks, so it draws on top of them.
        selectedImage = Image.makeImage("selectedBlock", new Vector2(), 150, 150);

        imageList.add(titleImage);
        imageList.add(block1Image);
        imageList.add(block2Image);
        imageList.add(block3Image);
        imageList.add(blockImage);
        imageList.add(selectedImage);
        imageList.add(backButton);

        fontManagerList = new ArrayList<FontManager>();
        titleFont = FontManager.makeFont();
        titleFont.setText("BLOCKS");
        // The title text sits 55 units right of and 60 units above the bar's lower-left corner.
        titleFont.setPosition(new Vector2(titleImage.getBounds().x + 55, titleImage.getBounds().y + 60));
        titleFont.setScale(3);

        fontManagerList.add(titleFont);

        showSelected();

        // Touches reach this screen only through touchDown, so handleInput is left empty.
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void update(float dt) {
        handleInput();
        apperenceState.update(dt);
        // Writes and flushes the preference on every frame, so the choice is kept even if the app
        // closes without leaving this screen.
        updateFileManager();

        showSelected();
    }

    @Override
    public void handleInput() {

    }

    @Override
    public void render(SpriteBatch sb) {
        Gdx.gl.glClearColor(apperenceState.getRed(), apperenceState.getGreen(), apperenceState.getBlue(), apperenceState.getAlpha());
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        cam.update();
        sb.setProjectionMatrix(cam.combined);

        sb.begin();
        for(Image imageObject : imageList) {
            imageObject.render(sb);
        }
        // Fonts are drawn after the images so the title text appears over its bar.
        for(FontManager fontManagerObject : fontManagerList) {
            fontManagerObject.render(sb);
        }
        sb.end();
    }

    @Override
    public void dispose() {

    }

    public void updateFileManager() {
        filehandler.update("blocktype", blockType);
    }

    public void showSelected() {
        // A blockType outside 0 to 3 matches no branch, and the highlight keeps its last position.
        if(blockType == 0) {
            selectedImage.getBounds().x = blockImage.getBounds().x;
            selectedImage.getBounds().y = blockImage.getBounds().y;
        }
        if(blockType == 1) {
            selectedImage.getBounds().x = block1Image.getBounds().x;
            selectedImage.getBounds().y = block1Image.getBounds().y;
        }
        if(blockType == 2) {
            selectedImage.getBounds().x = block2Image.getBounds().x;
            selectedImage.getBounds().y = block2Image.getBounds().y;
        }
        if(blockType == 3) {
            selectedImage.getBounds().x = block3Image.getBounds().x;
            selectedImage.getBounds().y = block3Image.getBounds().y;
        }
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
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        mouse.x = Gdx.input.getX();
        mouse.y = Gdx.input.getY();
        // unproject turns window coordinates, whose y runs downward, into camera world coordinates
        // that match the image bounds.
        cam.unproject(mouse);

        if(blockImage.getBounds().contains(mouse)) {
            blockType = 0;
        }
        if(block1Image.getBounds().contains(mouse)) {
            blockType = 1;
        }
        if(block2Image.getBounds().contains(mouse)) {
            blockType = 2;
        }
        if(block3Image.getBounds().contains(mouse)) {
            blockType = 3;
        }
        if(backButton.getBounds().contains(mouse)) {
            // Clearing the processor first stops this replaced screen from receiving further touch
            // events.
            Gdx.input.setInputProcessor(null);
            gsm.set(new StartState(gsm));
        }

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
