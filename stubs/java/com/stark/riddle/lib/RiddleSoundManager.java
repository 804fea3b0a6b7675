// Stand-in for the riddle library's sound player (a device): it logs the sound instead of playing it.
package com.stark.riddle.lib;

import android.util.Log;

public class RiddleSoundManager {

    private static final RiddleSoundManager INSTANCE = new RiddleSoundManager();

    public static RiddleSoundManager getInstance() {
        return INSTANCE;
    }

    public void playPass() {
        play("pass");
    }

    public void playError() {
        play("error");
    }

    private void play(String sound) {
        Log.d("RiddleSound", sound);
    }
}
