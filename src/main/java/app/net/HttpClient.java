/*
 * Holds the app's single Retrofit setup and the recipe for its OkHttpClient. getInstance creates
 * one HttpClient on first use, and the constructor builds a Retrofit whose client runs
 * TokenInterceptor, a URL-rebuilding interceptor and OfflineCacheInterceptor. TokenInterceptor and
 * OfflineCacheInterceptor receive this object. TokenInterceptor writes the last response, body
 * text, auth status and error code back into these fields, and it posts to handler on certain auth
 * results. Services come from createService on that Retrofit.
 */
package app.net;

import android.annotation.SuppressLint;
import android.os.Handler;

import app.util.PrefsStore;
import app.base.ActivityStack;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

/**
 * The response fields below hold only the latest request's result, for reading after it. Each
 * request through TokenInterceptor overwrites them; the interceptor itself works on its own.
 */
public class HttpClient {

    private static final Charset utf8 = Charset.forName("UTF-8");

    public static Charset getUtf8() {
        return utf8;
    }

    /**
     * Set by getInstance on its first call and then reused; reassigning it changes the client that
     * every later caller gets.
     */
    public static HttpClient instance;

    public int getMaxAge() {
        return maxAge;
    }

    private int maxAge = 403200;
    public Retrofit retrofit;

    private int authStatus;
    private Retrofit authRetrofit;
    private int lastErrorCode;
    private WorkApi authService;
    Response lastResponse;
    String responseBody = "";

    void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    String getResponseBody() {
        return responseBody;
    }

    void setLastResponse(Response lastResponse) {
        this.lastResponse = lastResponse;
    }

    void setAuthRetrofit(Retrofit authRetrofit) {
        this.authRetrofit = authRetrofit;
    }

    Retrofit getAuthRetrofit() {
        return authRetrofit;
    }

    WorkApi getAuthService() {
        return authService;
    }

    public void setAuthService(WorkApi authService) {
        this.authService = authService;
    }

    Response getLastResponse() {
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

    /**
     * Created without a Looper, so it binds to the thread that constructs HttpClient, and
     * construction on a thread with no Looper throws. TokenInterceptor sends it empty messages
     * from network threads.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new ExpiredLoginHandler(this);

    /**
     * Field initializers such as handler and gson have already run here, so the interceptors that
     * initRetrofit hands this object to see them set.
     */
    public HttpClient() {
        initRetrofit();
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public Gson gson = new Gson();

    public void initRetrofit() {
        // Built once; a changed BaseUrl preference takes effect only when initRetrofit runs again.
        retrofit = new Retrofit.Builder()
                .client(buildClient(chain -> {
                    Request originalRequest = chain.request();
                    HttpUrl.Builder authorizedUrlBuilder = originalRequest.url().newBuilder().scheme(originalRequest.url().scheme())
                            .host(originalRequest.url().host());
                    // 以原请求的方法、请求体和重建的URL构造新请求
                    Request.Builder requestBuilder = originalRequest.newBuilder();
                    requestBuilder.method(originalRequest.method(), originalRequest.body());
                    requestBuilder.url(authorizedUrlBuilder.build());
                    Request newRequest = requestBuilder.build();
                    return chain.proceed(newRequest);
                }))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(PrefsStore.getValue("BaseUrl", ServerAddress.of("https://gc.hebswj.gov.cn:8001/")).toString())
                .build();
    }

    public <T> T createService(Class<T> cls) {
        return retrofit.create(cls);
    }

    public int timeoutSeconds = 60;

    public final OkHttpClient buildClient(Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS);
        // Responses are cached in ActivityStack's cache directory, capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        File cacheDir = ActivityStack.getInstance().getCacheDir();
        OfflineCacheInterceptor mRewriteCacheControlInterceptor = new OfflineCacheInterceptor(this);
        TokenInterceptor tokenInterceptor = new TokenInterceptor(this);
        //缓存
        okhttp3.Cache cache = new okhttp3.Cache(cacheDir, 10 * 1024 * 1024);
        // TokenInterceptor is added first, so it runs before any interceptor passed in. The cache
        // interceptor is a network interceptor, so OkHttp skips it for responses served from the
        // cache.
        builder.cache(cache)
                .addInterceptor(tokenInterceptor)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor);
        if (interceptors != null && interceptors.length > 0) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        return builder.build();
    }
}
