/*
 * Removes the file at a given adapter position from NewShenPiXiangQingActivity's selectedFiles. It
 * then makes sure the list ends with an entry tagged "addButton" and pushes the list back to the
 * upload adapter.
 */
package app.ui.listener;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

public class NewShenPiDeleteListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
  public final NewShenPiXiangQingActivity activity;
  public NewShenPiDeleteListener(NewShenPiXiangQingActivity activity) {
    this.activity = activity;
  }

  @Override public void onFileAction(int position) {
    activity.selectedFiles.remove(position);
    // Because the last element is read here, the list must still hold at least one entry after the
    // removal. For example, removing position 0 from [f1, f2, add] leaves [f2, add] unchanged,
    // while removing the trailing add entry from [f1, add] appends a fresh placeholder.
    if (!activity.selectedFiles.get(activity.selectedFiles.size()-1).getTag().equals("addButton")){
      FileEntity uploadBean = new FileEntity(1, "", "");
      uploadBean.setTag("addButton");
      activity.selectedFiles.add(uploadBean);
    }
    NewShenPiXiangQingActivity.getUploadAdapter(activity).setNewData(activity.selectedFiles);
    NewShenPiXiangQingActivity.getUploadAdapter(activity).notifyDataSetChanged();
  }
}
