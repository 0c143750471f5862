/*
 * Does the UI side of a download on the Looper it was bound to, driven by message codes from
 * DownloadCallback and writeBodyToFile. Code 3 opens the progress dialog, code 1 carries a
 * percentage in arg1, and code 5 reports a bad file address.
 */
package app.net;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.util.PopupManager;
import app.util.ToastUtils;

public class DownloadHandler extends Handler {
    private final DownloadDialog downloadDialog;

    public DownloadHandler(DownloadDialog downloadDialog) {
        this.downloadDialog = downloadDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                downloadDialog.getProgressBar().setProgress(msg.arg1);
                // The dialog switches to its finished state only when the bar reads 100: the title
                // changes and both buttons are shown.
                if (downloadDialog.getProgressBar().getProgress() == 100) {
                    downloadDialog.getTitleView().setText("下载完成");
                    downloadDialog.getCancelButton().setVisibility(View.VISIBLE);
                    downloadDialog.getOpenButton().setVisibility(View.VISIBLE);
                    // The extension test is case-sensitive; apart from the listed JPG, upper-case
                    // names fall through. For these images the remote URL is shown in a popup and
                    // the dialog is dismissed at once.
                    if (downloadDialog.getFileUrl().endsWith("jpg") || downloadDialog.getFileUrl().endsWith("png")
                            || downloadDialog.getFileUrl().endsWith("JPG") || downloadDialog.getFileUrl().endsWith("jpeg")) {
                        String fileName = downloadDialog.getFileUrl().substring(downloadDialog.getFileUrl().lastIndexOf("/") + 1, downloadDialog.getFileUrl().length());
                        PopupManager popupManager = new PopupManager();
                        String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                        String url = fileDir + "/" + fileName;
                        popupManager.showUrlPopup(downloadDialog.context,downloadDialog.getFileUrl());
                        downloadDialog.getDialog().dismiss();
                    }
                    //进入到页面中去,让用户去选择到底是打开还是直接下载到手机上
                }
                break;
            case 3:
                downloadDialog.showDownloadDialog(downloadDialog.context);
                break;
            case 5:
                ToastUtils.showToast("文件地址错误");
                break;
        }
    }
}
