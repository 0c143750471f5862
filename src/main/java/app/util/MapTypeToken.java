/*
 * Gson type token capturing Map<String, Object>, so generic JSON objects can be deserialized into
 * a map.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, Object>> {}
