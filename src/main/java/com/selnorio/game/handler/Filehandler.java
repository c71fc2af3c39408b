/*
 * Wraps one named libGDX Preferences store. update writes an integer and flushes it at once, and
 * getValue reads it back, giving 0 for a missing key. The value field is a separate holder
 * unrelated to the store.
 */
package com.selnorio.game.handler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Filehandler {

    private Preferences pref;
    private Integer value;

    public Filehandler(String preference) {
        pref = Gdx.app.getPreferences(preference);
    }

    public void update(String key, Integer value) {
        pref.putInteger(key, value);
        pref.flush();
    }

    public int getValue(String key) {
        return pref.getInteger(key);
    }

    public Integer getInteger() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
