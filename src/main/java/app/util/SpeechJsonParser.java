package app.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of a dictation result of the speech recognizer.
 */
public final class SpeechJsonParser {

    private SpeechJsonParser() {
    }

    /**
     * A result lists its words under "ws", each with its candidates under "cw"; the first
     * candidate of each word is taken: {"ws":[{"cw":[{"w":"去"}]},{"cw":[{"w":"北京"}]}]} gives
     * "去北京". Text that is not such a result gives "".
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                if (candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            return "";
        }
        return text.toString();
    }
}
