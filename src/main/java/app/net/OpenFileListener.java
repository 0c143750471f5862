/*
 * Handles the open button of the finished download dialog. Image URLs, by the same case-sensitive
 * extension list DownloadHandler uses, are shown from the remote URL in a popup. Any other file
 * opens in CommonWebViewActivity from the local copy, whose path is built the way writeBodyToFile
 * builds it: the external storage root plus the last URL segment. The dialog is dismissed in both
 * cases.
 */
package app.net;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import app.util.DebouncedClickListener;
import app.util.PopupManager;

import com.example.ywt.work.activity.CommonWebViewActivity;

public class OpenFileListener extends DebouncedClickListener {
    private final DownloadDialog dialog;
    private final Context context;

    public OpenFileListener(DownloadDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onSafeClick(View v) {
        PopupManager popupManager = new PopupManager();
        String fileName = dialog.getFileUrl().substring(dialog.getFileUrl().lastIndexOf("/") + 1, dialog.getFileUrl().length());
        String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String url = fileDir + "/" + fileName;
        if (dialog.getFileUrl().endsWith("jpg") || dialog.getFileUrl().endsWith("png")
                || dialog.getFileUrl().endsWith("JPG") || dialog.getFileUrl().endsWith("jpeg")) {
            popupManager.showUrlPopup(context,dialog.getFileUrl());
        } else {
            Intent intent = new Intent();
            intent.setClass(context, CommonWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("isOpenFile", true);
            context.startActivity(intent);
        }
        dialog.getDialog().dismiss();
    }
}
