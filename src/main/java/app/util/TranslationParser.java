package app.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the translation part of a speech recognizer result.
 */
public final class TranslationParser {

    private TranslationParser() {
    }

    /**
     * A result with translation carries {"trans_result":{"src":"...","dst":"..."}}: "src" is the
     * text heard, "dst" its translation. A missing field, or text that is not a result, gives "".
     */
    public static String parseField(String json, String key) {
        try {
            JSONObject translation = new JSONObject(json).optJSONObject("trans_result");
            return translation == null ? "" : translation.optString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
