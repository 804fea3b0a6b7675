// Stand-in for the maker's SDK file path helper.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /** @return a new file path in the app's files folder + dir (created), named by the time, ending in ext */
    public static String generateFilePath(String dir, String ext) {
        String folder = Utils.getApp().getFilesDir().getPath() + dir;
        new File(folder).mkdirs();
        return folder + "/" + System.currentTimeMillis() + ext;
    }
}
