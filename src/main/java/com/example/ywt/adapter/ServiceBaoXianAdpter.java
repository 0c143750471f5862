/*
 * Lists insurance stores. Each row shows the store's details, a tag flow of its insurance types,
 * and a detail panel whose expanded state comes from the item's `isVisible` flag. Click and
 * tag-selection listeners are built from the adapter and the row's item, and receive this adapter
 * so they can call back into it. `requestInsureStore` fetches a store's insurance types and hands
 * them to `BaoXianTypeCallback` together with the item and holder. A shared `selectedIndex`
 * counter is exposed through getters and setters for those collaborators.
 */
package com.example.ywt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.listener.BaoXianItemClick;
import app.adapter.listener.BaoXianSubmitClick;
import app.adapter.listener.BaoXianTypeCallback;
import app.adapter.listener.TagSelectListener;
import app.net.DownloadDialog;
import app.util.ImageLoader;
import app.listener.TagAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.flowlayout.flowlayout.FlowLayout;
import com.example.ywt.view.flowlayout.flowlayout.TagFlowLayout;
import com.example.ywt.work.bean.BaoXianDataBean;
import com.example.ywt.work.bean.BaoXianTypeBean;
import com.example.ywt.work.bean.CarBrandBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceBaoXianAdpter extends BaseQuickAdapter<BaoXianDataBean.DataBean, BaseViewHolder> {

    public Context context;
    public List<CarBrandBean.DataBean> brands = new ArrayList<CarBrandBean.DataBean>();
    public TypeTagAdapter tagAdapter;
    public TagFlowLayout tagLayout;
    /**
     * Starts at 0 and changes only through `setSelectedIndex` and `nextSelectedIndex`; this class
     * never reads it itself.
     */
    public int selectedIndex = 0;

    @SuppressLint("HandlerLeak")
    public ServiceBaoXianAdpter(Context context) {
        super(R.layout.service_baoxian_item);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, BaoXianDataBean.DataBean group) {
        try {
            // A null field clears its view, so no text from a previous row remains.
            if (group.getStoreName() != null) {
                helper.setText(R.id.tv_name, group.getStoreName());
            } else {
                helper.setText(R.id.tv_name, "");
            }
            if (group.getStoreAddress() != null) {
                helper.setText(R.id.tv_address, group.getStoreAddress());
            } else {
                helper.setText(R.id.tv_address, "");
            }
            if (group.getStoreTel() != null) {
                helper.setText(R.id.tv_phone, group.getStoreTel());
            } else {
                helper.setText(R.id.tv_phone, "");
            }
            // `setGone` with false sets the view to GONE, so the phone row starts hidden even
            // though a click listener is attached to it below.
            helper.setGone(R.id.ll_phone_view, false);
            helper.setText(R.id.tv_tag_ip, "险种选择");

            ImageView iv = helper.getView(R.id.iv_pic);
            if (group.getStoreImg() != null) {
                ImageLoader.loadImage(context, group.getStoreImg(), iv);
            }
            // These fields are replaced on every bind, so they point at the most recently bound
            // row. Each row's tag adapter shows that store's own types.
            tagLayout = helper.getView(R.id.id_flowlayout);
            tagAdapter = new TypeTagAdapter(group.getTypes());
            tagLayout.setAdapter(tagAdapter);
            ImageView ivJianTou = helper.getView(R.id.iv_mjiantou);
            // The submit button's handler receives this adapter and the row's own item, so each
            // row submits its own store.
            helper.setOnClickListener(R.id.tv_submit, new BaoXianSubmitClick(this, group));
            // The detail panel and the arrow icon follow `isVisible` together: visible shows the
            // up arrow, hidden collapses the panel and shows the down arrow.
            if (group.isVisible()) {
                helper.setVisible(R.id.ll_detail, true);
                ivJianTou.setImageResource(R.drawable.order_details_upfile);
            } else {
                helper.setGone(R.id.ll_detail, false);
                ivJianTou.setImageResource(R.drawable.order_details_downfile);
            }

            // The listener gets the holder as well as the item, so it can update this row's views
            // in place.
            helper.setOnClickListener(R.id.ll_phone_view, new BaoXianItemClick(this, group, helper));

            // The selection listener is bound to this row's item, so tag picks are recorded
            // against that store.
            tagLayout.setOnSelectListener(new TagSelectListener(group));
        } catch (Exception e) {

        }
    }


    public class TypeTagAdapter extends TagAdapter<BaoXianTypeBean.DataBean> {

        public TypeTagAdapter(List<BaoXianTypeBean.DataBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, BaoXianTypeBean.DataBean dataBean) {
            // Inflating with the parent but without attaching lets the flow layout add the tag
            // view itself.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tv_tag_car, parent, false);
            // The tag label is the name found in the app-wide list data under the type's insurance
            // name, not the raw insurance name.
            tv.setText(MyApp.getApplications().getListData().get(dataBean.getInsuranceName()).getName());
            return tv;
        }
    }

    //保险门店信息
    public void requestInsureStore(Context context, BaoXianDataBean.DataBean serviceBean, BaseViewHolder helper) {
        // `context` must be a `ThemeActivity`; any other `Context` fails the cast. The request is
        // keyed by the item's `insureStoreId`, and its result goes to `BaoXianTypeCallback` with
        // this adapter, the item and the holder.
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().getInsureStoreTypes(serviceBean.getInsureStoreId())).subscribe(new BaoXianTypeCallback(this, serviceBean, helper));
    }

    public Context getContext() {
        return context;
    }
    public TypeTagAdapter getTagAdapter() {
        return tagAdapter;
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    /**
     * Increments with no upper bound, so callers must keep it within the range they use.
     */
    public void nextSelectedIndex() {
        selectedIndex++;
    }
}
