/*
 * Keeps loaded sounds in a static map keyed by name, read from the internal "sounds/" folder. The
 * constructor must run first because it creates the map, and getSound returns null for an unknown
 * key.
 */
package com.selnorio.game.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

public class SoundManager {

    static HashMap<String, Sound> hashmapManager;

    public SoundManager() {
        hashmapManager = new HashMap<>();
    }

    public static void add(String key, String filepath) {
        hashmapManager.put(key, Gdx.audio.newSound(Gdx.files.internal("sounds/" + filepath)));
    }

    public static void loadAllSounds() {
        add("lostSound", "lostSound.mp3");
        add("blockDeadSound", "blockDeadSound.mp3");
    }

    public static Sound getSound(String key) {
        return hashmapManager.get(key);
    }

}
