/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud.SpeechRecognizer): the speech
 * recognizer. No microphone or speech service is here, so what the user "says" is a setting:
 * {@link #setSpokenText} (tests), or the system property "iflytek.text" (runs); with neither, or
 * after {@link #setSpeechError}, recognition fails. Results come on the main looper as dictation
 * JSON: {"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":"<text>"}]}]}, plus
 * "trans_result":{"src":"<text>","dst":"<translation>"} when a translation is set.
 * The recognizer dialog (com.iflytek.cloud.ui.RecognizerDialog) takes the same setting.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer {
    /** The error when nothing was said. */
    public static final int ERROR_NO_SPEECH = 10118;

    private static String spokenText;
    private static String translation;
    private static int errorCode;
    private static String errorDescription;

    /** What the user says next, with no translation; null means silence. Clears an error set before. */
    public static synchronized void setSpokenText(String text) {
        setSpokenText(text, null);
    }

    /** What the user says next and its translation, for translation mode. */
    public static synchronized void setSpokenText(String text, String translatedText) {
        spokenText = text;
        translation = translatedText;
        errorCode = 0;
        errorDescription = null;
    }

    /** Makes recognition fail with this code and description; 0 clears it. */
    public static synchronized void setSpeechError(int code, String description) {
        errorCode = code;
        errorDescription = description;
    }

    /** The result JSON of the text set, or null when recognition should fail. */
    static synchronized String resultJson() {
        String text = spokenText != null ? spokenText : System.getProperty("iflytek.text");
        if (errorCode != 0 || text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            JSONObject json = new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws));
            if (translation != null) {
                json.put("trans_result", new JSONObject().put("src", text).put("dst", translation));
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The error for a failed recognition. */
    static synchronized SpeechError error() {
        if (errorCode != 0) {
            return new SpeechError(errorCode, errorDescription == null ? "识别失败" : errorDescription);
        }
        return new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦");
    }

    /** Tells the listener the engine is ready, on the main looper. */
    static void reportInit(final InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(0));
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SpeechRecognizer(Context context) {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        // Init always reports 0 here, while the SDK reports an error code when its engine cannot
        // start.
        reportInit(listener);
        return recognizer;
    }

    /**
     * Hears the set text: begin of speech, one volume report, end of speech, then the result (or
     * the error), all on the main looper. Returns 0, as a started recognition does.
     */
    public int startListening(final RecognizerListener listener) {
        final String json = resultJson();
        final SpeechError error = json == null ? error() : null;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onBeginOfSpeech();
            if (json != null) {
                // 40 ms of 16 kHz 16-bit silence stands for the audio heard.
                listener.onVolumeChanged(Math.min(30, json.length() / 8), new byte[1280]);
            }
            listener.onEndOfSpeech();
            if (json != null) {
                // The whole text comes as one result marked last, while SDK dictation usually
                // sends it as several results and marks only the final one as last.
                listener.onResult(new RecognizerResult(json), true);
            } else {
                listener.onError(error);
            }
        });
        return 0;
    }
}
