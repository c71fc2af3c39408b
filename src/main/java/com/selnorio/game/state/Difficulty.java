/*
 * Holds the chosen difficulty and maps it onto a Tiles object. applyDifficulty passes 3, 4, 5 or 6
 * to setTileLength for EASY through INSANE, and leaves the tiles unchanged while no difficulty has
 * been set.
 */
package com.selnorio.game.state;

import com.selnorio.game.ui.Tiles;

public class Difficulty {

    private difficultyState diff;

    public enum difficultyState {
        EASY, MEDIUM, HARD, INSANE
    }

    public void setDifficulty(difficultyState diff) {
        this.diff = diff;
    }

    public difficultyState getDifficulty() {
        return this.diff;
    }

    public void applyDifficulty(Tiles tiles) {
        if(diff == difficultyState.EASY) {
            tiles.setTileLength(3);
        } else if(diff == difficultyState.MEDIUM) {
            tiles.setTileLength(4);
        } else if(diff == difficultyState.HARD) {
            tiles.setTileLength(5);
        } else if(diff == difficultyState.INSANE) {
            tiles.setTileLength(6);
        }
    }
}
