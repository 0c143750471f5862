/*
 * Application interceptor added by HttpClient.buildClient. It logs each request, adds bearer and
 * content-type headers according to the URL, runs the call, and keeps the response and its body
 * text on HttpClient. When a reply's JSON code is 401, its data value selects what follows. For 9
 * or 99, it refreshes the tokens synchronously and retries the request with the new access token.
 * For 10, or when the refresh fails, it only posts to HttpClient's handler. Token-endpoint traffic
 * has neither its bodies logged nor its reply checked for 401.
 */
package app.net;

import android.os.Handler;

import app.util.JsonUtil;
import app.util.LogUtil;
import app.util.PrefsStore;

import com.example.ywt.base.MyApp;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 功能作用：token的拦截器
 */
public class TokenInterceptor implements Interceptor {
    /**
     * Every response and its body text are stored on httpClient; the method reads and returns this
     * request's own response, so requests running at the same time don't get each other's.
     */
    private HttpClient httpClient;

    public TokenInterceptor(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        //获取请求的request
        Request originRequest = chain.request();
        Response response;
        RequestBody requestBody = originRequest.body();
        // 登录请求的请求体含有密码，不打印其内容
        if (requestBody != null && !originRequest.url().toString().contains("oauth/token")) {
            okio.Buffer buffer = new okio.Buffer();
            requestBody.writeTo(buffer);
            Charset charset = HttpClient.getUtf8();
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // The charset comes from the body's content type, falling back to UTF-8 when there
                // is no content type or it names no charset.
                charset = contentType.charset(HttpClient.getUtf8());
            }
            LogUtil.print(originRequest.url().toString() + "requestBody:" + buffer.readString(charset));
        } else {
            LogUtil.print(originRequest.url().toString());
        }
        // Upload calls are rebuilt from scratch against the fixed upload address. Only the
        // original body is reused, the original request's headers are not carried over, and the
        // token comes from MyApp.getApplications().
        if (originRequest.url().toString().contains("api/images/upload")) {
            Request.Builder builder = new Request.Builder();
            builder.url(ServerAddress.of("https://api.example/jk/api/images/upload"));
            builder.post(requestBody);
            builder.addHeader("Content-Type", "application/json");
            builder.addHeader("Authorization", "Bearer " + MyApp.getApplications().getAccessToken());
            Request newRequest = builder.build();
            response = chain.proceed(newRequest);
            httpClient.setLastResponse(response);
        } else {
            // Token, version and notice requests go out unchanged, while the two car endpoints get
            // a url-encoded content type and the bearer token.
            if (originRequest.url().toString().contains("oauth/token")
                    || originRequest.url().toString().contains("api/company/selectCompanyCarById") || originRequest.url().toString().contains("api/carDispatch/updateCarDriver")
                    || originRequest.url().toString().contains("api/app/version") || originRequest.url().toString().contains("api/app/notices")) {
                if (originRequest.url().toString().contains("api/company/selectCompanyCarById")) {
                    Request.Builder builder = originRequest.newBuilder();
                    builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
                    builder.addHeader("Authorization", "Bearer " + MyApp.getInstances().getAccessToken());
                    Request newRequest = builder.build();
                    response = chain.proceed(newRequest);
                    httpClient.setLastResponse(response);
                } else if (originRequest.url().toString().contains("api/carDispatch/updateCarDriver")) {
                    Request.Builder builder = originRequest.newBuilder();
                    builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
                    builder.addHeader("Authorization", "Bearer " + MyApp.getInstances().getAccessToken());
                    Request newRequest = builder.build();
                    response = chain.proceed(newRequest);
                    httpClient.setLastResponse(response);
                } else {
                    response = chain.proceed(originRequest);
                    httpClient.setLastResponse(response);
                }
            } else {
                // Every other request is marked as JSON and gets the current access token from
                // MyApp.getInstances().
                Request.Builder builder = originRequest.newBuilder();
                builder.addHeader("Content-Type", "application/json");
                builder.addHeader("Authorization", "Bearer " + MyApp.getInstances().getAccessToken());
                Request newRequest = builder.build();
                response = chain.proceed(newRequest);
                httpClient.setLastResponse(response);
            }
        }
        ResponseBody responseBody = response.body();
        okio.BufferedSource source = responseBody.source();
        // Buffering the whole body and reading a clone keeps the body readable for the caller,
        // which receives this same response object.
        source.request(Long.MAX_VALUE);
        okio.Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        String bodyText = buffer.clone().readString(charset);
        httpClient.setResponseBody(bodyText);
        // 登录响应中含有token，不打印其内容
        if (!originRequest.url().toString().contains("oauth/token")) {
            LogUtil.print("responseBody:" + bodyText);
        }
        // Example: a body of {"code":401,"data":9} sets authStatus to 9 and takes the refresh
        // path, while a body whose code is not 401 is returned as it is.
        Map<String, Object> map = (Map<String, Object>) JsonUtil.parse(
                bodyText);

