/*
 * Reads the app's own version name through PackageManager and never returns null.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    /**
     * The versionName of the manifest, or "" if the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for the basic PackageInfo only, and versionName can still be null when
            // the manifest sets none.
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
