/*
 * Removes a file entry from BaoFeiActivity's evaluateFileList when the adapter reports a delete,
 * makes sure the list still ends with an "addButton" entry, and pushes the list back into
 * fujianAdapter3.
 */
package app.ui.listener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

public class BaoFeiFileDeleteListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {

    private final BaoFeiActivity activity;

    public BaoFeiFileDeleteListener(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int position) {
        activity.evaluateFileList.remove(position);
        // Precondition: the list still holds at least one entry after the removal. Only the last
        // entry is checked, so an add entry is appended just when the tail is not one already.
        if (!activity.evaluateFileList.get(activity.evaluateFileList.size() - 1).getTag().equals("addButton")) {
            FileEntity uploadBean = new FileEntity(1, "", "");
            uploadBean.setTag("addButton");
            activity.evaluateFileList.add(uploadBean);
        }
        activity.fujianAdapter3.setNewData(activity.evaluateFileList);
        activity.fujianAdapter3.notifyDataSetChanged();
    }

}
