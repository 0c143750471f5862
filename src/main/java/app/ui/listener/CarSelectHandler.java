/*
 * Handles the message that signals loaded brand data. It drops any entry named "车辆品牌" and derives
 * each remaining entry's pinyin and header letter from its dataCode. It then sorts the shared
 * brand list with PinPaiPinyinComparator and refreshes the activity's adapter.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.work.activity.CarSelectActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.Collections;

/**
 * 品牌数据回调（Handler）
 */
public class CarSelectHandler extends Handler {

    private final CarSelectActivity activity;

    public CarSelectHandler(CarSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what 1002 is handled. An empty brand list skips both the sort and the refresh.
        if (msg.what == 1002) {
            if (CarSelectActivity.getBrands(activity).size() > 0) {
                for (int i = 0; i < CarSelectActivity.getBrands(activity).size(); i++) {
                    if (CarSelectActivity.getBrands(activity).get(i).getName().equals("车辆品牌")) {
                        CarSelectActivity.getBrands(activity).remove(i);
                        // Stepping back keeps the loop on the element that moved into the removed
                        // slot. For [车辆品牌, B], i goes 0, then -1, then 0, so B is still processed.
                        i--;
                        continue;
                    }
                    CarSelectActivity.getBrands(activity).get(i).setPinyin(CarSelectActivity.getBrands(activity).get(i).getDataCode());
                    // The header word is the first character of dataCode in upper case, so
                    // dataCode must be non-empty.
                    CarSelectActivity.getBrands(activity).get(i).setHeaderWord(CarSelectActivity.getBrands(activity).get(i).getDataCode().substring(0, 1).toUpperCase());
                }
                Collections.sort(CarSelectActivity.getBrands(activity), new PinPaiPinyinComparator(this));
                CarSelectActivity.refreshAdapter(activity);
            }
        }
    }
}
