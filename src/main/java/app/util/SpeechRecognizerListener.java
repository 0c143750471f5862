/*
 * Forwards recognizer events for a SpeechTranslator as toasts. Results go to the translator's
 * parser in translation mode and to SpeechJsonParser otherwise. The static helpers on
 * SpeechTranslator are how it reaches the owner's state.
 */
package app.util;

import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public class SpeechRecognizerListener implements RecognizerListener {
    public final SpeechTranslator owner;

    public SpeechRecognizerListener(SpeechTranslator owner) {
        this.owner = owner;
    }

    @Override
    public void onBeginOfSpeech() {
        SpeechTranslator.showMessage(owner, "开始说话");
    }

    @Override
    public void onError(SpeechError error) {
        // Only this one error code, and only in translation mode, adds the hint to check that
        // translation is enabled.
        if (SpeechTranslator.isTranslationEnabled(owner) && error.getErrorCode() == 14002) {
            SpeechTranslator.showMessage(owner, error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
        } else {
            SpeechTranslator.showMessage(owner, error.getPlainDescription(true));
        }
    }

    @Override
    public void onEndOfSpeech() {
        SpeechTranslator.showMessage(owner, "结束说话");
    }

    @Override
    public void onResult(com.iflytek.cloud.RecognizerResult results, boolean isLast) {
        if (SpeechTranslator.isTranslationEnabled(owner)) {
            // The results object is passed whole, because parseResult reads the dst and src fields
            // from it.
            SpeechTranslator.onRecognizedResult(owner, results);
        } else {
            SpeechJsonParser.parseIatResult(results.getResultString());
        }
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        // Fires on every volume change, so it can raise many toasts while the user speaks.
        SpeechTranslator.showMessage(owner, "当前正在说话，音量大小：" + volume);
        Log.d(SpeechTranslator.getTag(), "返回音频数据：" + data.length);
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {}
}
