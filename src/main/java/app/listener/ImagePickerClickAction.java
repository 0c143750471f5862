/*
 * Opens the gallery picker for the image upload grid, with the images already in the grid
 * preselected. It first rebuilds the adapter's images list from the grid data, then configures the
 * picker and starts it for a result.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import app.util.ConstantValues;

import com.example.ywt.R;
import com.example.ywt.work.adapter.UpLoadImageAdapter;

import b.e.a.a.MediaPickerBuilder;
import b.e.a.a.MediaResultParser;

public class ImagePickerClickAction implements View.OnClickListener {
    public final UpLoadImageAdapter adapter;

    public ImagePickerClickAction(UpLoadImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 把更新的照片添加进去
        adapter.images.clear();
        // Items tagged addButton are the grid's add tile, not images, so they are left out of the
        // preselection. Each tag must be non-null for equals.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).getTag().equals("addButton")) {
                adapter.images.add(adapter.getData().get(i));
            }
        }

        // The picker allows at most nine images and at least one, shown four per row at 160 by
        // 160.
        int maxtCount = 9;
        MediaPickerBuilder picker = MediaResultParser.create((Activity) UpLoadImageAdapter.getContext(adapter))
                .openGallery(ConstantValues.getOne());

        picker.theme(R.style.picture_product_style);
        picker.maxSelectNum(maxtCount);
        picker.minSelectNum(1);
        picker.imageSpanCount(4);
        picker.previewImage(true);
        picker.imageSize(160, 160);
        picker.selectionMedia(adapter.images);
        picker.selectionMode(4);
        picker.compressGrade(4);
        // The request code comes from the adapter's position value, so results from different
        // grids can be told apart by that code.
        picker.forResult(UpLoadImageAdapter.getPosition(adapter));
    }
}
