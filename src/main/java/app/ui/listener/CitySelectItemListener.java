/*
 * Binds an AdapterView item-click handler to a CitySelectActivity, keeping that activity in a
 * final field set once by the constructor.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.example.ywt.work.activity.CitySelectActivity;

public class CitySelectItemListener implements AdapterView.OnItemClickListener {
    public final CitySelectActivity activity;

    public CitySelectItemListener(CitySelectActivity citySelectActivity) {
        activity = citySelectActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
