// Device stand-in for the maker's SDK permission helper: the system prompt always grants.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class StkPermissionHelper {

    public static Builder permission(String... permissions) {
        return new Builder();
    }

    public static class Builder {
        private ACallback mCallback;

        public Builder reqPermissionDesc(String desc) {
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        /** Grants: onGranted is posted to the main thread. */
        public void request() {
            ACallback callback = mCallback;
            new Handler(Looper.getMainLooper()).post(callback::onGranted);
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
