/*
 * Applies download-thread updates on the Looper it was created on. Message 1 copies the helper's
 * progress into the static progress bar, and message 2 stores updateType "1" in PrefsStore and
 * starts the APK install.
 */
package app.util;

import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;

public class DialogHandler extends Handler {
    public final AppUpdateHelper owner;

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        switch (msg.what) {
            case 1:
                ProgressBar progressBar = AppUpdateHelper.getProgressBar();
                progressBar.setProgress(AppUpdateHelper.getProgress(owner));
                break;
            case 2:
                PrefsStore.putValue("updateType", "1");
                owner.installApk(AppUpdateHelper.getContext(owner));
        }
    }

    public DialogHandler(AppUpdateHelper owner) {
        super();
        this.owner = owner;
    }
}
