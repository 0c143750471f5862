/*
 * Self-rescheduling poll. Each run first reposts itself on the activity's delay handler for 3000
 * ms later. It then triggers an approval-flow load while the list is empty, or removes the
 * separate load runnable once the list has entries.
 */
package app.ui.listener;

import com.example.ywt.work.activity.PaiCheDataActivity;

/**
 * 功能介绍：轮询任务，每 3 秒重复执行；列表为空时触发加载，否则移除加载任务的回调
 */
public class PaiCheDataPollRunnable implements Runnable {

    public final PaiCheDataActivity activity;

    public PaiCheDataPollRunnable(PaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reposting happens before the body, so an exception swallowed below cannot stop the
        // polling cycle.
        PaiCheDataActivity.getDelayHandler(activity).postDelayed(this, 3000);
        try {
            if (PaiCheDataActivity.getApproveFlowList(activity).size() == 0) {
                PaiCheDataActivity.triggerLoadApproveFlow(activity);
            } else {
                PaiCheDataActivity.getDelayHandler(activity).removeCallbacks(PaiCheDataActivity.getLoadRunnable(activity));
            }
        } catch (Exception e) {
        }
    }
}
