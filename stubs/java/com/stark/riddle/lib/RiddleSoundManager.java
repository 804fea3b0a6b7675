// Stand-in for the riddle library's sound player (a device): it records and logs the last sound instead of playing it.
package com.stark.riddle.lib;

import android.util.Log;

public class RiddleSoundManager {

    private static final RiddleSoundManager INSTANCE = new RiddleSoundManager();
    private String mLastSound;

    public static RiddleSoundManager getInstance() {
        return INSTANCE;
    }

    public void playPass() {
        play("pass");
    }

    public void playError() {
        play("error");
    }

    /** @return "pass" or "error", the last sound asked for, or null */
    public String getLastSound() {
        return mLastSound;
    }

    private void play(String sound) {
        mLastSound = sound;
        Log.d("RiddleSound", sound);
    }
}
