/*
 * Lists uploaded files given as UploadBean items, followed by an add tile. An item tagged
 * "addButton" shows only the add button; any other item shows getExitName with the file and delete
 * icons. Clicks go to UploadWenJianClickAction and UploadWenJianPickAction, which receive this
 * adapter and reach the listener and paths through the static getters. The protected constructor
 * passes 0 as the layout id to BaseQuickAdapter.
 */
package com.example.ywt.work.adapter;

import app.listener.UploadWenJianClickAction;
import app.listener.UploadWenJianPickAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.UploadBean;

import java.util.ArrayList;

public class UpLoadWenJianAdapter extends BaseQuickAdapter<UploadBean, BaseViewHolder> {

    /**
     * Never assigned in this class, so getPaths returns null until a caller or subclass sets it.
     */
    public ArrayList<String> paths;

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

        // Any exception, such as a null tag, is caught and dropped; the row keeps whatever it last
        // showed, and the listeners below may not be set.
        try{
            if(item.getTag().equals("addButton")){
                helper.setGone(R.id.tv_name,false);
                helper.setGone(R.id.iv_wenjian,false);
                helper.setGone(R.id.iv_delete, false);
                helper.setVisible(R.id.btn_add_image, true);
            }else{


                helper.setText(R.id.tv_name,item.getExitName());
                helper.setVisible(R.id.tv_name,true);
                helper.setVisible(R.id.iv_wenjian,true);
                helper.setVisible(R.id.iv_delete, true);
                helper.setGone(R.id.btn_add_image,false);

            }

            helper.setOnClickListener(R.id.iv_delete, new UploadWenJianClickAction(this,helper));
            helper.setOnClickListener(R.id.btn_add_image, new UploadWenJianPickAction(this));
        }catch (Exception e){

        }

    }
}
