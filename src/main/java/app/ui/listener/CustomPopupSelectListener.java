package app.ui.listener;

import android.util.Log;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.PopupManager;

import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.bean.Custom_Bean;

/**
 * Writes a popup choice into the form: the text view shows it and the form item of its row
 * stores it as its hint.
 */
public class CustomPopupSelectListener implements PopupManager.PopReturnListener {
    public final CustomActivity activity;
    public final TextView textView;
    /** The form row the text view belongs to; the popup reports the index of the picked option. */
    public final int row;

    public CustomPopupSelectListener(CustomActivity activity, TextView textView, int row) {
        this.activity = activity;
        this.textView = textView;
        this.row = row;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow, String content, int type, int position) {
        activity.setPopupWindow(popupWindow);
        // Types 1 and 2 take the same path. Any other type only records the popup window on the
        // activity.
        if (type == 1) {
            textView.setText(content);
            Log.e("content", content);
            activity.getFormItems().get(row).setHint(content);
        } else if (type == 2) {
            textView.setText(content);
            Log.e("content", content);
            activity.getFormItems().get(row).setHint(content);
        }
    }
}
