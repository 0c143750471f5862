/*
 * Click handler that closes the update prompt and then runs the helper's permission check, which
 * either asks for install permission or starts the download.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class InstallClickListener implements View.OnClickListener {
    public final AppUpdateHelper owner;
    public final Dialog dialog;
    public final Context context;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        this.owner.checkPermissionsAndDownload(context);
    }

    public InstallClickListener(AppUpdateHelper owner, Dialog dialog, Context context) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
    }
}
