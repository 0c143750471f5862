/* Stand-in for AndPermission's permission groups (shrunk name b.m.a.d_2). */
package b.m.a;

import android.Manifest;

/** Runtime permissions asked for together. */
public final class d_2 {

    private d_2() {
    }

    /** Reading and writing shared storage. */
    public static final String[] i = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
