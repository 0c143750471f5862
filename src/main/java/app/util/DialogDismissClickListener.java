/*
 * Click listener that closes the approver dialog held by the given DialogUtils, whichever view it
 * is attached to.
 */
package app.util;

import android.view.View;

import com.example.ywt.utils.DialogUtils;

/**
 * 取消监听
 *
 */
public class DialogDismissClickListener implements View.OnClickListener {
    public final DialogUtils dialogUtils;

    public DialogDismissClickListener(DialogUtils dialogUtils) {
        this.dialogUtils = dialogUtils;
    }

    @Override
    public void onClick(View v) {
        //所有审批弹框消失
        dialogUtils.approverDialog.dismiss();
    }
}
