/*
 * Applies a choice made in a PopupManager popup to BaoFeiActivity. The type value picks the
 * target: 1 sets the cvCzxs text and adjusts the cvPmgs row and the title bar's create button, 2
 * sets the cvCllx text, and 6 sets the cvPmgs text. Any other type only stores the popup.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import app.util.PopupManager;
import app.util.ToastUtils;

import com.example.ywt.work.activity.BaoFeiActivity;

/**
 * 订单状态 PopupWindow 回调
 */
public class OrderStatusPopupListener implements PopupManager.PopReturnListener {
    public final BaoFeiActivity activity;

    public OrderStatusPopupListener(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow, String msg, int type, int pos) {
        // The popup is stored through access$2602 for every type, before any branching.
        BaoFeiActivity.access$2602(activity,popupWindow);
        if (type == 1) {
            activity.cvCzxs.getRightTextView().setText(msg);
            BaoFeiActivity.access$300(activity,msg);


            // Matching uses contains, checked in the order 拍卖, 报废, 调拨, so a message holding more
            // than one of these takes the first match. For 拍卖 and 报废, the company map, company
            // names and row text are cleared before the row is relabelled and shown.
            if (msg.contains("拍卖")) {
                activity.titleBar.showCreat();
                activity.companyIdMap.clear();
                activity.companyNames.clear();
                activity.cvPmgs.getRightTextView().setText("");
                activity.cvPmgs.setLeftText("拍卖公司");
                activity.cvPmgs.setVisibility(View.VISIBLE);
            } else if (msg.contains("报废")) {
                activity.titleBar.showCreat();
                activity.companyIdMap.clear();
                activity.companyNames.clear();
                activity.cvPmgs.getRightTextView().setText("");
                activity.cvPmgs.setLeftText("报废公司");
                activity.cvPmgs.setVisibility(View.VISIBLE);
            } else if (msg.contains("调拨")) {
                // For 调拨, the create button is hidden, a toast is shown and the company row is
                // hidden. Any other value shows create and hides the company row.
                activity.titleBar.hideCreat();
                ToastUtils.showToast("移动端暂不支持调拨处理，请前往网站操作");
                activity.cvPmgs.setVisibility(View.GONE);
            } else {
                activity.titleBar.showCreat();
                activity.cvPmgs.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            activity.cvCllx.getRightTextView().setText(msg);
        } else if (type == 6) {
            activity.cvPmgs.getRightTextView().setText(msg);
        }
    }
}
