package collect;

import stark.common.basic.collect.BaseCollectManager;

/**
 * Solved riddles, by description: the riddle screen adds one on a right answer, the level list marks it passed.
 */
public class CollectManager extends BaseCollectManager {

    private static CollectManager sInstance;

    private CollectManager() {
        super("riddle_solved");
    }

    public static synchronized CollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectManager();
        }
        return sInstance;
    }
}
