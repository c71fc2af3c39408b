/*
 * A falling block entity. makeBlock builds a blockSize square at the given position with the
 * "block" texture and a not-dead flag. update lowers it by speed times dt, and render draws
 * whatever texture key is currently set, looked up through TextureManager.
 */
package com.selnorio.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.selnorio.game.texture.TextureManager;

public class Block extends Entity {

    private boolean isDead;

    private int speed;
    private String texture;

    public static Block makeBlock(Vector2 position, int blockSize) {
        Block block = new Block();

        block.setTexture("block");
        block.setIsDead(false);
        block.blockSize = blockSize;
        block.bounds.x = position.x;
        block.bounds.y = position.y;
        block.bounds.width = block.blockSize;
        block.bounds.height = block.blockSize;

        return block;
    }

    @Override
    public void update(float dt) {
        // Movement is scaled by the frame time: with speed 300 and dt 0.016 the block drops 4.8
        // units. speed is 0 until setSpeed is called, so a fresh block stays put.
        setY(getY() - speed * dt);
    }

    @Override
    public void inputHandler() {

    }

    @Override
    public void render(SpriteBatch sb) {
        sb.draw(TextureManager.getTexture(getTexture()), getX(), getY(), getWidth(), getHeight());
    }

    public void setIsDead(boolean isdead) {
        this.isDead = isdead;
    }

    public boolean isDead() {
        return this.isDead;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return this.speed;
    }

    public String getTexture() {
        return this.texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }
}
