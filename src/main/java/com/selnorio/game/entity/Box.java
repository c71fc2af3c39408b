package com.selnorio.game.entity;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * A libGDX Rectangle that also takes the unprojected Vector3 of a touch.
 */
public class Box extends Rectangle {

    public Box() {
    }

    public Box(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public boolean contains(Vector3 point) {
        return contains(point.x, point.y);
    }
}
