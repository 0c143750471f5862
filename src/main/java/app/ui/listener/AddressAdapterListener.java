/*
 * Forwards favourite actions from the history-search adapter to EndAddressSelectActivity, reading
 * the tapped row from activity.historyList by position.
 */
package app.ui.listener;

import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.adapter.NewLiShiSearchAdapter.FavoriteDeleteListener;

public class AddressAdapterListener implements FavoriteDeleteListener {
    public final EndAddressSelectActivity activity;

    public AddressAdapterListener(EndAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCollect(int position, String isfavo) {
        // Only the value "lishi" triggers a save, so isfavo must be non-null; the row map must
        // hold PoiID, PoiName, Address, Lgtd and Lttd, since each get(...).toString() fails on a
        // missing key.
        if (isfavo.equals("lishi")) {
            EndAddressSelectActivity.requestSaveAddress(activity, activity.historyList.get(position).get("PoiID").toString(),
                    activity.historyList.get(position).get("PoiName").toString(), activity.historyList.get(position).get("Address").toString(),
                    activity.historyList.get(position).get("Lgtd").toString(), activity.historyList.get(position).get("Lttd").toString(), "1",
                    position);
        }
    }

    @Override
    public void onRemove(int position) {
        // Uses the same row lookup and needs only PoiID.
        EndAddressSelectActivity.requestRemoveFavorite(activity, activity.historyList.get(position).get("PoiID").toString(), position);
    }
}
