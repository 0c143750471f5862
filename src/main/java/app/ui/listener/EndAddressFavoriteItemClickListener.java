/*
 * Handles taps in the two saved-address lists of EndAddressSelectActivity, history and favorites.
 * Each instance is bound to one list by its type string. The tapped row, a map with string keys,
 * is copied into a new AddressLatPointBean and passed to EndAddressSelectActivity.deliverAddress.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.bean.AddressLatPointBean;

import app.util.ToastUtils;

/**
 * Turns a tap on a history or favorite row into an AddressLatPointBean and hands it to
 * EndAddressSelectActivity.returnAddress. The type string picks which list is read.
 */
public class EndAddressFavoriteItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Its historyList and favoriteList are read at tap time, so a list replaced after construction
     * is the one used on later taps.
     */
    public final EndAddressSelectActivity activity;

    /**
     * Compared with equals on every tap, so it must not be null, and the match is case-sensitive.
     */
    public final String type;

    public EndAddressFavoriteItemClickListener(EndAddressSelectActivity activity, String type) {

        this.activity = activity;

        this.type = type;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes historyList or favoriteList directly, so the adapter for that type must
        // show that list in the same order. The bean is built before the type check and is dropped
        // when nothing is delivered.
        AddressLatPointBean addressLatPointBean = new AddressLatPointBean();
        // Only "lishi" and "shoucang" are handled; any other type makes the tap do nothing.
        if (type.equals("lishi")) {
            // A row without PoiID only shows a toast. The other keys are read with toString, so a
            // missing PoiName, Address, Lttd or Lgtd throws, and a non-numeric Lttd or Lgtd throws
            // NumberFormatException.
            if (activity.historyList.get(position).get("PoiID") != null) {
                addressLatPointBean.setTitlename(activity.historyList.get(position).get("PoiName").toString());
                // Lttd fills latitude and Lgtd longitude. For example, a row with Lttd "39.9" and
                // Lgtd "116.4" gives lat 39.9 and lng 116.4.
                addressLatPointBean.setLat(Double.parseDouble(activity.historyList.get(position).get("Lttd").toString()));
                addressLatPointBean.setLng(Double.parseDouble(activity.historyList.get(position).get("Lgtd").toString()));
                addressLatPointBean.setAddress(activity.historyList.get(position).get("Address").toString());
                // PoiID is copied as text here. The branch above checks only that it is present.
                addressLatPointBean.setPOIiD(activity.historyList.get(position).get("PoiID").toString());
                EndAddressSelectActivity.deliverAddress(activity, addressLatPointBean);
            } else {
                ToastUtils.showToast("改地址不可用");
            }
        } else if (type.equals("shoucang")) {
            // Same mapping as the history branch, read from favoriteList.
            if (activity.favoriteList.get(position).get("PoiID") != null) {
                addressLatPointBean.setTitlename(activity.favoriteList.get(position).get("PoiName").toString());
                addressLatPointBean.setLat(Double.parseDouble(activity.favoriteList.get(position).get("Lttd").toString()));
                addressLatPointBean.setLng(Double.parseDouble(activity.favoriteList.get(position).get("Lgtd").toString()));
                addressLatPointBean.setAddress(activity.favoriteList.get(position).get("Address").toString());
                addressLatPointBean.setPOIiD(activity.favoriteList.get(position).get("PoiID").toString());
                EndAddressSelectActivity.deliverAddress(activity, addressLatPointBean);
            } else {
                ToastUtils.showToast("改地址不可用");
            }
        }
    }
}
