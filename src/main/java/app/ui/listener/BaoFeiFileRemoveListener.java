/*
 * Removes a disposal attachment at the given position. If the list's last item is no longer tagged
 * "addButton", a placeholder with that tag is appended, and the attachment adapter is then
 * reloaded.
 */
package app.ui.listener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

import java.util.List;

/**
 * 删除附件，并保证列表末尾保留添加按钮
 */
public class BaoFeiFileRemoveListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {

    private final BaoFeiActivity activity;

    public BaoFeiFileRemoveListener(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int postition) {
        activity.disposalFileList.remove(postition);
        List<FileEntity> list = activity.disposalFileList;
        // The last item is read, so the list must still hold at least one entry after the removal.
        if (!list.get(list.size() - 1).getTag().equals("addButton")) {
            FileEntity uploadBean = new FileEntity(1, "", "");
            uploadBean.setTag("addButton");
            activity.disposalFileList.add(uploadBean);
        }
        // setNewData is given the same list instance, and notifyDataSetChanged then forces a full
        // redraw.
        activity.fujianAdapter4.setNewData(activity.disposalFileList);
        activity.fujianAdapter4.notifyDataSetChanged();
    }
}
