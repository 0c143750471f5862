/*
 * Handles a choice from a popup list on the driver detail page. The popup is handed back to
 * DriverDetailActivity, then the chosen text is shown on one of seven rows selected by type. Type
 * 7 also converts the text to a code through CodeTables.confirmToCode() and shows or hides the
 * expiry-date row.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;
import com.example.ywt.work.activity.DriverDetailActivity;

/**
 * 驾驶员详情页下拉选项回调监听器。
 */
public class DriverDetailOptionListener implements PopupManager.PopReturnListener {
    /** 所属驾驶员详情页 Activity */
    public final DriverDetailActivity activity;

    /** 构造监听器，绑定到指定 Activity */
    public DriverDetailOptionListener(DriverDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 下拉选项确认时按 type 把选中文本写入对应条目。
     *
     * @param popWindow 当前下拉弹窗引用
     * @param content   选中的显示文本
     * @param type      选项类型
     * @param position  选中项的索引
     */
    @Override
    public void onPopReturn(PopupWindow popWindow, String content, int type, int position) {
        // The popup is stored before the type check, so it is recorded for every type, including
        // unknown ones.
        DriverDetailActivity.accessSetPopupWindow(activity,popWindow);

        // Types 1 to 6 only change the displayed text; no code value is stored for them here.
        if (type == 1) {
            DriverDetailActivity.accessSexView(activity).getRightTextView().setText(content);

        } else if (type == 2) {
            DriverDetailActivity.accessPolityView(activity).getRightTextView().setText(content);

        } else if (type == 3) {
            DriverDetailActivity.accessInseriesView(activity).getRightTextView().setText(content);

        } else if (type == 4) {
            DriverDetailActivity.accessAllowTypeView(activity).getRightTextView().setText(content);

        } else if (type == 5) {
            DriverDetailActivity.accessHealthView(activity).getRightTextView().setText(content);

        } else if (type == 6) {
            DriverDetailActivity.accessStateView(activity).getRightTextView().setText(content);

        } else if (type == 7) {
            DriverDetailActivity.accessLongTermView(activity).getRightTextView().setText(content);
            // content must be a key of confirmToCode, or get() returns null and toString() throws.
            activity.longTermValue = CodeTables.confirmToCode().get(content).toString();

            // The answer "是" hides the expiry row but fills it with "2099-12-31", so the row still
            // carries a date. Any other answer shows the row again and clears its text.
            if (content.equals("是")) {
                DriverDetailActivity.accessExpireDateView(activity).setVisibility(View.GONE);
                DriverDetailActivity.accessExpireDateView(activity).getRightTextView().setText("2099-12-31");
            } else {
                DriverDetailActivity.accessExpireDateView(activity).setVisibility(View.VISIBLE);
                DriverDetailActivity.accessExpireDateView(activity).getRightTextView().setText("");
            }

        }
    }
}
