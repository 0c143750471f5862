/*
 * Holds an iFlytek recognizer and dialog built from one context, plus a settings SharedPreferences
 * and a toast. Its init, dialog and recognizer listeners each keep a reference back to it. The
 * static helpers let those listener classes reach its state. translationEnabled decides whether
 * results are read as translations.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class SpeechTranslator {
    public Toast toast;
    public SpeechRecognizer recognizer;
    public SharedPreferences prefs;
    public Context context;
    public RecognizerDialog dialog;
    public int errorCount = 0;
    /**
     * LinkedHashMap keeps entries in insertion order behind the HashMap type.
     */
    public HashMap<String, String> resultMap = new LinkedHashMap<>();
    // 翻译模式
    public boolean translationEnabled = false;

    public static String  TAG = "IatDemo";

    public static String getTag() {
        return TAG;
    }

    public static void onRecognizedResult(SpeechTranslator translator, RecognizerResult results) {
        translator.parseResult(results);
    }
    /**
     * Field initializers run before the constructor body, so this listener exists when
     * createRecognizer and the dialog receive it.
     */
    public InitListener initListener = new SpeechTranslatorInitListener(this);


    public RecognizerDialogListener dialogListener = new SpeechTranslatorDialogListener(this);



    public static void showMessage(SpeechTranslator translator, String str) {
        translator.showToast(str);
    }
    public RecognizerListener recognizerListener = new SpeechRecognizerListener(this);

    public static boolean isTranslationEnabled(SpeechTranslator translator) {
        return translator.translationEnabled;
    }


    public SpeechTranslator(Context context) {
        this.context = context;
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        dialog = new RecognizerDialog(context, initListener);
        // This toast starts with empty text. showToast does not reuse it and builds a new one per
        // message.
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        // Recognizer settings are read from a private preferences file with this name.
        prefs = this.context.getSharedPreferences("com.iflytek.setting", Context.MODE_PRIVATE);
    }

    public final void showToast(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Pulls the dst and src fields from the result JSON. If either comes back empty, it shows a
     * toast saying parsing failed.
     */
    public final void parseResult(RecognizerResult results) {
        String dst = TranslationParser.parseField(results.getResultString(), "dst");
        String src = TranslationParser.parseField(results.getResultString(), "src");
        if (TextUtils.isEmpty(dst) || TextUtils.isEmpty(src)) {
            showToast("解析结果失败，请确认是否已开通翻译功能。");
        }
    }
}
