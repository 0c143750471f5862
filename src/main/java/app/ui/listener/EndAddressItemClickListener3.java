package app.ui.listener;

import android.util.Log;
import android.view.View;

import app.listener.PoiListAdapter;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.bean.AddressLatPointBean;
import com.example.ywt.work.bean.PoiBean;

/**
 * Turns a tapped POI row into an AddressLatPointBean and returns it to EndAddressSelectActivity.
 */
public class EndAddressItemClickListener3 implements PoiListAdapter.PoiActionListener {
    public final EndAddressSelectActivity activity;

    public EndAddressItemClickListener3(EndAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes getPoiBeans directly, so the adapter must list the same items in the
        // same order.
        AddressLatPointBean addressLatPointBean = new AddressLatPointBean();
        addressLatPointBean.setLat(activity.getPoiBeans().get(position).getPoint().getLatitude());
        addressLatPointBean.setLng(activity.getPoiBeans().get(position).getPoint().getLongitude());
        addressLatPointBean.setTitlename(activity.getPoiBeans().get(position).getTitlename());
        addressLatPointBean.setPOIiD(activity.getPoiBeans().get(position).getPoiID());
        // The address joins province, city, ad and snippet with no separator.
        addressLatPointBean.setAddress(activity.getPoiBeans().get(position).getProvince() +
                activity.getPoiBeans().get(position).getCityname() +
                activity.getPoiBeans().get(position).getAd() +
                activity.getPoiBeans().get(position).getSnippet());
        // The log joins street and titlename instead of ad and snippet, so it can differ from the
        // stored address.
        Log.e("选择地址",activity.getPoiBeans().get(position).getProvince() +
                activity.getPoiBeans().get(position).getCityname() +
                activity.getPoiBeans().get(position).getStreet() +
                activity.getPoiBeans().get(position).getTitlename());
        activity.returnAddress(addressLatPointBean);
    }
}
