/*
 * Binds one approval entry as a grid cell with a title and an icon, where the icon is picked by
 * building a drawable name from the entry's icon ID. Clicking the cell goes to `ShenPiItemClick`
 * with this adapter and the entry.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adapter.listener.ShenPiItemClick;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.ShenPiListBean;

public class ShenPiItemAdapter extends BaseQuickAdapter<ShenPiListBean.DataBean.ApprovalinfosBean, BaseViewHolder> {
    public Context context;

    public ShenPiItemAdapter(Context context) {
        super(R.layout.item_shenpi_view);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ShenPiListBean.DataBean.ApprovalinfosBean approvalinfo) {

        helper.setText(R.id.tv_shenpiviewTittle, approvalinfo.getApprovalTitle());

        ImageView image_num = helper.getView(R.id.iv_shenpi);
        RelativeLayout rl_view = helper.getView(R.id.rl_item);
        // The handler receives the adapter and this row's entry, so a click acts on the tapped
        // approval item.
        rl_view.setOnClickListener(new ShenPiItemClick(this, approvalinfo));
        try {
            // Icon ID 3 gives the name "mt_icon3", which is looked up as a drawable in the app's
            // own package.
            String name = "mt_icon" + approvalinfo.getIconID();
            // `getIdentifier` returns 0 when no drawable has that name; that case raises no
            // exception here, so the fallback below does not run for it.
            int iconId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            ImageLoader.loadRoundedImage(context, iconId, image_num);
        } catch (Exception e) {
            // Runs only when the lookup or loading throws, and falls back to the app icon.
            image_num.setImageDrawable(context.getResources().getDrawable(R.drawable.app_icon));
        }

    }
}
