package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class CityLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final CityPickerDialog owner;
    public final ArrayList cities;

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        CityPickerDialog.getAreaListener(owner).onAreaLongClick(
                RegionCodes.getCityCodes().get(cities.get(position)).toString(),
                (String) cities.get(position));
        CityPickerDialog.getPopupWindow().dismiss();
        return true;
    }

    public CityLongClickListener(CityPickerDialog owner, ArrayList cities) {
        this.owner = owner;
        this.cities = cities;
    }
}
