/*
 * Forces cache reads while offline and stamps every reply's Cache-Control so that the response
 * cache stores or reuses it. Connectivity is checked once per request, and that one result drives
 * both the request rewrite and the reply header.
 */
package app.net;

import app.util.common.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites the cache headers so that replies land in HttpClient's cache. With a network, a reply
 * is stored but always fetched again; without one, the request asks for the cached copy and the
 * reply may be up to HttpClient's maxAge seconds stale.
 */
public class OfflineCacheInterceptor implements Interceptor {

    private final HttpClient httpClient;

    public OfflineCacheInterceptor(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean online = NetworkUtils.isNetworkConnected();
        if (!online) {
            // FORCE_CACHE answers from cache only; with nothing cached, OkHttp returns a 504 reply
            // rather than going to the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        // With getMaxAge() at 60, the offline header reads "public, only-if-cached, max-stale=60".
        String cacheControl = online ? "public, max-age=0"
                : "public, only-if-cached, max-stale=" + httpClient.getMaxAge();
        return response.newBuilder()
                .header("Cache-Control", cacheControl)
                .removeHeader("Pragma")
                .build();
    }
}
