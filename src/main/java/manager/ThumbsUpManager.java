package manager;

import stark.common.basic.collect.BaseCollectManager;

/**
 * The persisted set of liked item urls: FragmentCampExpress toggles it, CampExpressAdapter shows it.
 */
public class ThumbsUpManager extends BaseCollectManager {

    private static ThumbsUpManager sInstance;

    private ThumbsUpManager() {
        super("thumbs_up");
    }

    public static synchronized ThumbsUpManager getInstance() {
        if (sInstance == null) {
            sInstance = new ThumbsUpManager();
        }
        return sInstance;
    }
}
