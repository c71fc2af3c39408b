/*
 * A falling square pickup drawn with the "slowPackage" texture. makeSlowPackage places it at the
 * given position with size blockSize and speed 6, and each update lowers it by speed. The
 * makeSlowPackage flag is only stored and returned for callers.
 */
package com.selnorio.game.entity.packages;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.selnorio.game.entity.Entity;
import com.selnorio.game.texture.TextureManager;

public class SlowPackage extends Entity {

    private int speed;
    private boolean makeSlowPackage;

    public static SlowPackage makeSlowPackage(Vector2 position, int blockSize) {
        SlowPackage slowPackage = new SlowPackage();
        slowPackage.blockSize = blockSize;
        slowPackage.bounds.x = position.x;
        slowPackage.bounds.y = position.y;
        slowPackage.bounds.width = blockSize;
        slowPackage.bounds.height = blockSize;

        slowPackage.speed = 6;

        return slowPackage;
    }

    @Override
    public void update(float dt) {
        // The step does not use dt, so the package falls speed units per call: at speed 6 and 60
        // calls a second that is 360 units a second.
        this.setY(this.getY() - speed);
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.draw(TextureManager.getTexture("slowPackage"), bounds.x, bounds.y, bounds.width, bounds.height);
    }

    @Override
    public void inputHandler() {

    }

    public void setMakeSlowPackage(boolean makeSlowPackage) {
        this.makeSlowPackage = makeSlowPackage;
    }

    public boolean getMakeSlowPackage() {
        return this.makeSlowPackage;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
