/*
 * Receives picks from the point-of-interest list on the end-address screen and saves the picked
 * entry as the address.
 */
package app.ui.listener;

import app.ui.drag.ChoiceListener;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.bean.PoiBean;

public class EndAddressPoiListener implements ChoiceListener {
    public final EndAddressSelectActivity activity;

    public EndAddressPoiListener(EndAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPick(String name) {

    }

    @Override
    public void onPickSecond(String number) {
        // The second pick carries the list position as text, so "2" picks the third entry. A
        // non-numeric value makes parseInt throw NumberFormatException.
        int num = Integer.parseInt(number);
        PoiBean poi = EndAddressSelectActivity.getPoiBeans(activity).get(num);
        // The address text joins province, city name, ad value and snippet with no separators.
        activity.saveAddress(poi.getPoiID(),
                poi.getTitlename(),
                poi.getProvince() + poi.getCityname() + poi.getAd() + poi.getSnippet(),
                String.valueOf(poi.getPoint().getLongitude()),
                String.valueOf(poi.getPoint().getLatitude()),
                "1",
                1);
    }
}
