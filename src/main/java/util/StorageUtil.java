package util;

import com.blankj.utilcode.util.Utils;

/**
 * Base folder of the app's saved files (the one the saved drawings go under, in "/appGallery").
 */
public class StorageUtil {

    public static String getStoragePath() {
        return Utils.getApp().getFilesDir().getPath();
    }
}
