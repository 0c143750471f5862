/* Stand-in for AndPermission's permission groups. */
package com.yanzhenjie.permission.runtime;

import android.Manifest;

/** Runtime permissions asked for together. */
public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        /** Reading and writing shared storage. */
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
