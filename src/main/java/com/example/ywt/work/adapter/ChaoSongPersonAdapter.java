/*
 * Binds organisation members to item_chaosong_person rows. Depending on its type string, each
 * member is drawn either as a group entry or as a single person.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.view.CustomHeadImagView;
import com.example.ywt.work.bean.Copy_People_Bean;

import java.util.List;

public class ChaoSongPersonAdapter extends BaseQuickAdapter<Copy_People_Bean.RespInfoBean.OrgMemberBean, BaseViewHolder> {

    public List<Copy_People_Bean.RespInfoBean.OrgMemberBean> list;
    public Context context;


    public ChaoSongPersonAdapter(List<Copy_People_Bean.RespInfoBean.OrgMemberBean> list, Context context) {
        super(R.layout.item_chaosong_person);
        this.list = list;
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, Copy_People_Bean.RespInfoBean.OrgMemberBean item) {

        CustomHeadImagView head_image = helper.getView(R.id.head_image);
        // Types "com" and "dep" get the group look: org_icon and next_jiantou shown, the head
        // image, chose_icon and name hidden, and the name written into chose_text. A null type
        // throws.
        if (item.getType().equals("com") || item.getType().equals("dep")) {
            head_image.setVisibility(View.GONE);
            helper.setVisible(R.id.org_icon, true);
            helper.setVisible(R.id.next_jiantou, true);
            helper.setGone(R.id.chose_icon, false);
            helper.setText(R.id.chose_text, item.getName());
            helper.setGone(R.id.name, false);
        } else {
            // Every other type gets the person look, the reverse set of views.
            helper.setVisible(R.id.name, true);
            head_image.setVisibility(View.VISIBLE);
            helper.setGone(R.id.next_jiantou, false);
            helper.setVisible(R.id.chose_icon, true);
            helper.setGone(R.id.org_icon, false);
            // With a null name, the name text and head image are left unchanged, so a recycled row
            // can still show the previous member's name.
            if (item.getName() != null) {
                helper.setText(R.id.name, item.getName());
                head_image.setNameAndVisible(item.getName(), false);
            }
        }

    }

}
