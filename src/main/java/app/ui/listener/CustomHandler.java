/*
 * Moves CustomActivity through its upload steps. Message 1001 starts the file upload once every
 * image path has a URL, and 1002 submits the form once every file path has one.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.work.activity.CustomActivity;

/**
 * CustomHandler — CustomActivity 的 Handler：1001/1002 消息在对应列表全部完成时进入下一步。
 */
public class CustomHandler extends Handler {
    private final CustomActivity activity;

    public CustomHandler(CustomActivity a) {
        this.activity = a;
    }

    /**
     * inputStr holds the code of the latest upload response. Only "200" lets a step advance.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                // Each image upload sends 1001. With three paths, only the third successful
                // response makes both sizes 3 and calls uploadFiles. inputStr must be non-null
                // when a message arrives.
                if (activity.inputStr.equals("200") && CustomActivity.getImageUrls(activity).size() == activity.pathList.size()) {
                    CustomActivity.uploadFiles(activity);
                }
                break;
            case 1002:
                if (activity.inputStr.equals("200") && CustomActivity.getFileUploadedUrls(activity).size() == activity.pathWenJianList.size()) {
                    CustomActivity.submitForm(activity);
                }
                break;
        }
    }
}
