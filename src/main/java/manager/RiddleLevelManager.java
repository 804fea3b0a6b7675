package manager;

import com.blankj.utilcode.util.SPUtils;

/**
 * The persisted current riddle level: the level dialog stores the pick, the riddle screen reads and advances it.
 */
public class RiddleLevelManager {

    public static final SPUtils prefs = SPUtils.getInstance("riddle_level");

    /** @return the key of the current level of a function type and riddle kind */
    public static String getLevelKey(String funcType, String kind) {
        return funcType + "_level_" + kind;
    }
}
