/*
 * Does the same for otherFiles and attachmentAdapter3 as the primary listener does for
 * organizationFiles. It removes the reported position, ensures a trailing "addButton" placeholder
 * and refreshes the adapter.
 */
package app.ui.listener;

import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

/**
 * 删除文件回调，删除后保证列表末尾仍有添加按钮
 */

public class PeiBeiGengXinSecondaryFileListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
    public final PeiBeiGengXinActivity activity;

    public PeiBeiGengXinSecondaryFileListener(PeiBeiGengXinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int position) {
        activity.otherFiles.remove(position);
        // If the last remaining entry is not tagged "addButton", a new placeholder is appended so
        // that the add control stays at the end.
        if (!activity.otherFiles.get(activity.otherFiles.size() - 1).getTag().equals("addButton")) {
            FileEntity upLoadBean1 = new FileEntity(1, "", "");
            upLoadBean1.setTag("addButton");
            activity.otherFiles.add(upLoadBean1);
        }
        activity.attachmentAdapter3.setNewData(activity.otherFiles);
        activity.attachmentAdapter3.notifyDataSetChanged();
    }
}
