/*
 * Turns a tapped address entry into an AddressLatPointBean and passes it to the activity's
 * returnAddress. listType picks the source: "lishi" reads historyList and "shoucang" reads
 * favoriteList. Any other value makes clicks do nothing. Entries without a PoiID are turned away
 * with a toast.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.bean.AddressLatPointBean;

import app.util.ToastUtils;

public class EndAddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final EndAddressSelectActivity activity;
    public final String listType;
    public EndAddressItemClickListener(EndAddressSelectActivity activity,String listType){
        this.activity=activity;
        this.listType=listType;
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressLatPointBean addressLatPointBean=new AddressLatPointBean();
        if(listType.equals("lishi")){
            // Each entry is a map keyed by field name. PoiName, Address and PoiID are copied as
            // text, and Lttd and Lgtd are parsed as doubles into latitude and longitude. For
            // example, "39.9" becomes 39.9. Only PoiID is checked for null, so the other keys must
            // be present and the coordinates numeric.
            if(activity.historyList.get(position).get("PoiID")!=null){
                addressLatPointBean.setTitlename(activity.historyList.get(position).get("PoiName").toString());
                addressLatPointBean.setLat(Double.parseDouble(activity.historyList.get(position).get("Lttd").toString()));
                addressLatPointBean.setLng(Double.parseDouble(activity.historyList.get(position).get("Lgtd").toString()));
                addressLatPointBean.setAddress(activity.historyList.get(position).get("Address").toString());
                addressLatPointBean.setPOIiD(activity.historyList.get(position).get("PoiID").toString());
                activity.returnAddress(addressLatPointBean);
            }else{
                ToastUtils.showToast("改地址不可用");
            }

        }else if(listType.equals("shoucang")){
            // Same mapping as the historyList branch, read from favoriteList at the clicked
            // position.
            if(activity.favoriteList.get(position).get("PoiID")!=null){
                addressLatPointBean.setTitlename(activity.favoriteList.get(position).get("PoiName").toString());
                addressLatPointBean.setLat(Double.parseDouble(activity.favoriteList.get(position).get("Lttd").toString()));
                addressLatPointBean.setLng(Double.parseDouble(activity.favoriteList.get(position).get("Lgtd").toString()));
                addressLatPointBean.setAddress(activity.favoriteList.get(position).get("Address").toString());
                addressLatPointBean.setPOIiD(activity.favoriteList.get(position).get("PoiID").toString());
                activity.returnAddress(addressLatPointBean);
            }else{
                ToastUtils.showToast("改地址不可用");
            }
        }
    }
}
