/*
 * Removes an attachment by position from PeiBeiGengXinActivity's applyFiles, makes sure the add
 * button is still the last entry, and pushes the list back into attachmentAdapter1.
 */
package app.ui.listener;

import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

public class PeiBeiFileRemoveListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
    public final PeiBeiGengXinActivity activity;

    public PeiBeiFileRemoveListener(PeiBeiGengXinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileAction(int position) {
        // position must lie within the list, because remove(int) throws otherwise.
        activity.applyFiles.remove(position);

        // keep the "add" placeholder as the last item
        if (!activity.applyFiles.get(activity.applyFiles.size() - 1).getTag().equals("addButton")) {
            // Added only when the button is missing, so removing an ordinary file never creates a
            // second add button.
            FileEntity uploadBean = new FileEntity(1, "", "");
            uploadBean.setTag("addButton");
            activity.applyFiles.add(uploadBean);
        }
        // The same list object is handed back to the adapter, and notifyDataSetChanged then
        // redraws every row.
        activity.attachmentAdapter1.setNewData(activity.applyFiles);
        activity.attachmentAdapter1.notifyDataSetChanged();
    }
}
