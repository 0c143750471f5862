package app.net;

import android.os.Handler;

import app.util.JsonUtil;
import app.util.LogUtil;
import app.util.PrefsStore;

import com.example.ywt.base.MyApp;

import f.E;
import f.F;
import f.L;
import f.P;
import f.Q;
import f.T;

import j.v;
import j.x;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 功能作用：token的拦截器
 */
public class TokenInterceptor implements E {
    /**
     * Every response and its body text are stored on httpClient, and the method returns the stored
     * response, so whatever was stored last is what the caller gets.
     */
    private HttpClient httpClient;

    public TokenInterceptor(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Logs the request and sends it with headers chosen by URL. It then reads the body as text. On
     * a code 401 whose data is 9 or 99, it stores new tokens and repeats the request once.
     */
    @Override
    public Q a(E.a_2 chain) throws IOException {
        //获取请求的request
        L originRequest = chain.b();
        Q response;
        P requestBody = originRequest.a();
        // 登录请求的请求体含有密码，不打印其内容
        if (requestBody != null && !originRequest.g().toString().contains("oauth/token")) {
            g.g_2 buffer = new g.g_2();
            requestBody.a(buffer);
            Charset charset = HttpClient.getUtf8();
            F contentType = requestBody.b();
            if (contentType != null) {
                charset = contentType.a(HttpClient.getUtf8());
            }
            LogUtil.print(originRequest.g().toString() + "requestBody:" + buffer.a(charset));
        } else {
            LogUtil.print(originRequest.g().toString());
        }
        // The upload path keeps only the original body. The URL is replaced by a fixed one, and
        // only Content-Type and Authorization are set.
        if (originRequest.g().toString().contains("api/images/upload")) {
            L.a_2 builder = new L.a_2();
            builder.b("https://api.example/jk/api/images/upload");
            builder.a(requestBody);
            builder.a("Content-Type", "application/json");
            builder.a("Authorization", "Bearer " + MyApp.getApplications().getAccessToken());
            L newRequest = builder.a();
            response = chain.a(newRequest);
            httpClient.setLastResponse(response);
        } else {
            // Login, version and notice requests go out unchanged. The two car endpoints keep the
            // original request but are sent as form data with the current access token.
            if (originRequest.g().toString().contains("oauth/token")
                    || originRequest.g().toString().contains("api/company/selectCompanyCarById") || originRequest.g().toString().contains("api/carDispatch/updateCarDriver")
                    || originRequest.g().toString().contains("api/app/version") || originRequest.g().toString().contains("api/app/notices")) {
                if (originRequest.g().toString().contains("api/company/selectCompanyCarById")) {
                    L.a_2 builder = originRequest.f();
                    builder.a("Content-Type", "application/x-www-form-urlencoded");
                    builder.a("Authorization", "Bearer " + MyApp.getInstances().getAccessToken());
                    L newRequest = builder.a();
                    response = chain.a(newRequest);
                    httpClient.setLastResponse(response);
                } else if (originRequest.g().toString().contains("api/carDispatch/updateCarDriver")) {
                    L.a_2 builder = originRequest.f();
                    builder.a("Content-Type", "application/x-www-form-urlencoded");
                    builder.a("Authorization", "Bearer " + MyApp.getInstances().getAccessToken());
                    L newRequest = builder.a();
                    response = chain.a(newRequest);
                    httpClient.setLastResponse(response);
                } else {
                    response = chain.a(originRequest);
                    httpClient.setLastResponse(response);
                }
            } else {
                // All other requests are sent as JSON with the current access token.
                L.a_2 builder = originRequest.f();
                builder.a("Content-Type", "application/json");
                builder.a("Authorization", "Bearer " + MyApp.getInstances().getAccessToken());
                L newRequest = builder.a();
                response = chain.a(newRequest);
                httpClient.setLastResponse(response);
            }
        }
        // This reads the stored response, which the final return also hands back.
        T responseBody = httpClient.getLastResponse().a();
        g.i_2 source = responseBody.f();
        source.b(Long.MAX_VALUE);
        g.g_2 buffer = source.m();
        // The body is decoded as UTF-8 whatever its content type, unlike the request logging
        // above. Decoding a clone leaves the buffer itself as it was.
        Charset charset = Charset.forName("UTF-8");
        httpClient.setResponseBody(buffer.clone().a(charset));
        // 登录响应中含有token，不打印其内容
        if (!originRequest.g().toString().contains("oauth/token")) {
            LogUtil.print("responseBody:" + httpClient.getResponseBody());
        }
        // The body is expected to be a JSON object with code and data fields.
        Map<String, Object> map = (Map<String, Object>) JsonUtil.parse(
                httpClient.getResponseBody());

        // Login responses skip the 401 handling, so a login request never starts the refresh
        // below.
        if (!originRequest.g().toString().contains("oauth/token")) {
            if (map.get("code") != null) {
                if (Integer.parseInt(Objects.requireNonNull(map.get("code")).toString()) == 401) {
                    // For a 401, data must be numeric. Status 9 and 99 lead to a refresh. Status
                    // 10 only notifies the handler. Any other value returns the 401 response
                    // unchanged.
                    httpClient.setAuthStatus(Integer.parseInt(Objects.requireNonNull(map.get("data")).toString()));
                    if (httpClient.getAuthStatus() == 9 || httpClient.getAuthStatus() == 99) {
                        //当AccessToken过期后，借助refresh_token来重新更新token信息
                        //未登录时通知handler处理
                        if (!MyApp.getInstances().isLogin()) {
                            httpClient.handler.sendMessage(httpClient.handler.obtainMessage());
                        }

                        // Rebuilt on every refresh from the BaseUrl stored at that moment.
                        httpClient.setAuthRetrofit(new x.a_2().a(PrefsStore.getValue("BaseUrl", "").toString())
                                .a());
                        httpClient.setAuthService(httpClient.getAuthRetrofit().a(WorkApi.class));
                        HashMap<String, String> stringMap = new HashMap<>();
                        stringMap.put("grant_type", "refresh_token");
                        stringMap.put("refresh_token", MyApp.getInstances().getRefreshToken());
                        stringMap.put("scope", "all");
                        j.b_2<T> call = httpClient.getAuthService().fetchToken(RequestBodyUtils.buildFormBody(stringMap));
                        // The refresh result is awaited here, before the original request is
                        // repeated.
                        v<T> tokenResponse = call.execute();
                        String result = tokenResponse.a().g();
                        Map<String, Object> tokenMap = (Map<String, Object>) JsonUtil.parse(result);
                        if (tokenMap.get("code").toString().equals("200")) {
                            //更新accessToken和refreshToken
                            PrefsStore.putValue("accessToken", tokenMap.get("access_token").toString());
                            PrefsStore.putValue("refreshToken", tokenMap.get("refresh_token").toString());
                            L.a_2 builder1 = originRequest.f();
                            builder1.a("Authorization");
                            builder1.a("Authorization", "Bearer " + tokenMap.get("access_token").toString());
                            // The retry is always sent as JSON, even when the first attempt went
                            // out as form data.
                            builder1.a("Content-Type", "application/json");
                            L newRequest = builder1.a();
                            // 重新请求
                            response = chain.a(newRequest);
                            httpClient.setLastResponse(response);
                        } else {
                            // On a failed refresh, data must be numeric. The handler is notified
                            // and the original 401 response is returned.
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

        return httpClient.getLastResponse();
    }
}
