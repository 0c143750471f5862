package app.util;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

/**
 * Passes each piece of dictated text to the SpeechHelper's input; a failed recognition is shown as
 * a toast and leaves the input as it was.
 */
public class SpeechInputDialogListener implements RecognizerDialogListener {
    public final SpeechHelper helper;

    public SpeechInputDialogListener(SpeechHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        helper.appendRecognized(SpeechJsonParser.parseIatResult(results.getResultString()));
    }

    @Override
    public void onError(SpeechError error) {
        ToastUtils.showToast(error.getPlainDescription(true));
    }
}
