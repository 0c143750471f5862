package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app saves files it makes itself, such as signature images.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * The app's own pictures folder on external storage, or its internal files folder when no
     * external storage is mounted; the folder is created when missing.
     */
    public static String getSaveDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
