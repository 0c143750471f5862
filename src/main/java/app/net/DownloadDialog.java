package app.net;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseFragment;
import app.util.LogUtil;
import app.util.PhotoHelper;

import com.example.ywt.base.ThemeActivity;
import com.umeng.umcrash.R;

import f.F;
import f.G;
import f.I;
import f.L;
import f.P;
import f.Q;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * 功能作用：下载展示的对话框
 */
public class DownloadDialog {
    /**
     * Set by startDownload, and read by the handler and the listeners.
     */
    Context context;
    String fileUrl;
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private TextView cancelButton;
    private TextView titleView;
    private TextView openButton;
    /**
     * Created on the thread that builds this object, so progress and dialog messages sent from the
     * download run there.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new DownloadHandler(this);

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    public TextView getOpenButton() {
        return openButton;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @SuppressLint("CheckResult")
    public static <T> c.a.l<T> bindToActivity(ThemeActivity activity, c.a.l<T> t) {
        return t.b(c.a.j.b_2.b())
                .a(c.a.a.b.b_2.a())
                .a(activity.bindToLifecycle());
    }

    @SuppressLint("CheckResult")
    public static <T> c.a.l<T> bindToFragment(BaseFragment fragment, c.a.l<T> t) {
        return t.b(c.a.j.b_2.b())
                .a(c.a.a.b.b_2.a())
                .a(fragment.bindToLifecycle());
    }

    @SuppressLint("CheckResult")
    public static <T> c.a.l<T> applySchedulers(c.a.l<T> t) {
        return t.b(c.a.j.b_2.b())
                .a(c.a.a.b.b_2.a());
    }

    public static WorkApi getApiService() {
        return HttpClient.getInstance().createService(WorkApi.class);
    }

    /**
     * 以表单的形式上传一张文件
     */
    public static G.b_2 buildFilePart(File file) {
        P requestFile = P.a(F.a("multipart/form-data"), file);
        return G.b_2.a("file", file.getName(), requestFile);
    }

    /**
     * 将图片解码并转成文件后，以表单的形式上传
     */
    public static G.b_2 buildBitmapPart(String filePath) {
        // decodeFile returns null for an unreadable or non-image file, and that null is passed on
        // as is.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        File file = PhotoHelper.compressToFile(bitmap);
        P requestFile = P.a(F.a("multipart/form-data"), file);
        return G.b_2.a("file", file.getName(), requestFile);
    }

    /**
     * Returns null if any step throws, so callers must check. The client is built here without
     * interceptors, and no Authorization header is set.
     */
    public Q uploadImage(String filePath) {
        Q response = null;
        try {
            I.a_2 builder = new I.a_2();
            // 600000 seconds is about 6.9 days per timeout.
            builder.a(600000, TimeUnit.SECONDS)
                    .c(600000, TimeUnit.SECONDS)
                    .b(600000, TimeUnit.SECONDS);
            // 配置好上面的构造器后调用build()来得到OkHttpClient
            I client = builder.a();

            File file = new File(filePath);

            // 构建一个MultipartBody，他是继承自RequestBody的
            G.a_2 multipartBody = new G.a_2();

            multipartBody.a(G.e);
            // 添加其他的表单信息
            multipartBody.a("urls", "zhangsan");

            // 添加一个请求文件体
            multipartBody.a("file", file.getName(), P.a(F.a("application/octet-stream"), file));
            // 通过这个MultipartBody来构建Request
            L.a_2 builder1 = new L.a_2();

            builder1.b("https://api.example/jk/api/images/upload");
            builder1.a(multipartBody.a());
            L request = builder1.a();
            // 建立请求
            response = client.a(request).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.print(ex.getMessage());
        }
        return response;
    }

    public void startDownload(String url, Context context) {
        this.context = context;
        this.fileUrl = url;
        // The download uses a client built here, not buildClient.
        I client = new I().p().a();
        L.a_2 builder = new L.a_2();
        builder.b(url);
        L request = builder.a();
        // The result arrives in DownloadCallback, which reaches the UI only through handler.
        client.a(request).a(new DownloadCallback(this, url));
    }

    public void showDownloadDialog(Context context) {
        AlertDialog.Builder customizeDialog = new AlertDialog.Builder(context);
        View customView = LayoutInflater.from(context).inflate(2131427661, null);
        customizeDialog.setView(customView);
        progressBar = customView.findViewById(2131232195);
        cancelButton = customView.findViewById(2131230868);
        openButton = customView.findViewById(2131230867);
        titleView = customView.findViewById(R.id.title);
        cancelButton.setOnClickListener(new DialogDismissListener(this));
        openButton.setOnClickListener(new OpenFileListener(this, context));
        // The dialog is not cancelable. It closes only through its two buttons or the image path
        // in DownloadHandler.
        customizeDialog.setCancelable(false);
        dialog = customizeDialog.show();
    }

    /**
     * 将响应体写入外部存储中的文件，并发送下载进度
     *
     * @param body     响应体对象
     * @param fileName 文件名字
     * @return 是否写入成功
     */
    public final boolean writeBodyToFile(f.T body, String fileName) {//下载文件的方法
        try {
            String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            File futureStudioIconFile = new File(fileDir, fileName);
            String baseDirPath = new File(fileDir).getCanonicalPath();
            // Rejects names that resolve outside the storage root, for example ../x. Such a call
            // returns false and nothing is written.
            if (!futureStudioIconFile.getCanonicalPath().startsWith(baseDirPath + File.separator)) {
                return false;
            }
            LogUtil.print("path" + futureStudioIconFile.getAbsolutePath());
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                // Progress is downloaded / size * 100. For example, 2048 of 8192 bytes gives 25.
                long fileSize = body.d();
                long fileSizeDownloaded = 0;
                inputStream = body.a();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    ((FileOutputStream) outputStream).write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    int porSize = (int) ((fileSizeDownloaded * 1.0f / fileSize * 100));
                    // One message is sent per read of up to 4096 bytes, so large files send many
                    // updates.
                    Message message = handler.obtainMessage(1);
                    message.arg1 = porSize;
                    handler.sendMessage(message);
                }
                ((FileOutputStream) outputStream).flush();
                return true;
            } catch (IOException e) {
                // Failure returns false without any handler message, and a partly written file is
                // not removed.
                return false;
            } finally {
                // Both streams are closed on every path. A failure while closing reaches the outer
                // catch and returns false.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    ((FileOutputStream) outputStream).close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
