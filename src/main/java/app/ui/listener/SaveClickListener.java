/*
 * Click handler for DanWeiMsgActivity's title-bar button that may start a save step, then always
 * sets the label to "保存", switches to mode 2 and refreshes the editable state.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.DanWeiMsgActivity;

public class SaveClickListener implements View.OnClickListener {
    public final DanWeiMsgActivity activity;

    public SaveClickListener(DanWeiMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //这个按钮的逻辑是当点击保存的时候需要弹起编辑
        //首先判断现在是不是保存模式
        if (DanWeiMsgActivity.getTitleBar(activity).getCteatTextView().getText().toString().equals("保存")) {
            //点击一次表示保存，点击之后进入编辑模式
            if (!DanWeiMsgActivity.getCheckImagePath(activity).equals("")) {
                DanWeiMsgActivity.triggerUploadCheckImage(activity);
            } else if (!DanWeiMsgActivity.getOrgImagePath(activity).equals("")) {
                DanWeiMsgActivity.triggerUploadOrgImage(activity);
            } else if (!DanWeiMsgActivity.getNewCheckImagePath(activity).equals("")) {
                DanWeiMsgActivity.triggerUploadNewCheckImage(activity);
            } else {
                DanWeiMsgActivity.triggerSubmit(activity);
            }
        }

        DanWeiMsgActivity.getTitleBar(activity).setCreat("保存");

        //每一次点击保存或编辑的时候都要刷新界面，使之显示编辑状态
        DanWeiMsgActivity.setMode(activity, 2);
        DanWeiMsgActivity.triggerRefreshEditable(activity);
    }
}
