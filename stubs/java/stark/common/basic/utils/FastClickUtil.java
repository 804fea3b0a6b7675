// Stand-in for the maker's SDK repeated-click guard.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;

    /** @return true when called again within INTERVAL ms of the previous accepted click */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick < INTERVAL) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
