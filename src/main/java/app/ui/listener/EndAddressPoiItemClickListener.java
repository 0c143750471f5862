/*
 * Listens for taps on PoiListAdapter rows in EndAddressSelectActivity. It copies the chosen POI's
 * coordinates, title, id and a joined address into a new AddressLatPointBean and hands it back
 * through returnAddress. The activity's getPoiBeans list is the data source, so it must hold the
 * rows the adapter shows.
 */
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
public class EndAddressPoiItemClickListener implements PoiListAdapter.PoiActionListener {
    /**
     * getPoiBeans is called again for every field, so all reads see the list as it is at tap time.
     */
    public final EndAddressSelectActivity activity;

    public EndAddressPoiItemClickListener(EndAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes getPoiBeans directly, so the adapter must list the same items in the
        // same order.
        AddressLatPointBean addressLatPointBean = new AddressLatPointBean();
        // Latitude and longitude come from the POI's point, so a POI with a null point throws
        // here.
        addressLatPointBean.setLat(EndAddressSelectActivity.getPoiBeans(activity).get(position).getPoint().getLatitude());
        addressLatPointBean.setLng(EndAddressSelectActivity.getPoiBeans(activity).get(position).getPoint().getLongitude());
        addressLatPointBean.setTitlename(EndAddressSelectActivity.getPoiBeans(activity).get(position).getTitlename());
        addressLatPointBean.setPOIiD(EndAddressSelectActivity.getPoiBeans(activity).get(position).getPoiID());
        // The address joins province, city, ad and snippet with no separator.
        addressLatPointBean.setAddress(EndAddressSelectActivity.getPoiBeans(activity).get(position).getProvince() +
                EndAddressSelectActivity.getPoiBeans(activity).get(position).getCityname() +
                EndAddressSelectActivity.getPoiBeans(activity).get(position).getAd() +
                EndAddressSelectActivity.getPoiBeans(activity).get(position).getSnippet());
        // The log joins street and titlename instead of ad and snippet, so it can differ from the
        // stored address.
        Log.e("选择地址",EndAddressSelectActivity.getPoiBeans(activity).get(position).getProvince() +
                EndAddressSelectActivity.getPoiBeans(activity).get(position).getCityname() +
                EndAddressSelectActivity.getPoiBeans(activity).get(position).getStreet() +
                EndAddressSelectActivity.getPoiBeans(activity).get(position).getTitlename());
        // A null address part turns into the text "null" through string concatenation. For
        // example, a missing snippet gives an address ending in "null". Only the bean, not the log
        // text, is returned.
        activity.returnAddress(addressLatPointBean);
    }
}
