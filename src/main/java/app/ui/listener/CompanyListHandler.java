/*
 * On any message, whatever it contains, it clears the activity's full list. It then refills it
 * with ArrayListUtils.cloneTo applied to the current company list.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;
import com.example.ywt.work.bean.ArrayListUtils;

public class CompanyListHandler extends Handler {
    public final SelectDiaoCheCompanyActivity activity;

    public CompanyListHandler(SelectDiaoCheCompanyActivity activity){this.activity=activity;}

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.getAllList().clear();
        activity.getAllList().addAll(ArrayListUtils.cloneTo(activity.getCompanyList()));
    }
}
