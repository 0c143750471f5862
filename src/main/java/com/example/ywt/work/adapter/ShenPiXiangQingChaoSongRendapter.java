/*
 * Shows each recipient map's "realName" entry both as cc_name text and as the avatar's name. A
 * null map or a missing realName leaves the row's views as they were.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.view.CustomHeadImagView;

import java.util.Map;

public class ShenPiXiangQingChaoSongRendapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {
    public Context context;

    public ShenPiXiangQingChaoSongRendapter(Context context) {
        super(R.layout.approvaldetail_list_item3);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, Map<String,Object> item) {
        CustomHeadImagView headImagView = (CustomHeadImagView) helper.getView(R.id.ihave_image);
        if (item != null) {
            if (item.get("realName") != null) {
                // The null check above is what guards toString here, so nullToEmpty always
                // receives a string; a non-string value shows its toString text.
                helper.setText(R.id.cc_name, StringUtils.nullToEmpty(item.get("realName").toString()));
                headImagView.setNameAndVisible(StringUtils.nullToEmpty(item.get("realName").toString()), false);

            }
        }

    }
}
