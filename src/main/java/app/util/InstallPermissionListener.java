/*
 * Positive-button handler for the install permission alert. On API 26 and above it opens the
 * system page where this app can be allowed to install packages.
 */
package app.util;

import android.content.DialogInterface;
import android.os.Build;

public class InstallPermissionListener implements DialogInterface.OnClickListener{
    public final AppUpdateHelper owner;


    @Override
    public void onClick(DialogInterface dialog, int which) { // 安装来自不明来源

        if (Build.VERSION.SDK_INT >= 26) {
            AppUpdateHelper.openInstallSettings(owner);
        }

    }

    public InstallPermissionListener(AppUpdateHelper owner) {
        this.owner = owner;
    }
}
