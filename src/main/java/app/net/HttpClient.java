package app.net;

import android.annotation.SuppressLint;
import android.os.Handler;

import app.util.PrefsStore;
import app.util.common.ActivityStack;

import com.google.gson.Gson;

import f.D;
import f.E;
import f.I;
import f.L;
import f.Q;

import j.b.a.a_2;
import j.x;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

/**
 * The response fields below hold only the latest request's result. Each request through
 * TokenInterceptor overwrites them.
 */
public class HttpClient {

    private static final Charset utf8 = Charset.forName("UTF-8");

    public static Charset getUtf8() {
        return utf8;
    }

    public static HttpClient instance;

    public int getMaxAge() {
        return maxAge;
    }

    private int maxAge = 403200;
    public x retrofit;

    private int authStatus;
    private x authRetrofit;
    private int lastErrorCode;
    private WorkApi authService;
    Q lastResponse;
    String responseBody = "";

    void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    String getResponseBody() {
        return responseBody;
    }

    void setLastResponse(Q lastResponse) {
        this.lastResponse = lastResponse;
    }

    void setAuthRetrofit(x authRetrofit) {
        this.authRetrofit = authRetrofit;
    }

    x getAuthRetrofit() {
        return authRetrofit;
    }

    WorkApi getAuthService() {
        return authService;
    }

    public void setAuthService(WorkApi authService) {
        this.authService = authService;
    }

    Q getLastResponse() {
        return lastResponse;
    }

    int getAuthStatus() {
        return authStatus;
    }

    void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    void setLastErrorCode(int lastErrorCode) {
        this.lastErrorCode = lastErrorCode;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new ExpiredLoginHandler(this);

    public HttpClient() {
        initRetrofit();
    }

    /**
     * Created on the first call and reused afterwards. There is no locking around the null check.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public Gson gson = new Gson();

    /**
     * BaseUrl is read from preferences once here. A later change takes effect only if initRetrofit
     * runs again.
     */
    public void initRetrofit() {
        retrofit = new x.a_2()
                .a(buildClient(chain -> {
                    L originalRequest = chain.b();
                    D.a_2 authorizedUrlBuilder = originalRequest.g().i().f(originalRequest.g().n())
                            .b(originalRequest.g().g());
                    // 以原请求的方法、请求体和重建的URL构造新请求
                    L.a_2 requestBuilder = originalRequest.f();
                    requestBuilder.a(originalRequest.e(), originalRequest.a());
                    requestBuilder.a(authorizedUrlBuilder.a());
                    L newRequest = requestBuilder.a();
                    return chain.a(newRequest);
                }))
                .a(a_2.a())
                .a(j.a.a.h_2.a())
                .a(PrefsStore.getValue("BaseUrl", "").toString())
                .a();
    }

    public <T> T createService(Class<T> cls) {
        return retrofit.a(cls);
    }

    public int timeoutSeconds = 60;

    /**
     * Each call builds a fresh client with its own cache, TokenInterceptor and
     * OfflineCacheInterceptor. Extra interceptors are appended in the order given, through the
     * same method as TokenInterceptor.
     */
    public final I buildClient(E... interceptors) {
        I.a_2 builder = new I.a_2();

        builder.a(30L, TimeUnit.SECONDS)
                .c(30L, TimeUnit.SECONDS)
                .b(30L, TimeUnit.SECONDS);
        File cacheDir = ActivityStack.getInstance().getCacheDir();
        OfflineCacheInterceptor mRewriteCacheControlInterceptor = new OfflineCacheInterceptor(this);
        TokenInterceptor tokenInterceptor = new TokenInterceptor(this);
        //缓存
        f.f_2 cache = new f.f_2(cacheDir, 10 * 1024 * 1024);
        builder.a(cache)
                .a(tokenInterceptor)
                .b(mRewriteCacheControlInterceptor);
        // A null or empty argument list adds nothing.
        if (interceptors != null && interceptors.length > 0) {
            for (E interceptor : interceptors) {
                builder.a(interceptor);
            }
        }
        return builder.a();
    }
}
