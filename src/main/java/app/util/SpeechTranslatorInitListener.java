package app.util;

import android.util.Log;

import com.iflytek.cloud.InitListener;

public class SpeechTranslatorInitListener implements InitListener {
    public final SpeechTranslator owner;

    public SpeechTranslatorInitListener(SpeechTranslator owner) {
        this.owner = owner;
    }

    @Override
    public void onInit(int code) {
        Log.d(SpeechTranslator.getTag(), "SpeechRecognizer init() code = " + code);
        if (code != 0) {
            SpeechTranslator.showMessage(owner, "初始化失败，错误码：" + code);
        }
    }
}
