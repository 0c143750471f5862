/*
 * Responds to a file action in ZuCheOrderCheXingActivity by resetting attachmentList to a single
 * add-button entry and redrawing attachmentAdapter.
 */
package app.ui.listener;

import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

public class ZuCheOrderFileDeleteListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
    private final ZuCheOrderCheXingActivity activity;

    public ZuCheOrderFileDeleteListener(ZuCheOrderCheXingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int postition) {
        // Reset the list to a single add button
        if (!activity.attachmentList.get(0).getTag().equals("addButton")) {
            // Example: [a, b, add] starts with a, so it becomes [add]. A list that already starts
            // with the tagged entry is left as it is. The adapter is refreshed in both cases.
            activity.attachmentList.clear();
            FileEntity uploadBean = new FileEntity(1, "", "");
            uploadBean.setTag("addButton");
            activity.attachmentList.add(uploadBean);
        }
        activity.attachmentAdapter.setNewData(activity.attachmentList);
        activity.attachmentAdapter.notifyDataSetChanged();
    }
}
