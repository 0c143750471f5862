/*
 * Builds an AddressLatPointBean from the tapped row's entry in Map_point_Activity.poiBeanList,
 * passes it to returnAddressFor and closes the activity. The bean carries the latitude, longitude,
 * title, POI id and a combined address string.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;

import app.listener.PoiAdapter;
import com.example.ywt.R;
import com.example.ywt.work.activity.Map_point_Activity;
import com.example.ywt.work.bean.AddressLatPointBean;

/**
 * Handles taps inside a POI row. Only the row's button (btn_daohang, the one PoiAdapter wires
 * besides the row itself) picks the address.
 */
public class MapPointChildClickListener implements PoiAdapter.OnItemClickListener {

    public final Map_point_Activity activity;


    public MapPointChildClickListener(Map_point_Activity activity) {

        this.activity = activity;
    }


    @Override
    public void onItemClick(View view, int pos) {

        // Taps on any other view in the row do nothing.
        if (view.getId() == R.id.btn_daohang) {
            AddressLatPointBean addressLatPointBean = new AddressLatPointBean();
            addressLatPointBean.setLat(activity.poiBeanList.get(pos).getPoint().getLatitude());
            addressLatPointBean.setLng(activity.poiBeanList.get(pos).getPoint().getLongitude());
            addressLatPointBean.setTitlename(activity.poiBeanList.get(pos).getTitlename());
            addressLatPointBean.setPOIiD(activity.poiBeanList.get(pos).getPoiID());
            // The address joins province, city name, ad and snippet with no separators.
            addressLatPointBean.setAddress(activity.poiBeanList.get(pos).getProvince() + activity.poiBeanList.get(pos).getCityname() + activity.poiBeanList.get(pos).getAd() + activity.poiBeanList.get(pos).getSnippet());
            // The logged text differs from the stored address, because it uses street and
            // titlename in place of ad and snippet.
            Log.e("选择地址", activity.poiBeanList.get(pos).getProvince() + activity.poiBeanList.get(pos).getCityname() + activity.poiBeanList.get(pos).getStreet() + activity.poiBeanList.get(pos).getTitlename());
            // Types "0", "1" and "2" all make the same call. Any other type skips returnAddressFor
            // but still finishes the activity.
            if (Map_point_Activity.getType(activity).equals("0")) {
                Map_point_Activity.returnAddressFor(activity, addressLatPointBean);

            } else if (Map_point_Activity.getType(activity).equals("1")) {
                Map_point_Activity.returnAddressFor(activity, addressLatPointBean);

            } else if (Map_point_Activity.getType(activity).equals("2")) {
                Map_point_Activity.returnAddressFor(activity, addressLatPointBean);
            }
            // The activity closes after every button tap, whatever the type.
            activity.finish();
        }
    }
}
