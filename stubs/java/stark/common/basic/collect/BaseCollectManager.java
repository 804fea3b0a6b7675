// Stand-in for the maker's SDK collect store: a set of strings persisted in SharedPreferences.
package stark.common.basic.collect;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseCollectManager {

    private static final String KEY = "items";
    private final SPUtils mSp;

    /** @param name name of the persisted set */
    protected BaseCollectManager(String name) {
        mSp = SPUtils.getInstance(name);
    }

    private Set<String> items() {
        return new HashSet<>(mSp.getStringSet(KEY));
    }

    public boolean isCollect(String item) {
        return mSp.getStringSet(KEY).contains(item);
    }

    public void add(String item) {
        Set<String> set = items();
        set.add(item);
        mSp.put(KEY, set);
    }

    public void del(String item) {
        Set<String> set = items();
        set.remove(item);
        mSp.put(KEY, set);
    }
}
