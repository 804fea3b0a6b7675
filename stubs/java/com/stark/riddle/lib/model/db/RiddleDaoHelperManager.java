// Stand-in for the riddle library's database access point.
package com.stark.riddle.lib.model.db;

import com.stark.riddle.lib.model.db.dao.RiddleDaoHelper;

public class RiddleDaoHelperManager {

    private static final RiddleDaoHelper RIDDLE_DB_HELPER = new RiddleDaoHelper();

    public static RiddleDaoHelper getRiddleDbHelper() {
        return RIDDLE_DB_HELPER;
    }
}
