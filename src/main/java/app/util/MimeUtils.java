package app.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * MIME types from file names, for opening files in other apps.
 */
public final class MimeUtils {

    private MimeUtils() {
    }

    /**
     * The type of the file's extension ("report.pdf" gives "application/pdf"), or the wildcard
     * type that any viewer accepts when the name has no known extension.
     */
    public static String getMimeType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0) {
            String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }
}
