/*
 * Stand-in for Huawei HMS push (com.huawei.hms.aaid.HmsInstanceId): the push token of this app
 * install. No HMS service is here; the token is made from the app's package, the app id and the
 * scope, so one install always gets the same token for the same request.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** Blocks in the real service, so callers run it off the main thread; an empty app id gets no token. */
    public String getToken(String appId, String scope) {
        if (appId == null || appId.isEmpty()) {
            return "";
        }
        // Made locally; the HMS call fetches the token from the push service and may throw
        // ApiException.
        String seed = context.getPackageName() + "/" + appId + "/" + scope;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
