/*
 * On click, dismisses the popup returned by ApprovalDialog.getCurrentPopup and sets the stored
 * view back to full opacity (alpha 1).
 */
package app.util;

import android.view.View;

/**
 * 恢复透明度
 */
public final class DismissAlphaClickListener implements View.OnClickListener {
    public final View view;
    public DismissAlphaClickListener(View view) {
        this.view = view;
    }
    @Override
    public void onClick(View v) {
        ApprovalDialog.getCurrentPopup().dismiss();

        view.setAlpha(1f);
    }
}
