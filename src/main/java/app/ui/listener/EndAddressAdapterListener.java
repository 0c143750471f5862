/*
 * Handles favourite actions coming from the history search adapter on the destination picker.
 * Removal does nothing, and a "shoucang" action sends the chosen entry to the activity's
 * save-address request.
 */
package app.ui.listener;

import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.adapter.NewLiShiSearchAdapter;

public class EndAddressAdapterListener implements NewLiShiSearchAdapter.FavoriteDeleteListener {
    public final EndAddressSelectActivity activity;
    public EndAddressAdapterListener(EndAddressSelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRemove(int position) {
    }

    @Override
    public void onCollect(int poi, String action) {
        if (action.equals("shoucang")) {
            // Each key must be present and non-null in the map at index poi, or toString throws.
            // "-1" and the index are passed as the last two arguments.
            EndAddressSelectActivity.requestSaveAddress(activity, activity.favoriteList.get(poi).get("PoiID").toString(), activity.favoriteList.get(poi).get("PoiName").toString(), activity.favoriteList.get(poi).get("Address").toString(), activity.favoriteList.get(poi).get("Lgtd").toString(), activity.favoriteList.get(poi).get("Lttd").toString(), "-1", poi);
        }

    }
}
