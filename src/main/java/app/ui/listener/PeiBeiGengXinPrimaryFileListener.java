/*
 * When attachmentAdapter2 reports an action on a position, removes that entry from
 * PeiBeiGengXinActivity.organizationFiles. It then makes sure an "addButton" placeholder sits at
 * the end of the list and refreshes attachmentAdapter2.
 */
package app.ui.listener;

import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

/**
 * 删除文件回调，删除后保证列表末尾仍有添加按钮
 */

public class PeiBeiGengXinPrimaryFileListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {

    public final PeiBeiGengXinActivity activity;

    public PeiBeiGengXinPrimaryFileListener(PeiBeiGengXinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int position) {
        activity.organizationFiles.remove(position);
        // Only the last entry is checked. For example, removing index 0 from [file, addButton]
        // leaves [addButton] and appends nothing. If the last entry is a file, a FileEntity(1, "",
        // "") tagged "addButton" is appended.
        if (!activity.organizationFiles.get(activity.organizationFiles.size() - 1).getTag().equals("addButton")) {
            FileEntity upLoadBean1 = new FileEntity(1, "", "");
            upLoadBean1.setTag("addButton");
            activity.organizationFiles.add(upLoadBean1);
        }
        activity.attachmentAdapter2.setNewData(activity.organizationFiles);
        activity.attachmentAdapter2.notifyDataSetChanged();
    }
}
