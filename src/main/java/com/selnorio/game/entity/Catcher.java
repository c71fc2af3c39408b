/*
 * A square catcher entity whose look depends only on its texture key. makeCatcher sets its bounds
 * and a 0.1 s blink window. updateCatcherType and updateCatcherTypeClicked choose the normal or
 * pressed texture for block types 0 to 3, and blink switches between a blank texture and the
 * normal one based on timer. update does nothing, so timer changes only through setTimer.
 */
package com.selnorio.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.selnorio.game.texture.TextureManager;

public class Catcher extends Entity {

    private String texture;
    private float timer;
    private float maxTimer;

    /**
     * texture stays null here until one of the texture setters runs.
     */
    public static Catcher makeCatcher(Vector2 position, int blockSize) {
        Catcher catcher = new Catcher();

        catcher.timer = 0;
        catcher.maxTimer = 0.1f;
        catcher.blockSize = blockSize;
        catcher.bounds.x = position.x;
        catcher.bounds.y = position.y;
        catcher.bounds.width = catcher.blockSize;
        catcher.bounds.height = catcher.blockSize;

        return catcher;
    }

    @Override
    public void update(float dt) {

    }

    @Override
    public void inputHandler() {

    }

    @Override
    public void render(SpriteBatch sb) {
        sb.draw(TextureManager.getTexture(getTexture()), getX(), getY(), getWidth(), getHeight());
    }

    public void blink(int blocktype) {
        // While timer is below maxTimer the catcher shows "blank". For example, with the default
        // 0.1, timer 0.05 gives blank and timer 0.1 restores the type's normal texture.
        if(timer < maxTimer) {
            this.setTexture("blank");
        } else {
            updateCatcherType(blocktype);
        }
    }

    public void updateCatcherType(int blocktype) {
        // Values other than 0 to 3 match no branch and leave the current texture unchanged.
        if(blocktype == 0) texture = "catcher";
        if(blocktype == 1) texture = "catcher1";
        if(blocktype == 2) texture = "catcher2";
        if(blocktype == 3) texture = "catcher3";
    }

    public void updateCatcherTypeClicked(int blocktype) {
        if(blocktype == 0) texture = "clickedCatcher";
        if(blocktype == 1) texture = "clickedCatcher1";
        if(blocktype == 2) texture = "clickedCatcher2";
        if(blocktype == 3) texture = "clickedCatcher3";
    }

    public void setTimer(float timer) {
        this.timer = timer;
    }

    public float getTimer() {
        return this.timer;
    }

    public void setMaxTimer(float maxtimer) {
        this.maxTimer = maxtimer;
    }

    public float getMaxTimer() {
        return this.maxTimer;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }
}
