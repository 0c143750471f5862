/*
 * Runs the login screen. Setup stores the server base address, finds the views, asks for six
 * runtime permissions, loads a captcha image for a locally made code, and starts a version check
 * whose result goes to LoginVersionCallback. Three text watchers call updateLoginButton. A tap on
 * the login button goes ahead only if the fields pass the same test and the one-second tap guard;
 * it then posts a password-grant form through OkHttp to the base address plus oauth/token, and
 * LoginCallback takes the reply. Listener classes read and write this activity's fields through
 * the accessors at the end, and EventBus events supply the push id or ask for permissions again.
 */
package com.example.ywt.work.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.net.ServerAddress;
import app.ui.listener.CaptchaWatcher;
import app.ui.listener.LoginCallback;
import app.ui.listener.LoginPushIdCallback;
import app.ui.listener.LoginDismissListener;
import app.ui.listener.LoginHandler;
import app.ui.listener.LoginSuccessCallback;
import app.ui.listener.LoginVersionCallback;
import app.ui.listener.OpenLinkListener;
import app.ui.listener.PasswordWatcher;
import app.ui.listener.PushTokenThread;
import app.ui.listener.UsernameWatcher;
import app.util.AppUpdateHelper;
import app.util.CodeUtils;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.PasswordUtils;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.bean.LoginBeans;
import com.example.ywt.work.bean.MessageEvent;
import com.example.ywt.work.bean.PushMessageBean;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends ThemeActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public View firstPage;
    public View secondPage;
    public View thirdPage;
    public EditText usernameInput;
    public EditText passwordInput;
    /**
     * Shared by login and uploadDeviceInfo. Each clears it before filling, so one call's fields
     * never reach the other's request body.
     */
    public HashMap<String, String> params = new HashMap<String, String>();
    /**
     * Empty until onMessageEvent receives a push event with a non-empty id; uploadDeviceInfo sends
     * whatever this holds at that moment.
     */
    public String pushRegId = "";
    public String pushType = "";
    public ImageView eyeIcon;
    public boolean passwordVisible = false;
    /**
     * The code behind the captcha image now shown. refreshCaptcha replaces it, and login sends it
     * as the scope field.
     */
    public String captchaCode = "";
    public ImageView captchaImage;
    public EditText captchaInput;
    public TextView loginButton;
    public Uri helpUrl = Uri.parse("http://zwfw.hebei.gov.cn/cns-hbbmfw-wsbsdt/website/pages/html/index.html");
    public int pageIndex = 1;
    public Dialog permissionDialog;
    public AppUpdateHelper permissionHelper = new AppUpdateHelper(this);
    public Gson gson = new Gson();
    public int responseCode;
    public String gatewayToken;
    public String refreshToken;
    public OkHttpClient httpClient;

    /**
     * Holds whatever Response is stored through setProgressHelper; within this class it is read
     * only through getProgressHelper.
     */
    public Response progressHelper;
    public Request request;
    public RequestBody requestBody;
    public Call call;
    public LoginBeans loginBean;
    public String userId;
    public int clickCount = 0;
    public TextView agreementText;

    @SuppressLint("HandlerLeak")
    public Handler handler = new LoginHandler(this);
    public String[] requiredPermissions;

    {
        // requestPermissions and onRequestPermissionsResult test this whole set. If any one of the
        // six is missing, all six are requested again.
        requiredPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewritten on every resume, so the value login reads is this address even if the stored
        // BaseUrl changed while the screen was hidden.
        PrefsStore.putValue("BaseUrl",ServerAddress.of("https://gc.hebswj.gov.cn:8001/"));
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        PrefsStore.putValue("BaseUrl",ServerAddress.of("https://gc.hebswj.gov.cn:8001/"));
        View decorView = getWindow().getDecorView();
        // Lets the layout draw under the status bar and asks for dark status-bar icons over a
        // light background.
        int option =   View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);

        firstPage = findView(R.id.ll_first_page);
        secondPage = findView(R.id.ll_second_page);
        thirdPage = findView(R.id.ll_third_page);
        eyeIcon = (ImageView) findView(R.id.iv_eye);
        agreementText = (TextView) findView(R.id.tv_agreement);

        requestPermissions();
        agreementText.setOnClickListener(new OpenLinkListener(this));
        eyeIcon.setOnClickListener(this);
        // captchaImage must be found before refreshCaptcha runs, because the image load targets
        // it.
        captchaImage = (ImageView) findView(R.id.iv_captcha);
        captchaImage.setOnClickListener(this);
        usernameInput = (EditText) findViewById(R.id.et_phone);
        passwordInput = (EditText) findViewById(R.id.et_password);
        refreshCaptcha();
        captchaInput = (EditText) findView(R.id.et_captcha_input);
        loginButton = (TextView) findView(R.id.tv_login);
        loginButton.setOnClickListener(this);
        // The watchers are added only after all three inputs and loginButton are found, because
        // updateLoginButton reads each of them.
        usernameInput.addTextChangedListener(new UsernameWatcher(this));
        passwordInput.addTextChangedListener(new PasswordWatcher(this));
        captchaInput.addTextChangedListener(new CaptchaWatcher(this));
        // Starts the version check at once; onRequestPermissionsResult may start it again after a
        // grant.
        checkCode(this);
    }

    public final void hideLoading() {
        ThemeActivity.dismissLoading();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushMessageBean event) {
        LogUtil.log("登录"+event.getRegid());
        // A non-empty id stores both the id and the type. An empty one clears both, so a later
        // uploadDeviceInfo sends an empty regId.
        if (!event.getRegid().equals("")) {
            pushRegId = event.getRegid();
            pushType = event.getType();
        } else {
            pushRegId = "";
            pushType = "";
        }
    }

    public void getToken() {
        final PushTokenThread hmsRunnable = new PushTokenThread(this);
        hmsRunnable.start();
    }

    public final void uploadDeviceInfo(final String phoneType) {
        // Drops any login fields left in the shared map, so only regId and phoneType are sent.
        params.clear();
        params.put("regId", pushRegId);
        params.put("phoneType", phoneType);
        ThemeActivity.showLoading(this);
        DownloadDialog.bindToActivity(
                        this,
                        DownloadDialog.getApiService().uploadPushId(RequestBodyUtils.buildJsonBodyWithJsonObject(params))
                )
                .subscribe(new LoginPushIdCallback(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_eye) {
            // The flag flips on every tap; the input type and the eye icon then follow its new
            // value.
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                eyeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zf_xianshi_icon));
            } else {
                passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                eyeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_yincang));
            }
            return;
        } else if (id == R.id.iv_captcha) {
            // Uses the same static guard as the login button, so a captcha tap less than a second
            // before a login tap swallows the login.
            if (!isFastDoubleClick()) {
                refreshCaptcha();
            }
            return;
        } else if (id == R.id.tv_login) {
            // Same test as updateLoginButton: username and password not blank after trimming, and
            // a captcha of exactly four characters after trimming. For example, " ab12 " passes,
            // while "ab1" gets the toast.
            if (!usernameInput.getText().toString().trim().equals("")
                    && !passwordInput.getText().toString().trim().equals("")
                    && captchaInput.getText().toString().trim().length() == 4) {
                if (!isFastDoubleClick()) {
                    login();
                }
            } else {
                ToastUtils.showToast("账号密码验证码不能为空");
            }

        }


    }

    //刷新验证码
    public final void refreshCaptcha() {
        // The same string is the code query value of the image request and the scope that login
        // sends, so both change together on every refresh.
        captchaCode = CodeUtils.getPrefix() + CodeUtils.getSuffix();
        ImageLoader.loadImage(this, ServerAddress.of("https://gc.hebswj.gov.cn:8001/api/verify/verifyCode?code=") + captchaCode, captchaImage);
    }

    /**
     * Static, so one timestamp is shared by every caller in the process, across screens and
     * instances.
     */
    public static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        // Example: a pass at 5000 ms stores 5000. A tap at 5600 ms gives 600 < 1000 and is
        // rejected without updating the time. A tap at 6100 ms gives 1100, passes, and stores
        // 6100.
        if (time - lastClickTime < 1000) { // 判断时间间隔是否小于1秒
            return true; // 认为是快速双击
        } else {
            lastClickTime = time;
            return false; // 不是快速双击
        }
    }


    public void checkCode(Context context) {
        // Set before the request, so the helper already has this screen's dismiss listener
        // whenever its dialog is dismissed.
        permissionHelper.setDismissListener(new LoginDismissListener(this));
        DownloadDialog.bindToActivity(
                        this,
                        DownloadDialog.getApiService().checkVersion()
                )
                .subscribe(new LoginVersionCallback(this, context));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED, and only request code 1001 is
        // handled. Success opens the helper's progress dialog and then starts the download; cancel
        // shows a toast and runs the version check again.
        if (resultCode == -1 && requestCode == 1001) {
            if (permissionHelper != null) {
                permissionHelper.showProgressDialog();
                permissionHelper.startDownload();
            }
        } else if (resultCode == 0 && requestCode == 1001) {
            ToastUtils.showToast("需要打开允许来自此来源，请去设置中开启此权限");
            checkCode(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Any message containing the substring qx re-runs the permission request, not only a
        // message equal to it.
        if (messageEvent.getMessage().contains("qx")) {
            requestPermissions();
        }
    }


    public final void fetchUserInfo() {
        DownloadDialog.bindToActivity(
                        this,
                        DownloadDialog.getApiService().getUserInfo()
                )
                .subscribe(new LoginSuccessCallback(this));
    }

    public final void login() {
        // Rewritten here too, so the URL built below reads this address.
        PrefsStore.putValue("BaseUrl",ServerAddress.of("https://gc.hebswj.gov.cn:8001/"));
        ThemeActivity.showLoading(this);
        params.clear();
        params.put("grant_type", "password");
        // scope carries the locally made captchaCode and code carries the typed answer, so the
        // pair sent is the code behind the current image and what the user typed.
        params.put("scope", captchaCode);
        params.put("code", captchaInput.getText().toString());
        params.put("equi", "android");
        params.put("username", usernameInput.getText().toString().trim());
        // Only the trimmed password is encrypted and sent; the plain text is never put in the map.
        params.put("password", PasswordUtils.encrypt(passwordInput.getText().toString().trim()));
        // Each login makes a new client, request and call, and these replace the previous ones in
        // the fields.
        httpClient = new OkHttpClient();
        requestBody = RequestBodyUtils.buildFormBody(params);
        Request.Builder builder = new Request.Builder();
        builder.url(PrefsStore.getValue("BaseUrl", "").toString()+"oauth/token");
        builder.post(requestBody);
        builder.addHeader("Content-Type", "application/json");
        request = builder.build();
        call = httpClient.newCall(request);
        // enqueue returns at once, and OkHttp runs LoginCallback later on a background thread. Its
        // UI work therefore has to reach the main thread, for example through the handler exposed
        // by getHandler.
        call.enqueue(new LoginCallback(this));
    }


    public final void requestPermissions() {
        // Nothing is asked if all six are already held; the answer arrives in
        // onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, requiredPermissions)) {
            EasyPermissions.requestPermissions(this, "必要权限,请选择允许", 1, requiredPermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * 申请权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs the version check again only if every required permission is now held and no
        // permission dialog is on screen; a partial grant does nothing.
        if (EasyPermissions.hasPermissions(this, requiredPermissions)) {
            if (permissionDialog == null || !permissionDialog.isShowing()) {
                checkCode(this);
            }

        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Called by the three input watchers. The button shows at full strength only while it would
     * log in, by the same test a tap applies: username and password not blank and a captcha of 4
     * characters. It stays clickable either way, so a tap on a faded button still gets the toast.
     */
    public void updateLoginButton() {
        boolean ready = !usernameInput.getText().toString().trim().equals("")
                && !passwordInput.getText().toString().trim().equals("")
                && captchaInput.getText().toString().trim().length() == 4;
        loginButton.setAlpha(ready ? 1f : 0.5f);
    }

    /**
     * Accessors for the version callback. The server's version code is kept in responseCode.
     */
    public void setRetryCount(int versionCode) {
        responseCode = versionCode;
    }
    public int getRetryCount() {
        return responseCode;
    }
    public void setGatewayToken(String url) {
        gatewayToken = url;
    }
    public String getGatewayToken() {
        return gatewayToken;
    }
    public void setRefreshToken(String content) {
        refreshToken = content;
    }
    public String getRefreshToken() {
        return refreshToken;
    }
    public AppUpdateHelper getPermissionHelper() {
        return permissionHelper;
    }
    public void setPermissionDialog(Dialog dialog) {
        permissionDialog = dialog;
    }
    public void triggerHideLoading() {
        hideLoading();
    }

    /**
     * Static accessors for the login callback and handler.
     */
    public static void setProgressHelper(LoginActivity activity, Response response) {
        activity.progressHelper = response;
    }
    public static Response getProgressHelper(LoginActivity activity) {
        return activity.progressHelper;
    }
    public static Handler getHandler(LoginActivity activity) {
        return activity.handler;
    }
    public static Gson getGson(LoginActivity activity) {
        return activity.gson;
    }
    public static void setUserId(LoginActivity activity, String userId) {
        activity.userId = userId;
    }
    public static String getUserId(LoginActivity activity) {
        return activity.userId;
    }
    public static void setLoginBean(LoginActivity activity, LoginBeans loginBean) {
        activity.loginBean = loginBean;
    }
    public static LoginBeans getLoginBean(LoginActivity activity) {
        return activity.loginBean;
    }
    /**
     * Lets callbacks start the user-info request, whose result goes to LoginSuccessCallback.
     */
    public static void triggerFetchUserInfo(LoginActivity activity) {
        activity.fetchUserInfo();
    }
    /**
     * Makes a new code and image, so the captcha field then needs the answer for the new image.
     */
    public static void triggerRefreshCaptcha(LoginActivity activity) {
        activity.refreshCaptcha();
    }
}
