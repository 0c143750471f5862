/*
 * Handler that, for any message, refills the activity's full list with the result of
 * ArrayListUtils.cloneTo applied to the dispatcher list. It ignores the message contents.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.work.activity.SelectDiaoDuYuanActivity;
import com.example.ywt.work.bean.ArrayListUtils;

/**
 * 功能介绍：调度员选择页 Handler，收到消息后用调度员列表的副本重建全部列表
 */
public class DiaoDuSelectHandler extends Handler {

    public final SelectDiaoDuYuanActivity activity;

    public DiaoDuSelectHandler(SelectDiaoDuYuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The list is cleared and refilled in place, so anything holding this list instance sees
        // the new contents without needing a new reference.
        SelectDiaoDuYuanActivity.getAllList(activity).clear();
        SelectDiaoDuYuanActivity.getAllList(activity).addAll(ArrayListUtils.cloneTo(SelectDiaoDuYuanActivity.getDispatcherList(activity)));

    }
}