        if (!originRequest.url().toString().contains("oauth/token")) {
            if (map.get("code") != null) {
                if (Integer.parseInt(Objects.requireNonNull(map.get("code")).toString()) == 401) {
                    httpClient.setAuthStatus(Integer.parseInt(Objects.requireNonNull(map.get("data")).toString()));
                    if (httpClient.getAuthStatus() == 9 || httpClient.getAuthStatus() == 99) {
                        //当AccessToken过期后，借助refresh_token来重新更新token信息
                        //未登录时通知handler处理
                        if (!MyApp.getInstances().isLogin()) {
                            // A not-logged-in state is reported to the handler, but the refresh
                            // below still runs.
                            httpClient.handler.sendMessage(httpClient.handler.obtainMessage());
                        }

                        // This Retrofit has no custom client, so the refresh call does not pass
                        // through this interceptor again. Because it has no converter, the reply
                        // is read as a raw ResponseBody.
                        httpClient.setAuthRetrofit(new Retrofit.Builder().baseUrl(PrefsStore.getValue("BaseUrl", ServerAddress.of("https://gc.hebswj.gov.cn:8001/")).toString())
                                .build());
                        httpClient.setAuthService(httpClient.getAuthRetrofit().create(WorkApi.class));
                        HashMap<String, String> stringMap = new HashMap<>();
                        stringMap.put("grant_type", "refresh_token");
                        stringMap.put("refresh_token", MyApp.getInstances().getRefreshToken());
                        stringMap.put("scope", "all");
                        retrofit2.Call<ResponseBody> call = httpClient.getAuthService().fetchToken(RequestBodyUtils.buildFormBody(stringMap));
                        // execute() blocks this network thread until the token reply arrives, so
                        // the original call waits for the refresh.
                        retrofit2.Response<ResponseBody> tokenResponse = call.execute();
                        String result = tokenResponse.body().string();
                        Map<String, Object> tokenMap = (Map<String, Object>) JsonUtil.parse(result);
                        // On code 200, both tokens are saved to PrefsStore and the original
                        // request is rebuilt with the new access token. removeHeader first drops
                        // any Authorization value the original request carried.
                        if (tokenMap.get("code").toString().equals("200")) {
                            //更新accessToken和refreshToken
                            PrefsStore.putValue("accessToken", tokenMap.get("access_token").toString());
                            PrefsStore.putValue("refreshToken", tokenMap.get("refresh_token").toString());
                            Request.Builder builder1 = originRequest.newBuilder();
                            builder1.removeHeader("Authorization");
                            builder1.addHeader("Authorization", "Bearer " + tokenMap.get("access_token").toString());
                            builder1.addHeader("Content-Type", "application/json");
                            Request newRequest = builder1.build();
                            // 重新请求
                            response = chain.proceed(newRequest);
                            httpClient.setLastResponse(response);
                        } else {
                            // On any other code, the refresh reply's data value becomes
                            // lastErrorCode and the handler is notified.
                            httpClient.setLastErrorCode(Integer.parseInt(Objects.requireNonNull(tokenMap.get("data")).toString()));
                            httpClient.handler.sendMessage(httpClient.handler.obtainMessage());
                        }
                    } else if (httpClient.getAuthStatus() == 10) {
                        Handler mHandler = httpClient.handler;
                        mHandler.sendMessage(mHandler.obtainMessage());
                    }
                }
            }
        }

        // When no retry happened, this is the first response, whose body is still fully buffered
        // for the caller.
        return response;
    }
}
