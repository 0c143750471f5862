/*
 * Tap handler for the city list, active only when type is 1. Most cities are mapped to an area id
 * through CodeTables.regionToCode, and their areas are loaded into the same RecyclerView. Three
 * named entries instead report their code and name to the area listener at once and close the
 * popup. Any other type ignores taps.
 */
package app.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class CityClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PopupManager owner;
    public final int type;
    public final ArrayList cities;
    public final Context context;
    public final RecyclerView recyclerView;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.type == 1) {
            if (!((String) this.cities.get(position)).equals("省直机关")
                    && !((String) this.cities.get(position)).equals("辛集市")
                    && !((String) this.cities.get(position)).equals("定州市")) {
                // The lookup result is dereferenced with toString, so every city name shown must
                // have an entry in the code table.
                String areaId = CodeTables.regionToCode().get(this.cities.get(position)).toString();
                PopupManager.loadByAreaId(this.owner, areaId, this.context, this.recyclerView);
            } else {
                PopupManager.getAreaListener(this.owner).onAreaCleared(
                        CodeTables.regionToCode().get(this.cities.get(position)).toString(),
                        (String) this.cities.get(position));
                PopupManager.getPopupWindow().dismiss();
            }
        }

    }

    public CityClickListener(PopupManager owner, int type, ArrayList cities, Context context, RecyclerView recyclerView) {

        this.owner = owner;
        this.type = type;
        this.cities = cities;
        this.context = context;
        this.recyclerView = recyclerView;
    }
}
