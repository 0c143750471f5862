/*
 * Binds a GongGaoBean row. The row shows the item name, an icon whose look depends on the
 * adapter-wide type, a GongGaoEditListener on that icon, and a number badge chosen by item id. The
 * whole bind is in a try block whose catch swallows exceptions, so a failing row keeps the views
 * set before the failure.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.listener.GongGaoEditListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.GongGaoBean;

public class GongGaoListAdapter extends BaseQuickAdapter<GongGaoBean, BaseViewHolder> {


    /**
     * Static accessor that returns the type of the given adapter instance.
     */
    public static int getType(GongGaoListAdapter GongGaoListAdapter) {
        return GongGaoListAdapter.type;
    }

    public Context context;
    /**
     * Fixed at construction. It selects the icon branch inside convert for every row.
     */
    public int type;

    public GongGaoListAdapter(Context context, int type) {
        super(R.layout.item_gonggao_lister);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, GongGaoBean item) {

        try {
            helper.setText(R.id.tv_item_name, item.getName());
            // Both views are looked up before any branch, because the listener below and the badge
            // code use them whatever the type is.
            ImageView iv_icon = helper.getView(R.id.iv_item_icon);
            ImageView image_num =  helper.getView(R.id.image_num);

            // Type 1 hides the item icon and shows either view rl_added or tv_select_icon,
            // depending on isAdd. Type 2 shows the card icon and any other type the add icon.
            if (type == 1) {
                helper.setGone(R.id.iv_item_icon, false);
                if (item.isAdd()) {
                    helper.setVisible(R.id.rl_added, true);
                    helper.setGone(R.id.tv_select_icon, false);

                } else {
                    helper.setGone(R.id.rl_added, false);
                    helper.setVisible(R.id.tv_select_icon, true);
                }
            } else if (type == 2 ) {
                helper.setVisible(R.id.iv_item_icon, true);
                iv_icon.setImageResource(R.drawable.ic_card);


            }else {
                helper.setVisible(R.id.iv_item_icon, true);
                iv_icon.setImageResource(R.drawable.add_blue);


            }

            // A new listener is built on every bind from this adapter, the holder and the item. A
            // recycled row therefore always edits its current item.
            iv_icon.setOnClickListener(new GongGaoEditListener(this, helper, item));
            // Only ids 1, 2, 3, 4 and 48 pick a badge. Other ids clear image_num, so a
            // recycled row never keeps an earlier badge.
            if(item.getId()==2){
                image_num.setImageResource(R.drawable.icon_number_ztl);

            }else if(item.getId()==1){
                image_num.setImageResource(R.drawable.icon_number_wgl);
            }else if(item.getId()==4){
                image_num.setImageResource(R.drawable.icon_number_dfsf);
            }else if(item.getId()==48){
                image_num.setImageResource(R.drawable.icon_number_dcgl);
            }else if(item.getId()==3){
                image_num.setImageResource(R.drawable.icon_number_zwgl);
            }else{
                image_num.setImageDrawable(null);
            }

        } catch (Exception e) {

        }

    }
}
