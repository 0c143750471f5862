/*
 * Deletes an uploaded file entry from PaiCheDataActivity's fileList, keeps an entry tagged
 * "addButton" at the end and hands the list back to the upload adapter to redraw.
 */
package app.ui.listener;

import com.example.ywt.work.activity.PaiCheDataActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

public class PaiCheFileDeleteListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
    private final PaiCheDataActivity activity;

    public PaiCheFileDeleteListener(PaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int postition) {
        activity.fileList.remove(postition);
        // Keep an add button as the last item
        if (!activity.fileList.get(activity.fileList.size() - 1).getTag().equals("addButton")) {
            // Example: [a, b] with position 1 becomes [a]. Its last entry has a different tag, so
            // a FileEntity built from 1 and two empty strings and tagged as the add button is
            // appended, giving [a, add].
            FileEntity uploadBean = new FileEntity(1, "", "");
            uploadBean.setTag("addButton");
            activity.fileList.add(uploadBean);
        }
        activity.uploadAdapter.setNewData(activity.fileList);
        activity.uploadAdapter.notifyDataSetChanged();
    }
}
