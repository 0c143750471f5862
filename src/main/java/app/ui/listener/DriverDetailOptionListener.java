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
        // The popup is stored on every callback, even for types outside 1 to 7, which change no
        // row.
        DriverDetailActivity.setPopupWindow(activity,popWindow);

        if (type == 1) {
            DriverDetailActivity.getBirthDateView(activity).getRightTextView().setText(content);

        } else if (type == 2) {
            DriverDetailActivity.getPolityView(activity).getRightTextView().setText(content);

        } else if (type == 3) {
            DriverDetailActivity.getInseriesView(activity).getRightTextView().setText(content);

        } else if (type == 4) {
            DriverDetailActivity.getAllowTypeView(activity).getRightTextView().setText(content);

        } else if (type == 5) {
            DriverDetailActivity.getHealthView(activity).getRightTextView().setText(content);

        } else if (type == 6) {
            DriverDetailActivity.getStateView(activity).getRightTextView().setText(content);

        } else if (type == 7) {
            DriverDetailActivity.getLongTermView(activity).getRightTextView().setText(content);
            // content must be a key of table 53, or get() returns null and toString() throws.
            activity.longTermValue = CodeTables.buildTable53().get(content).toString();

            // "是" hides the expiry row but fills it with a far-future end date, so the field is
            // never left empty. Any other answer shows the row again, cleared for the user to
            // pick.
            if (content.equals("是")) {
                DriverDetailActivity.getExpireDateView(activity).setVisibility(View.GONE);
                DriverDetailActivity.getExpireDateView(activity).getRightTextView().setText("2099-12-31");
            } else {
                DriverDetailActivity.getExpireDateView(activity).setVisibility(View.VISIBLE);
                DriverDetailActivity.getExpireDateView(activity).getRightTextView().setText("");
            }

        }
    }
}
