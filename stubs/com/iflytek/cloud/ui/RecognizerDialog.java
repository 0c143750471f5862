/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud.ui.RecognizerDialog): the listening
 * dialog. Shown, it hears what com.iflytek.cloud.SpeechRecognizer's setting says and hands the
 * result (or the error) to its listener on the main looper, as the dialog does once speech ends.
 */
package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog {
    private final SpeechRecognizer recognizer;
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
    }

    /** Recognition parameters such as "language"; the stand-in hears the set text in any language. */
    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        final RecognizerDialogListener target = listener;
        // No window opens here and no microphone is used, while the SDK's dialog shows its
        // listening window and records speech.
        recognizer.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
            }

            @Override
            public void onBeginOfSpeech() {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                if (target != null) {
                    target.onResult(results, isLast);
                }
            }

            @Override
            public void onError(SpeechError error) {
                if (target != null) {
                    target.onError(error);
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, android.os.Bundle obj) {
            }
        });
    }
}
