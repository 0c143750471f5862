/*
 * Shows a toast with the error code when speech init fails. Code zero counts as success and shows
 * nothing.
 */
package app.util;

import com.iflytek.cloud.InitListener;

public final class SpeechInitErrorListener implements InitListener {




    @Override
    public void onInit(int errorCode) {

        if (errorCode != 0) {
            ToastUtils.showToast("初始化失败，错误码：" + errorCode);
        }

    }
}
