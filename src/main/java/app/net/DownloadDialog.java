/*
 * Shows download progress and gathers several network helpers. A download starts with
 * startDownload, which records the URL and context and enqueues an OkHttp call. DownloadCallback
 * then has the handler build the dialog through showDownloadDialog and calls writeBodyToFile.
 * DownloadHandler applies that method's progress messages to the views built here. The static
 * helpers wrap RxJava observables with thread and lifecycle scheduling and build multipart parts
 * for Retrofit uploads, while uploadImage posts a file synchronously with its own client.
 */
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
     * Set by startDownload and read later by DownloadHandler and the listeners, so startDownload
     * must run before the dialog is shown.
     */
    Context context;
    String fileUrl;
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private TextView cancelButton;
    private TextView titleView;
    private TextView openButton;
    /**
     * DownloadHandler is created without a Looper argument, so it binds to the Looper of the
     * thread that constructs this object. Dialog creation and progress updates then run in that
     * thread's queue.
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

    /**
     * Work is subscribed on the io scheduler and results are delivered on the main thread. The
     * result then passes through the activity's bindToLifecycle transformer.
     */
    @SuppressLint("CheckResult")
    public static <T> io.reactivex.Observable<T> bindToActivity(ThemeActivity activity, io.reactivex.Observable<T> t) {
        return t.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle());
    }

    /**
     * Same scheduling as bindToActivity, but bound to the fragment's lifecycle instead.
     */
    @SuppressLint("CheckResult")
    public static <T> io.reactivex.Observable<T> bindToFragment(BaseFragment fragment, io.reactivex.Observable<T> t) {
        return t.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle());
    }

    /**
     * Scheduling only, with no lifecycle binding, so the subscription lasts until it completes or
     * is disposed.
     */
    @SuppressLint("CheckResult")
    public static <T> io.reactivex.Observable<T> applySchedulers(io.reactivex.Observable<T> t) {
        return t.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Each call asks the shared HttpClient's Retrofit for a WorkApi implementation.
     */
    public static WorkApi getApiService() {
        return HttpClient.getInstance().createService(WorkApi.class);
    }

    /**
     * 以表单的形式上传一张文件
     */
    public static MultipartBody.Part buildFilePart(File file) {
        // Sent under the form field name file, with the file's own name as the filename.
        RequestBody requestFile = RequestBody.create(MediaType.get("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    /**
     * 将图片解码并转成文件后，以表单的形式上传
     */
    public static MultipartBody.Part buildBitmapPart(String filePath) {
        // decodeFile returns null when the path cannot be decoded; that result goes straight to
        // PhotoHelper.compressImage, and the part is built from the file it returns.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        File file = PhotoHelper.compressImage(bitmap);
        RequestBody requestFile = RequestBody.create(MediaType.get("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    /**
     * Blocking call: execute() waits for the reply, so this must not run on the main thread. Any
     * exception is logged and null is returned, so callers must check for null. A non-null
     * response still needs its status checked and must be closed.
     */
    public Response uploadImage(String filePath) {
        Response response = null;
        try {
            // A fresh client with no interceptors, so TokenInterceptor and the response cache do
            // not apply to this upload.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(600000, TimeUnit.SECONDS)
                    .writeTimeout(600000, TimeUnit.SECONDS)
                    .readTimeout(600000, TimeUnit.SECONDS);
            // 配置好上面的构造器后调用build()来得到OkHttpClient
            OkHttpClient client = builder.build();

            File file = new File(filePath);

            // 构建一个MultipartBody，他是继承自RequestBody的
            MultipartBody.Builder multipartBody = new MultipartBody.Builder();

            // FORM gives the multipart/form-data content type; the text field and the file part
            // are added after it, in that order.
            multipartBody.setType(MultipartBody.FORM);
            // 添加其他的表单信息
            multipartBody.addFormDataPart("urls", "zhangsan");

            // 添加一个请求文件体
            multipartBody.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file));
            // 通过这个MultipartBody来构建Request
            Request.Builder builder1 = new Request.Builder();

            builder1.url(ServerAddress.of("https://api.example/jk/api/images/upload"));
            builder1.post(multipartBody.build());
            Request request = builder1.build();
            // 建立请求
            response = client.newCall(request).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.print(ex.getMessage());
        }
        return response;
    }

    /**
     * Context and URL are stored before the call is enqueued, because the callback, handler and
     * listeners read them later. The call runs asynchronously on a new client with no
     * interceptors, so no token header is added.
     */
    public void startDownload(String url, Context context) {
        this.context = context;
        this.fileUrl = url;
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        client.newCall(request).enqueue(new DownloadCallback(this, url));
    }

    public void showDownloadDialog(Context context) {
        AlertDialog.Builder customizeDialog = new AlertDialog.Builder(context);
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null);
        customizeDialog.setView(customView);
        progressBar = customView.findViewById(R.id.progressBar);
        cancelButton = customView.findViewById(R.id.cancel_button);
        openButton = customView.findViewById(R.id.open_button);
        titleView = customView.findViewById(R.id.title);
        cancelButton.setOnClickListener(new DialogDismissListener(this));
        openButton.setOnClickListener(new OpenFileListener(this, context));
        // Not cancelable, so the back key and outside taps do not close it; only the two buttons
        // or DownloadHandler dismiss it.
        customizeDialog.setCancelable(false);
        // show() both displays the dialog and returns it. The listeners and the handler dismiss
        // the instance stored in this field.
        dialog = customizeDialog.show();
    }

    /**
     * 将响应体写入外部存储中的文件，并发送下载进度
     *
     * @param body     响应体对象
     * @param fileName 文件名字
     * @return 是否写入成功
     */
    public final boolean writeBodyToFile(okhttp3.ResponseBody body, String fileName) {//下载文件的方法
        try {
            String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            // The file goes straight into the external storage root under the URL's last segment;
            // FileOutputStream overwrites an existing file of that name.
            File futureStudioIconFile = new File(fileDir, fileName);
            String baseDirPath = new File(fileDir).getCanonicalPath();
            // Names that resolve outside the root are refused. For example, ../x canonicalizes to
            // the root's parent, which lacks the root-plus-separator prefix, so the method returns
            // false and nothing is written.
            if (!futureStudioIconFile.getCanonicalPath().startsWith(baseDirPath + File.separator)) {
                return false;
            }
            LogUtil.print("path" + futureStudioIconFile.getAbsolutePath());
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                // The declared size in bytes, read before streaming so that each chunk's share of
                // the total can be computed.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    ((FileOutputStream) outputStream).write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    // Percent done, truncated. For example, 2048 of 8192 bytes gives 2048 / 8192 *
                    // 100 = 25. The float division keeps a fraction like 0.25 from truncating to 0
                    // before the multiply.
                    int porSize = (int) ((fileSizeDownloaded * 1.0f / fileSize * 100));
                    // obtainMessage(1) sets what to 1, the progress case in DownloadHandler. One
                    // message is sent per chunk, and each chunk is at most 4096 bytes.
                    Message message = handler.obtainMessage(1);
                    message.arg1 = porSize;
                    handler.sendMessage(message);
                }
                ((FileOutputStream) outputStream).flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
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
