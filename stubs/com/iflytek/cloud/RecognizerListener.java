/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud.RecognizerListener): follows one recognition without a dialog. */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    /** Loudness 0..30 of the audio just heard, with that audio. */
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
