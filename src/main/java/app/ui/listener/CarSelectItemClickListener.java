/*
 * Returns the tapped brand to the caller as result code 1008, with its dataCode and name in the
 * extras "dataCode" and "carName", then finishes the picker.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ywt.work.activity.CarSelectActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

/**
 * 车型选择列表项点击监听
 */
public class CarSelectItemClickListener implements AdapterView.OnItemClickListener {

    private final CarSelectActivity activity;

    public CarSelectItemClickListener(CarSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long yu) {
        String dataCode = CarSelectActivity.getBrands(activity).get(position).getDataCode();
        Intent intent = new Intent();
        intent.putExtra("dataCode", dataCode);
        intent.putExtra("carName", CarSelectActivity.getBrands(activity).get(position).getName());
        // The result is set before finish so that it reaches the activity that started this one.
        activity.setResult(1008, intent);
        activity.finish();
    }
}
