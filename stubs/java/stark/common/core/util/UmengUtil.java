// Stand-in for the analytics SDK wrapper: events are only written to the log.
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UmengUtil {

    public static void umEvent(Context ctx, String eventId, Map<String, String> attrs) {
        Log.i("UmengUtil", eventId + " " + attrs);
    }
}
