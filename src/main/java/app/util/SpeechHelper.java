package app.util;

import android.content.Context;
import android.widget.EditText;

import com.iflytek.cloud.ui.RecognizerDialog;

/**
 * Voice input for a text box: a Mandarin recognizer dialog whose recognized text goes into the
 * box given to setInputView, in place of what was there.
 */
public class SpeechHelper {
    public final Context context;
    public RecognizerDialog dialog;
    public EditText inputView;
    /**
     * The text recognized since the dialog was last opened; results arrive in pieces.
     */
    public StringBuilder recognized = new StringBuilder();

    public SpeechHelper(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog; must run before startRecognition.
     */
    public void initSpeech() {
        dialog = new RecognizerDialog(context, new SpeechInitErrorListener());
        dialog.setParameter("language", "zh_cn");
        dialog.setListener(new SpeechInputDialogListener(this));
    }

    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }

    public void startRecognition() {
        recognized.setLength(0);
        dialog.show();
    }

    /**
     * Adds a recognized piece and shows all recognized so far in the input, with the cursor at its
     * end.
     */
    public void appendRecognized(String text) {
        recognized.append(text);
        if (inputView != null) {
            inputView.setText(recognized.toString());
            inputView.setSelection(inputView.getText().length());
        }
    }
}
