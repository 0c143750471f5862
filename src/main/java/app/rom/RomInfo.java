/*
 * Reports whether the "ro.miui.ui.version.name" system property is present, working it out once
 * and caching the answer in miuiCache. Below API 26 it loads the system build.prop into buildProps
 * and checks for the key; from API 26 on it calls the hidden SystemProperties.get by reflection
 * and needs a non-empty value.
 */
package app.rom;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Detects MIUI: below Android O by reading build.prop, otherwise through
 * android.os.SystemProperties via reflection. The result is cached.
 */
public class RomInfo {
    public static Boolean miuiCache;
    public static Properties buildProps = new Properties();

    public static boolean isMiui() {
        // After the first call the cached answer is returned without reading anything again.
        if (miuiCache != null) {
            return miuiCache;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fis = null;
            try {
                File file = new File(Environment.getRootDirectory(), "build.prop");
                fis = new FileInputStream(file);
                buildProps.load(fis);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A read failure above is only printed, so this check sees whatever buildProps managed
            // to load and gives false if nothing was loaded.
            miuiCache = buildProps.containsKey("ro.miui.ui.version.name");
        } else {
            try {
                Class<?> spClz = Class.forName("android.os.SystemProperties");
                Method method = spClz.getDeclaredMethod("get", String.class);
                String miui = (String) method.invoke(null, "ro.miui.ui.version.name");
                miuiCache = !TextUtils.isEmpty(miui);
            } catch (Exception e) {
                // Any reflection failure, such as a missing class or method, is cached as false
                // like a real answer.
                miuiCache = false;
            }
        }
        return miuiCache;
    }
}
