/*
 * Receives the result of a ZuCheActivity filter popup and stores the popup on the activity for
 * every type. Only type 2 writes the text to the car type label, sets the car brand from its code
 * and reloads the list from page 1.
 */
package app.ui.listener;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;

/**
 * ZuCheSelectCallback — PopupManager.PopReturnListener 回调。
 * 记录弹窗；type 为 2 时按所选车型重新加载第一页。
 */
public class ZuCheSelectCallback implements PopupManager.PopReturnListener {
    private final ZuCheActivity activity;

    public ZuCheSelectCallback(ZuCheActivity a) {
        this.activity = a;
    }

    @Override
    public void onPopReturn(PopupWindow pop, String text, int type, int tag) {
        ZuCheActivity.setFilterPopup(activity, pop);
        if (type == 2) {
            activity.tvChexing.setText(text);
            activity.ivChexing.setImageResource(R.drawable.filter_arrow_selected);
            activity.tvChexing.setTextColor(Color.parseColor("#4A8AFF"));
            // The text is looked up in CodeTables.carTypeToCode. A text with no entry gives null,
            // which String.valueOf turns into the string "null".
            ZuCheActivity.setCarBrand(activity, String.valueOf(CodeTables.carTypeToCode().get(text)));
            ZuCheActivity.setPage(activity, 1);
            ThemeActivity.showLoading(activity);
            ZuCheActivity.requestPage(activity, ZuCheActivity.getPage(activity));
        }
    }
}
