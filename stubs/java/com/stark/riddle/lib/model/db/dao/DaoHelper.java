// Stand-in for the riddle library's query interface. Kind "" means all kinds; results come on the main thread.
package com.stark.riddle.lib.model.db.dao;

import com.stark.riddle.lib.model.bean.Riddle;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public interface DaoHelper {

    /** Number of riddles of the kind. */
    void getCount(String kind, IRetCallback<Integer> callback);

    /** Up to limit riddles of the kind from position offset, in id order. */
    void getByKind(String kind, int offset, int limit, IRetCallback<List<Riddle>> callback);
}
