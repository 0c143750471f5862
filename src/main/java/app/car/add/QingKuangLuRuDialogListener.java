/*
 * Holds a QingKuangLuRuFragment reference for use as a DialogUtils finish listener, and declares
 * no methods of its own.
 */
package app.car.add;

import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.fragment.QingKuangLuRuFragment;

public class QingKuangLuRuDialogListener implements DialogUtils.OnFinishListener {

    public final QingKuangLuRuFragment fragment;

    public QingKuangLuRuDialogListener(QingKuangLuRuFragment fragment) {
        this.fragment = fragment;
    }
}
