package app.ui.listener;

import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

public class PeiBeiFileRemoveListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
    public final PeiBeiGengXinActivity activity;

    public PeiBeiFileRemoveListener(PeiBeiGengXinActivity activity) {
        this.activity = activity;
    }

    /**
     * Removes the attachment at position, then makes sure the "addButton" entry is still last.
     */
    @Override
    public void onFileAction(int position) {
        activity.attachmentList1.remove(position);

        // keep the "add" placeholder as the last item
        if (!activity.attachmentList1.get(activity.attachmentList1.size() - 1).getTag().equals("addButton")) {
            // The placeholder has empty fields and is recognised only by its tag.
            FileEntity uploadBean = new FileEntity(1, "", "");
            uploadBean.setTag("addButton");
            activity.attachmentList1.add(uploadBean);
        }
        activity.attachmentAdapter1.setNewData(activity.attachmentList1);
        activity.attachmentAdapter1.notifyDataSetChanged();
    }
}
