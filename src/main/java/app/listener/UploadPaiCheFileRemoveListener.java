/*
 * Deletes one file from a row's upload list and reports the new list to CustomAdapter's listener
 * with the outer RecyclerView and the row's layout position. The list is the upload adapter's own
 * data, edited in place and then set back before the refresh.
 */
package app.listener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.CustomAdapter;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

import java.util.List;

/**
 * 删除排车文件的点击监听器
 */
public class UploadPaiCheFileRemoveListener implements UpLoadPaiCheWenJianAdapter.OnFileActionListener {
    public final CustomAdapter adapter;
    public final UpLoadPaiCheWenJianAdapter uploadAdapter;
    public final BaseViewHolder holder;

    public UploadPaiCheFileRemoveListener(CustomAdapter adapter, UpLoadPaiCheWenJianAdapter uploadAdapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.uploadAdapter = uploadAdapter;
        this.holder = holder;
    }


    @Override
    public void onFileAction(int position) {
        List<FileEntity> listData = uploadAdapter.getData();
        listData.remove(position);
        // Keeps an "addButton" entry last: if the removal leaves a real file at the end, a new
        // placeholder is appended, so after this step the list ends on the add entry.
        if (!listData.get(listData.size() - 1).getTag().equals("addButton")) {
            FileEntity uploadBean = new FileEntity(1, "", "");
            uploadBean.setTag("addButton");
            listData.add(uploadBean);
        }
        uploadAdapter.setNewData(listData);
        uploadAdapter.notifyDataSetChanged();
        CustomAdapter.getImageViewReturnListener(adapter).onFilesReady(CustomAdapter.getRecyclerView(adapter),
                holder.getLayoutPosition(), uploadAdapter, listData);
    }
}
