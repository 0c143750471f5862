package com.example.ywt.work.adapter;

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
    public int position;
    public ArrayList<LocalMedia> images = new ArrayList<>();

    /**
     * Static pass-through; returns null until setListener is called.
     */
    public static OnImageClickListener getListener(UpLoadImageAdapter adapter) {
        return adapter.listener;
    }

    /**
     * position is the value given at construction, not a row index.
     */
    public static int getPosition(UpLoadImageAdapter adapter) {
        return adapter.position;
    }

    public static Context getContext(UpLoadImageAdapter adapter) {
        return adapter.context;
    }

    public UpLoadImageAdapter(Context context,int position){
        super(2131427669);
        this.context=context;
        this.position=position;

    }
    public OnImageClickListener listener;

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView iv = helper.getView(2131231364);
        // Every item must have a non-null tag, because this check runs outside any try. An
        // "addButton" item is the placeholder that shows only the picker control.
        if(item.getTag().equals("addButton")){
            helper.setGone(2131230904,false);
            helper.setGone(2131231364,false);
            helper.setGone(2131231329, false);
            helper.setVisible(2131230857, true);
        }else{
            // The image views are made visible again here because a recycled row may have been a
            // placeholder that hid them.
            helper.setVisible(2131230904,true);
            ImageLoader.loadImage(context, item.getPath(),iv );
            helper.setVisible(2131231364, true);
            helper.setVisible(2131231329, true);
            helper.setGone(2131230857,false);

        }

        // Both click handlers are attached on every row. For each row type, only the control that
        // is visible can be tapped.
        helper.setOnClickListener(2131231329, new ImageItemClickAction(this,helper));

        helper.setOnClickListener(2131230857, new ImagePickerClickAction(this));
    }

    public interface OnImageClickListener {
        void onImageAction(int position);
    }
}
