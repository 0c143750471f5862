/*
 * Shows picked images together with an add tile. An item tagged "addButton" shows only the add
 * button; any other item loads its path into iv_photo and shows a delete icon. Clicks go to
 * ImageItemClickAction and ImagePickerClickAction, which receive this adapter. The static getters
 * give them the listener, the position and the context.
 */
package com.example.ywt.work.adapter;

import com.example.ywt.R;

import android.content.Context;
import android.widget.ImageView;

import app.listener.ImageItemClickAction;
import app.listener.ImagePickerClickAction;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.flycotablayout_lib.album.entity.LocalMedia;

import java.util.ArrayList;

public class UpLoadImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public  Context context;
    /**
     * Set once in the constructor and handed out unchanged by getPosition.
     */
    public int position;
    public ArrayList<LocalMedia> images = new ArrayList<>();

    public static OnImageClickListener getListener(UpLoadImageAdapter adapter) {
        return adapter.listener;
    }

    public static int getPosition(UpLoadImageAdapter adapter) {
        return adapter.position;
    }

    public static Context getContext(UpLoadImageAdapter adapter) {
        return adapter.context;
    }

    public UpLoadImageAdapter(Context context,int position){
        super(R.layout.item_upload_image);
        this.context=context;
        this.position=position;

    }
    public OnImageClickListener listener;

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView iv = helper.getView(R.id.iv_photo);
        // equals is called on getTag(), so every item must carry a non-null tag or binding throws.
        if(item.getTag().equals("addButton")){
            helper.setGone(R.id.card_image,false);
            helper.setGone(R.id.iv_photo,false);
            helper.setGone(R.id.iv_delete, false);
            helper.setVisible(R.id.btn_add_image, true);
        }else{
            helper.setVisible(R.id.card_image,true);
            ImageLoader.loadImage(context, item.getPath(),iv );
            helper.setVisible(R.id.iv_photo, true);
            helper.setVisible(R.id.iv_delete, true);
            helper.setGone(R.id.btn_add_image,false);

        }

        // Both listeners are set on every bind; the one on the hidden view cannot fire while that
        // view is GONE.
        helper.setOnClickListener(R.id.iv_delete, new ImageItemClickAction(this,helper));

        helper.setOnClickListener(R.id.btn_add_image, new ImagePickerClickAction(this));
    }

    public interface OnImageClickListener {
        void onImageAction(int position);
    }
}
