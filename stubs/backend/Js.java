/* Stand-in for the app's backend: small helpers for the JSON objects the stand-in server keeps and answers. */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keys are looked up without regard to case, because the app sends the same field as "FlowList"
 * from one screen and "flowList" from another. A string that holds JSON text (the form bodies
 * carry objects that way) is read as the JSON it holds.
 */
final class Js {

    static final Gson GSON = new Gson();

    private Js() {
    }

    static JsonElement get(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement v = o.get(key);
        if (v == null) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) {
                    v = e.getValue();
                    break;
                }
            }
        }
        if (v == null || v.isJsonNull()) {
            return null;
        }
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            String t = v.getAsString().trim();
            if ((t.startsWith("{") && t.endsWith("}")) || (t.startsWith("[") && t.endsWith("]"))) {
                try {
                    // Strict, so free text that only looks like a list ("[紧急]") stays text.
                    JsonReader reader = new JsonReader(new StringReader(t));
                    reader.setLenient(false);
                    JsonElement parsed = GSON.getAdapter(JsonElement.class).read(reader);
                    return reader.peek() == JsonToken.END_DOCUMENT ? parsed : v;
                } catch (RuntimeException | java.io.IOException notJson) {
                    return v;
                }
            }
        }
        return v;
    }

    /** The text of a field: "" when missing, the JSON text when it is an object or a list. */
    static String s(JsonObject o, String key) {
        JsonElement v = get(o, key);
        if (v == null) {
            return "";
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int i(JsonObject o, String key, int def) {
        String t = s(o, key).trim();
        try {
            return t.isEmpty() ? def : (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double d(JsonObject o, String key, double def) {
        String t = s(o, key).trim();
        try {
            return t.isEmpty() ? def : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement v = get(o, key);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement v = get(o, key);
        if (v == null) {
            return new JsonArray();
        }
        if (v.isJsonArray()) {
            return v.getAsJsonArray();
        }
        // A comma list ("a,b") counts as a list of its parts.
        JsonArray a = new JsonArray();
        for (String part : s(o, key).split(",")) {
            if (!part.trim().isEmpty()) {
                a.add(part.trim());
            }
        }
        return a;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e != null && !e.isJsonNull()) {
                out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        }
        return out;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e != null && e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return GSON.toJsonTree(v);
    }

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            o.add((String) kv[k], tree(kv[k + 1]));
        }
        return o;
    }

    static JsonArray list(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static boolean contains(String text, String part) {
        return part == null || part.isEmpty() || (text != null && text.contains(part));
    }
}
