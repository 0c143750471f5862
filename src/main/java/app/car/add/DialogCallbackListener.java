/*
 * An empty DialogUtils.OnFinishListener that keeps a DiaoDuFragment reference. It adds no methods
 * of its own, so handing it to a dialog triggers no work.
 */
package app.car.add;

import com.example.ywt.work.fragment.DiaoDuFragment;
import com.example.ywt.utils.DialogUtils;

/**
 * @ClassName: DialogCallbackListener
 * 父接口: com.example.ywt.utils.DialogUtils$OnFinishListener
 * 保留命令/控制流:
 * - 空实现，无实际逻辑
 */

public class DialogCallbackListener implements DialogUtils.OnFinishListener {

    private final DiaoDuFragment fragment;

    public DialogCallbackListener(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

}
