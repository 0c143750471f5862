/*
 * Removes a file from TangShanPaiCheDataActivity's upload list when the adapter reports a file
 * action. It then restores the trailing "addButton" entry if that entry is gone and refreshes the
 * adapter.
 */
package app.ui.listener;

import com.example.ywt.work.activity.TangShanPaiCheDataActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

import java.util.ArrayList;

public class FileDeleteCallback implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
    public final TangShanPaiCheDataActivity activity;

    public FileDeleteCallback(TangShanPaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int postition) {
        activity.uploadFiles.remove(postition);
        ArrayList<FileEntity> list = activity.uploadFiles;
        // 删除文件后判断是否需要补回"添加"按钮
        if (!list.get(list.size() - 1).getTag().equals("addButton")) {
            FileEntity bean = new FileEntity(1, "", "");
            bean.setTag("addButton");
            activity.uploadFiles.add(bean);
        }
        activity.uploadAdapter.setNewData(activity.uploadFiles);
        activity.uploadAdapter.notifyDataSetChanged();
    }
}
