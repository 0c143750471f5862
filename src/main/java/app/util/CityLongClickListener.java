/*
 * A long press selects a city directly: its code from CodeTables and its name go to the area
 * listener and the popup closes, with no area list loaded. Returning true consumes the long press.
 */
package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class CityLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final PopupManager owner;
    public final ArrayList cities;

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        PopupManager.getAreaListener(owner).onAreaCleared(
                CodeTables.regionToCode().get(cities.get(position)).toString(),
                (String) cities.get(position));
        PopupManager.getPopupWindow().dismiss();
        return true;
    }

    public CityLongClickListener(PopupManager owner, ArrayList cities) {
        this.owner = owner;
        this.cities = cities;
    }
}
