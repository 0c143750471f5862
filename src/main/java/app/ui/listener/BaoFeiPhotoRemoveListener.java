/*
 * Removes an entry from the activity's registerFileList when its delete action fires, appends an
 * entry tagged "addButton" if the list no longer ends with one, and then resets and redraws
 * fujianAdapter2.
 */
package app.ui.listener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

/**
 * 报废申请中第二组附件删除监听器，删除后确保列表末尾保留添加按钮
 */
public class BaoFeiPhotoRemoveListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
    public final BaoFeiActivity activity;

    public BaoFeiPhotoRemoveListener(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int position) {
        activity.registerFileList.remove(position);
        // The tag check looks only at the last element, so the list must not be empty after the
        // removal above.
        if (!activity.registerFileList.get(activity.registerFileList.size() - 1).getTag().equals("addButton")) {
            FileEntity fileEntity = new FileEntity(1, "", "");
            fileEntity.setTag("addButton");
            activity.registerFileList.add(fileEntity);
        }
        activity.fujianAdapter2.setNewData(activity.registerFileList);
        activity.fujianAdapter2.notifyDataSetChanged();
    }
}
