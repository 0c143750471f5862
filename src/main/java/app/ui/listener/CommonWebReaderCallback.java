/*
 * TbsReaderView callback for CommonWebViewActivity whose action method is empty, so every reader
 * action is ignored.
 */
package app.ui.listener;

import com.example.ywt.work.activity.CommonWebViewActivity;
import com.tencent.smtt.sdk.TbsReaderView;

/**
 * 文件回调
 */
public class CommonWebReaderCallback implements TbsReaderView.ReaderCallback {

    public final CommonWebViewActivity activity;

    public CommonWebReaderCallback(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }
}
