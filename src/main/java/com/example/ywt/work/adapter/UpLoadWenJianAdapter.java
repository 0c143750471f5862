package com.example.ywt.work.adapter;

import app.listener.UploadWenJianClickAction;
import app.listener.UploadWenJianPickAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.bean.UploadBean;

import java.util.ArrayList;

public class UpLoadWenJianAdapter extends BaseQuickAdapter<UploadBean, BaseViewHolder> {

    public ArrayList<String> paths;

    /**
     * Static pass-through; listener has no setter in this class and stays null unless assigned
     * directly.
     */
    public static OnFileClickListener getListener(UpLoadWenJianAdapter adapter) {
        return adapter.listener;
    }

    public static ArrayList getPaths(UpLoadWenJianAdapter adapter) {
        return adapter.paths;
    }

    protected UpLoadWenJianAdapter() {
        super(0);
    }

    /**
     * 点击回调
     *
     */
    public interface OnFileClickListener {
        void onFileClick(int position);
    }



    public OnFileClickListener listener;

    @Override
    public void convert(BaseViewHolder helper, UploadBean item) {

        try{
            // Items tagged "addButton" show only the picker control; any other item shows
            // getExitName. Every item needs a non-null tag, and an exception leaves the row as
            // last bound.
            if(item.getTag().equals("addButton")){
                helper.setGone(2131232071,false);
                helper.setGone(2131231397,false);
                helper.setGone(2131231329, false);
                helper.setVisible(2131230857, true);
            }else{


                helper.setText(2131232071,item.getExitName());
                helper.setVisible(2131232071,true);
                helper.setVisible(2131231397,true);
                helper.setVisible(2131231329, true);
                helper.setGone(2131230857,false);

            }

            helper.setOnClickListener(2131231329, new UploadWenJianClickAction(this,helper));
            helper.setOnClickListener(2131230857, new UploadWenJianPickAction(this));
        }catch (Exception e){

        }

    }
}
