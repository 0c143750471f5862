/*
 * Finishes the asynchronous request that DownloadDialog.startDownload enqueues, and runs on
 * OkHttp's worker thread. A failed call shows a toast. A non-success status posts message 5 to the
 * dialog's handler. A success posts message 3 and then streams the body to disk.
 */
package app.net;

import android.os.Message;

import app.util.ToastUtils;

import okhttp3.Response;

import java.io.IOException;

public class DownloadCallback implements okhttp3.Callback {
    private final DownloadDialog dialog;
    private final String url;

    public DownloadCallback(DownloadDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        ToastUtils.showToast("下载失败");
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        Message message = new Message();
        if (response.isSuccessful()) {
            //请求成功，通知Handler显示下载对话框
            message.what = 3;
            // Message 3 is posted before writing starts, so the handler builds the dialog before
            // it handles the first progress message.
            dialog.handler.sendMessage(message);
            // The file name is the text after the last slash, so a URL ending in /docs/report.pdf
            // gives report.pdf. With no slash, lastIndexOf returns -1 and the whole URL is kept.
            String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            okhttp3.ResponseBody body = response.body();
            //将响应体写入文件
            dialog.writeBodyToFile(body, fileName);
        } else {
            message.what = 5;
            //发送文件无效的信号
            dialog.handler.sendMessage(message);
        }
    }
}
