/*
 * Gson type token capturing List<String>, so getType() keeps the element type.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> {
}
