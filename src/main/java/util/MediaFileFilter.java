package util;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts image files by extension: png, jpg, jpeg, webp, gif, bmp.
 */
public class MediaFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(png|jpe?g|webp|gif|bmp)");
    }
}
