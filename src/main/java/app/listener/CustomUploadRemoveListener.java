/*
 * Removes one picked image from a row's upload grid and reports the new list to CustomAdapter's
 * listener along with the outer RecyclerView and the row's layout position. It edits the grid
 * adapter's own data list in place, then sets that same list back and refreshes.
 */
package app.listener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.work.adapter.CustomAdapter;
import com.example.ywt.work.adapter.UpLoadImageAdapter;

import java.util.List;

/**
 * 删除上传图片的点击事件的监听器
 */
public class CustomUploadRemoveListener implements UpLoadImageAdapter.OnImageClickListener {
    public final CustomAdapter adapter;
    public final UpLoadImageAdapter uploadAdapter;
    public final BaseViewHolder holder;

    /**
     * 构造函数
     * @param adapter 适配器实例
     * @param uploadAdapter 上传图片适配器实例
     * @param holder ViewHolder实例
     */
    public CustomUploadRemoveListener(CustomAdapter adapter, UpLoadImageAdapter uploadAdapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.uploadAdapter = uploadAdapter;
        this.holder = holder;
    }

    @Override
    public void onImageAction(int position) {
        List<LocalMedia> listData = uploadAdapter.getData();
        listData.remove(position);
        // 列表末尾始终保留一个"添加"占位项
        if (!listData.get(listData.size() - 1).getTag().equals("addButton")) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setTag("addButton");
            localMedia.setCompressPath("");
            listData.add(localMedia);
        }
        uploadAdapter.setNewData(listData);
        uploadAdapter.notifyDataSetChanged();
        CustomAdapter.getImageViewReturnListener(adapter).onImagesReady(CustomAdapter.getRecyclerView(adapter), 
                holder.getLayoutPosition(), uploadAdapter, listData);
    }
}
