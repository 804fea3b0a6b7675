package callback;

import androidx.annotation.Nullable;

/**
 * Result of a content request: success flag, message (the error text on failure) and the data.
 */
public interface RequestCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
