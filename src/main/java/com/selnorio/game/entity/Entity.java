package com.selnorio.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Base of everything on the board: a Box for position and size, and the block size it was made
 * with.
 */
public abstract class Entity {

    protected Box bounds = new Box();
    protected int blockSize;

    public abstract void update(float dt);

    public abstract void inputHandler();

    public abstract void render(SpriteBatch sb);

    public float getX() {
        return bounds.x;
    }

    public void setX(float x) {
        bounds.x = x;
    }

    public float getY() {
        return bounds.y;
    }

    public void setY(float y) {
        bounds.y = y;
    }

    public float getWidth() {
        return bounds.width;
    }

    public float getHeight() {
        return bounds.height;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public Box getBounds() {
        return bounds;
    }
}
