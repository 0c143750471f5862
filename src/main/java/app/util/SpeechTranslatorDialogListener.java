package app.util;

import android.util.Log;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

/**
 * Result and error handler for the recognizer dialog. Both paths branch on the owner's translation
 * mode.
 */
public class SpeechTranslatorDialogListener implements RecognizerDialogListener {
    public final SpeechTranslator owner;

    public SpeechTranslatorDialogListener(SpeechTranslator owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        Log.d(SpeechTranslator.getTag(), "recognizer result：" + results.getResultString());
        // In translation mode the raw result goes to the translator's parser. Otherwise the
        // dictation text is parsed and only logged.
        if (SpeechTranslator.isTranslationEnabled(owner)) {
            SpeechTranslator.onRecognizedResult(owner, results);
        } else {
            String text = SpeechJsonParser.parseIatResult(results.getResultString());
            LogUtil.debug("结果：" + text);
        }
    }

    @Override
    public void onError(SpeechError error) {
        // Error 14002 gets an extra hint about enabling translation, but only while translation
        // mode is on.
        if (SpeechTranslator.isTranslationEnabled(owner) && error.getErrorCode() == 14002) {
            SpeechTranslator.showMessage(owner, error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
        } else {
            SpeechTranslator.showMessage(owner, error.getPlainDescription(true));
        }
    }

}
