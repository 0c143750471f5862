/*
 * Removes an attachment from the activity's carFileList when its delete action fires, makes sure
 * the list still ends with an entry tagged "addButton", and hands the list back to fujianAdapter1
 * to redraw.
 */
package app.ui.listener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

/**
 * 报废申请中附件删除监听器，删除后确保列表末尾保留添加按钮
 */
public class BaoFeiAttachRemoveListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
    public final BaoFeiActivity activity;

    public BaoFeiAttachRemoveListener(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int position) {
        activity.carFileList.remove(position);
        // Only the last entry is checked, so an add entry is appended only when the trailing one
        // is gone; the list must still hold at least one entry after the removal.
        if (!activity.carFileList.get(activity.carFileList.size() - 1).getTag().equals("addButton")) {
            FileEntity fileEntity = new FileEntity(1, "", "");
            fileEntity.setTag("addButton");
            activity.carFileList.add(fileEntity);
        }
        activity.fujianAdapter1.setNewData(activity.carFileList);
        activity.fujianAdapter1.notifyDataSetChanged();
    }
}
