/*
 * Parses JSON text into untyped Java values with one Gson, built once at class load and reused for
 * every call.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

/**
 * Reads JSON text into plain Java values: an object becomes a Map<String, Object>, an array a
 * List<Object>. Whole numbers stay whole (Long), so a code of 200 reads back as "200", not
 * "200.0"; other numbers become Double.
 */
public final class JsonUtil {

    private static final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private JsonUtil() {
    }

    /**
     * The value the text holds (Map, List, String, Long, Double, Boolean), or null for empty text.
     */
    public static Object parse(String json) {
        // Malformed text makes Gson throw JsonSyntaxException. "{\"rate\":1.5}" gives a Map with
        // rate as the Double 1.5.
        return gson.fromJson(json, Object.class);
    }
}
