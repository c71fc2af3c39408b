/*
 * Fades a background colour up from all zero to a target. Each update adds dt to timer and
 * recomputes every channel as its max times timer, with timer capped at 1. Callers read the
 * channels through the getters to clear the screen.
 */
package com.selnorio.game.state;

public class ApperenceState {

    private float redMax;
    private float greenMax;
    private float blueMax;
    private float alphaMax;

    private float red;
    private float green;
    private float blue;
    private float alpha;

    private float timer;

    /**
     * All channels and timer start at 0, so the first frame draws close to the zero colour.
     * alphaMax has no setter and keeps the value passed in here.
     */
    public ApperenceState(float redMax, float greenMax, float blueMax, float alphaMax) {
        this.redMax = redMax;
        this.greenMax = greenMax;
        this.blueMax = blueMax;

        this.greenMax = greenMax;

        this.alphaMax = alphaMax;

        this.red = 0;
        this.green = 0;
        this.blue = 0;
        this.alpha = 0;

        this.timer = 0;
    }

    /**
     * Adding dt before recomputing makes the colour follow total elapsed time rather than frame
     * count.
     */
    public void update(float dt) {
        timer += dt;
        changeApperence();
    }

    /**
     * For example, with redMax 100/255 (about 0.392), red is about 0.196 after 0.5 seconds. Timer
     * is capped at 1 before the channels are computed, so the fade takes about one second and then
     * holds the max colour.
     */
    public void changeApperence() {
        if(timer >= 1) {
          timer = 1;
        }

        red = redMax * timer;
        green = greenMax * timer;
        blue = blueMax * timer;
        alpha = alphaMax * timer;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setRed(float red) {
        this.red = red;
    }

    public float getRed() {
        return this.red;
    }

    public void setGreen(float green) {
        this.green = green;
    }

    public float getGreen() {
        return this.green;
    }

    public void setBlue(float blue) {
        this.blue = blue;
    }

    public float getBlue() {
        return this.blue;
    }

    /**
     * Setting timer back to 0 restarts the fade on the next update. The channel values themselves
     * change only when changeApperence runs.
     */
    public void setTimer(float timer) {
        this.timer = timer;
    }

    public float getTimer() {
        return this.timer;
    }

    public void setRedMax(float redMax) {
        this.redMax = redMax;
    }

    public void setGreenMax(float greenMax) {
        this.greenMax = greenMax;
    }

    public void setBlueMax(float blueMax) {
        this.blueMax = blueMax;
    }
}
