/*
 * Reacts to upload-progress messages sent to this handler, with one message code per file group
 * (1001 car, 1002 register, 1003 evaluate, 1004 disposal), and decides when that group is complete
 * and which activity step runs next. Every branch first checks the activity's pendingText for
 * "200". Any other value closes the loading indicator and shows a retry toast. A group is complete
 * when the list returned by its access method reaches the group's file list size. That holds if
 * the file list has exactly 9 entries; otherwise the target is one less than its size.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoFeiActivity;

import app.util.ToastUtils;

public class BaoFeiUploadHandler extends Handler {
    /**
     * Activity whose public fields and static access methods drive every decision. It is read
     * fresh on each message, so its state must be current when a message arrives.
     */
    public final BaoFeiActivity activity;

    public BaoFeiUploadHandler(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each group moves on once its uploaded ids match the selected file count
        if (msg.what == 1001) {
            // Only the exact text "200" continues. A null pendingText would throw on equals.
            if (activity.pendingText.equals("200")) {
                // Worked example: with 9 car files, the next step runs only once access$1900 holds
                // 9 entries. With 5 car files, it runs once access$1900 holds 4. Any other count
                // does nothing, so a later message has to arrive to finish the group.
                if (activity.carFileList.size() == 9) {
                    if (BaoFeiActivity.access$1900(activity).size() == activity.carFileList.size()) {
                        // The right-hand text of cvPmgs picks the next step: text containing
                        // either of the two words leads to access$2800, and anything else leads to
                        // access$800.
                        if (activity.cvPmgs.getRightTextView().getText().toString().contains("拍卖") ||
                                activity.cvPmgs.getRightTextView().getText().toString().contains("报废")) {
                            BaoFeiActivity.access$2800(activity);
                        } else {
                            BaoFeiActivity.access$800(activity);
                        }
                    }
                } else if (BaoFeiActivity.access$1900(activity).size() == activity.carFileList.size() - 1) {
                    if (activity.cvPmgs.getRightTextView().getText().toString().contains("拍卖") ||
                            activity.cvPmgs.getRightTextView().getText().toString().contains("报废")) {
                        BaoFeiActivity.access$2800(activity);
                    } else {
                        BaoFeiActivity.access$800(activity);
                    }
                }
            } else {
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }
        } else if (msg.what == 1002) {
            if (activity.pendingText.equals("200")) {
                // Same count rule as 1001, using registerFileList and access$2000, and completion
                // always leads to access$2900.
                if (activity.registerFileList.size() == 9) {
                    if (BaoFeiActivity.access$2000(activity).size() == activity.registerFileList.size()) {
                        BaoFeiActivity.access$2900(activity);
                    }
                } else if (BaoFeiActivity.access$2000(activity).size() == activity.registerFileList.size() - 1) {
                    BaoFeiActivity.access$2900(activity);
                }
            } else {
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }
        } else if (msg.what == 1003) {
            if (activity.pendingText.equals("200")) {
                // Same count rule for evaluateFileList against access$2100, with completion
                // leading to access$800.
                if (activity.evaluateFileList.size() == 9) {
                    if (BaoFeiActivity.access$2100(activity).size() == activity.evaluateFileList.size()) {
                        BaoFeiActivity.access$800(activity);
                    }
                } else if (BaoFeiActivity.access$2100(activity).size() == activity.evaluateFileList.size() - 1) {
                    BaoFeiActivity.access$800(activity);
                }
            } else {
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }
        } else if (msg.what == 1004) {
            if (activity.pendingText.equals("200")) {
                if (activity.disposalFileList.size() == 9) {
                    if (BaoFeiActivity.access$2200(activity).size() == activity.disposalFileList.size()) {
                        // After the disposal group, the next step depends on the other lists: a
                        // car list with more than one entry goes to access$2700. Otherwise an
                        // evaluate list with more than one entry goes to access$2900. Otherwise
                        // the step is access$800.
                        if (activity.carFileList.size() > 1) {
                            BaoFeiActivity.access$2700(activity);
                        } else if (activity.evaluateFileList.size() > 1) {
                            BaoFeiActivity.access$2900(activity);
                        } else {
                            BaoFeiActivity.access$800(activity);
                        }
                    }
                } else if (BaoFeiActivity.access$2200(activity).size() == activity.disposalFileList.size() - 1) {
                    if (activity.carFileList.size() > 1) {
                        BaoFeiActivity.access$2700(activity);
                    } else if (activity.evaluateFileList.size() > 1) {
                        BaoFeiActivity.access$2900(activity);
                    } else {
                        BaoFeiActivity.access$800(activity);
                    }
                }
            } else {
                // On failure nothing is counted or advanced; only the loading indicator is closed
                // and the retry toast shown.
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }
        }
    }
}
