/*
 * Opens the speech recognizer dialog with the language set to zh_cn. SpeechInitErrorListener
 * reports init errors and VoiceCommandDialogListener acts on the results. Any exception is
 * swallowed.
 */
package app.util;

import android.content.Context;

import com.iflytek.cloud.ui.RecognizerDialog;

public class ActivityLauncher {

    public static void showRecognizerDialog(Context context) {
        try {
            RecognizerDialog mIatDialog = new RecognizerDialog(context, new SpeechInitErrorListener());
            mIatDialog.setParameter("language", "zh_cn");
            mIatDialog.setListener(new VoiceCommandDialogListener(context));
            mIatDialog.show();
        } catch (Exception e) {
        }
    }
}
