/*
 * Drives an in-app update: it shows a prompt, checks install and runtime permissions, downloads
 * the APK on a worker thread to external storage and launches the system installer. The worker
 * writes progress and apkFile and posts message 1 (progress) and message 2 (finished) to
 * DialogHandler. DialogHandler then updates the static progressBar or calls installApk.
 * showUpdateDialog must run first, because it stores apkUrl, versionCode and type.
 * showProgressDialog must run before startDownload, because the thread dismisses dialog when it
 * ends. The dialog buttons are handled by InstallClickListener, CancelClickListener and
 * InstallPermissionListener.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.example.ywt.work.bean.MessageEvent;
import com.umeng.umcrash.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppUpdateHelper {

    public static String label = "下载";
    /**
     * Static, so one bar is shared by every helper instance. showProgressDialog replaces it, and
     * DialogHandler reads it on message 1.
     */
    public static ProgressBar progressBar;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();

    public boolean running = false;

    /* 下载包安装路径 */
    public String apkDirectory;

    /**
     * Assigned by the download thread just before writing starts. installApk reads it, so it has
     * to be set before an install is triggered.
     */
    public File apkFile;

    /* 下载路径 */
    public String apkUrl;

    /* 最新版本号 */
    public int versionCode;
    /**
     * Whole percent written by the download thread and read by DialogHandler on message 1.
     */
    public int progress;
    /**
     * A value of 1 hides the confirm button in showUpdateDialog.
     */
    public int type;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs this helper. The download thread posts to it from outside.
     */
    public Handler handler = new DialogHandler(this);

    /* 是否取消 */
    public boolean cancelled = false;
    /**
     * Checked with EasyPermissions before downloading on API 26+. When any are missing, an
     * EventBus "qx" event is posted instead of requesting them here.
     */
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,
    };
    public Context context;
    public Button confirmButton;

    /**
     * The context may be replaced later by showUpdateDialog and checkPermissionsAndDownload.
     */
    public AppUpdateHelper(Context mContext) {
        this.context = mContext;
    }

    /**
     * These static accessors expose instance state to the listener and handler classes in this
     * package.
     */
    public static ProgressBar getProgressBar() {
        return progressBar;
    }

    public static int getProgress(AppUpdateHelper helper) {
        return helper.progress;
    }

    public static Context getContext(AppUpdateHelper helper) {
        return helper.context;
    }

    public static void openInstallSettings(AppUpdateHelper helper) {
        helper.openInstallSettingsPage();
    }

    public static DismissListener getDismissListener(AppUpdateHelper helper) {
        return helper.dismissListener;
    }

    /**
     * Returns 0 if the package lookup fails, after printing the stack trace.
     */
    public static int getAppVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Stores the download parameters and shows a non-cancellable prompt with upString as its
     * message. The view with id cancelbutton runs InstallClickListener, which starts the
     * permission check and download. confirmbutton runs CancelClickListener, which only dismisses
     * and notifies the DismissListener. With type 1, confirmbutton is hidden, leaving only the
     * download path.
     */
    public Dialog showUpdateDialog(final Context mContext, String upString, int type, String apkurl, int version) {
        this.context = mContext;
        this.apkUrl = apkurl;
        this.versionCode = version;
        this.type = type;
        View view;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Dialog dialog = new Dialog(mContext, R.style.UpdateDialog);
        view = inflater.inflate(R.layout.dialog_app_update, null);
        dialog.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView updatetext = (TextView) view.findViewById(R.id.message);
        updatetext.setText(upString);

        confirmButton = (Button) view.findViewById(R.id.confirmbutton);
        if (type == 1) {
            confirmButton.setVisibility(View.GONE);
        }
        View cancelButton = view.findViewById(R.id.cancelbutton);
        cancelButton.setOnClickListener(new InstallClickListener(this, dialog, mContext));
        confirmButton.setOnClickListener(new CancelClickListener(this, dialog));

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);  //点击外部不可取消
        // Neither the back key nor an outside touch closes it, so it closes only through its
        // buttons.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    // 安装文件，一般固定写法
    public void installApk(Context context) {

        Intent intent1 = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            Uri uri1 = FileProvider.getUriForFile(context, "com.example.ywt.provider", apkFile);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent1.setDataAndType(uri1, "application/vnd.android.package-archive");
        } else {
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromFile(apkFile);
            intent1.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        context.startActivity(intent1);
    }

    public void startDownload() {

        // Each call starts a separate worker thread that runs DownloadThread.run.
        DownloadThread downFileThread = new DownloadThread();
        downFileThread.start();
    }

    /**
     * 创建下载进度条弹窗
     */
    public void showProgressDialog() {
        // Stores both the AlertDialog and the static progressBar. The download thread dismisses
        // dialog when it ends, so this has to run before startDownload.
        dialogBuilder = new AlertDialog.Builder(context);
        View progressView = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null);
        dialogBuilder.setView(progressView);
        progressBar = progressView.findViewById(R.id.progressBar);
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.show();

    }

    private class DownloadThread extends Thread {

        @Override
        public void run() {
            try {

                // If external storage is not mounted, nothing is downloaded and the thread goes
                // straight to dismissing the dialog.
                String sdCardExist = Environment.getExternalStorageState();
                if (sdCardExist.equals(Environment.MEDIA_MOUNTED)) {
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    apkDirectory = sdpath + "download";

                    URL url = new URL(apkUrl);

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    InputStream is = conn.getInputStream();

                    File file = new File(
                            apkDirectory);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The file is named by the target version, so version 42 saves to
                    // download/42.apk, replacing any file already there.
                    apkFile = new File(apkDirectory, versionCode + ".apk");
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buf = new byte[1024];
                    // Reads 1 KB chunks. Progress is recomputed and message 1 posted after every
                    // read, and message 2 (install) is posted once read returns -1 at end of
                    // stream.
                    while (true) {
                        int numread = is.read(buf);
                        count += numread;
                        // Example: 512000 bytes read of 1024000 gives 0.5 × 100 = 50.
                        progress = (int) (((float) count / length) * 100);
                        handler.sendEmptyMessage(1);
                        if (numread <= 0) {
                            handler.sendEmptyMessage(2);
                            break;
                        }
                        fos.write(buf, 0, numread);
                        // Checked after each write. A cancel leaves the loop without posting
                        // message 2, so no install starts.
                        if (cancelled) {
                            break;
                        }
                    }
                    fos.close();
                    is.close();

                }

            } catch (MalformedURLException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();

            }
            // Runs whether the download finished, failed or was cancelled, so the progress dialog
            // closes in every case.
            dialog.dismiss();

        }

    }

    /**
     * On API 26+ the install-unknown-apps grant comes first. Without it, an alert leads to the
     * settings page and the method returns, so the user has to start the download again
     * afterwards. Below API 26 the download starts directly.
     */
    public void checkPermissionsAndDownload(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= 26) {//8.0新特性

            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有安装权限
                showAlertDialog(context, "安装权限", "需要打开允许来自此来源，请去设置中开启此权限", new InstallPermissionListener(this));
                return;
            }

            if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, permissions)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("qx"));
                return;
            } else {
                showProgressDialog();
                startDownload();
            }

        } else {
            showProgressDialog();
            startDownload();
        }


    }


    /**
     * 打开安装未知来源应用权限设置
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openInstallSettingsPage() {
        // The package: Uri opens the settings page for this app only. The result comes back to
        // onActivityResult with request code 1001, and context must be an Activity for the cast to
        // succeed.
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                packageUri);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    /**
     * 弹框提示
     *
     * @param msg
     */
    public void showAlertDialog(Context context, String title, String msg, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 设置提示框的标题
        builder.setTitle(title);
        // 设置提示的内容
        builder.setMessage(msg);
        // 设置确认按钮的显示内容和点击事件
        builder.setPositiveButton("确定", clickListener);
        // Not cancelable, so the user must press the positive button to leave it.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_update);
        //参数都设置完成了，创建并显示出来
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void setDismissListener(DismissListener dialogCanCleListener) {
        this.dismissListener = dialogCanCleListener;
    }

    /**
     * CancelClickListener calls this without a null check, so it must be set before that button
     * can be pressed.
     */
    public DismissListener dismissListener;

    public interface DismissListener {
        void dismiss();
    }

}
