/*
 * Binds a car-rental list row by looking up the item's car series in the app-wide list data
 * (`MyApp.getApplications().getListData()`) to get its picture and display name. It also fills in
 * the company name and average rent. It writes the resolved image URL and name back onto the item
 * itself.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.bean.ZuCheDataBean;

public class SerVieceCarSelectListadpter extends BaseQuickAdapter<ZuCheDataBean.DataBean, BaseViewHolder> {
    public Context context;


    public SerVieceCarSelectListadpter(Context context) {
        super(R.layout.home_item_recommend_list_flight);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, ZuCheDataBean.DataBean itemData) {
        // Any exception during binding is swallowed, so the row keeps whatever views were set
        // before the failure.
        try {
            ImageView iv_pic = helper.getView(R.id.iv_pic);
            // When the app-wide list data is null, nothing is bound and the item's image URL and
            // goods name stay unset.
            if (MyApp.getApplications().getListData() != null) {
               String imgAurl= MyApp.getApplications().getListData().get(itemData.getCarSeries()).getImgUrl();
                ImageLoader.loadImage(context, imgAurl, iv_pic);
                // Only items that have been bound carry the resolved image URL and goods name;
                // items never scrolled into view do not.
                itemData.setImgUrl(imgAurl);
                helper.setText(R.id.tv_name, MyApp.getApplications().getListData().get(itemData.getCarSeries()).getName());
                helper.setText(R.id.tv_flight_company, itemData.getCompanyName());
                // The price is the currency sign plus the raw average rent, e.g. 300 shows as
                // "￥300".
                helper.setText(R.id.tv_flight_price, "￥"+itemData.getAvgRent());
                itemData.setGoodsName(MyApp.getApplications().getListData().get(itemData.getCarSeries()).getName());
            }
        } catch (Exception e) {

        }

    }


}
