/*
 * Fills the company selection list from a network response. On success it builds the list and
 * checks entries already selected. It then hands the list to the adapter, sets the load-more or
 * empty state, ends the refresh and messages the activity's handler. On failure it ends the
 * refresh, shows the SpannableItemDelegate state and toasts the message.
 */
package app.ui.listener;

import android.os.Message;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DiaoCheCompanuBean;

import java.util.List;

/**
 * 加载调车单位
 */
public class CompanyListCallback extends BaseObserver<BaseResponse<List<DiaoCheCompanuBean>>> {
    public final SelectDiaoCheCompanyActivity activity;

    public CompanyListCallback(SelectDiaoCheCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<DiaoCheCompanuBean>> listBaseResponse) {
        ThemeActivity.dismissLoading();
        try {
            // With exactly one directory entry, the list is rebuilt in place. It is cleared, the
            // company stored under "companyName" and "companyId" is added first, unchecked, and
            // the response data follows it. Otherwise the response list replaces the company list
            // as is.
            if (activity.getDirectoryList().size() == 1) {
                activity.getCompanyList().clear();
                DiaoCheCompanuBean DiaoCheCompanuBean1 = new DiaoCheCompanuBean();
                DiaoCheCompanuBean1.setNAME(PrefsStore.getValue("companyName", "").toString());
                DiaoCheCompanuBean1.setId(PrefsStore.getValue("companyId", "").toString());
                DiaoCheCompanuBean1.setCheck(false);
                activity.getCompanyList().add(DiaoCheCompanuBean1);
                activity.getCompanyList().addAll(listBaseResponse.getData());
            } else {
                activity.setCompanyList(listBaseResponse.getData());
            }

            // Each list entry whose id equals any selected company's id is checked, and nothing is
            // unchecked here. For example, 3 entries and 2 selections take 6 comparisons.
            if (activity.getSelectedCompanies().size() > 0) {
                for (int i = 0; i < activity.getCompanyList().size(); i++) {
                    for (int y = 0; y < activity.getSelectedCompanies().size(); y++) {
                        if (activity.getSelectedCompanies().get(y).getId().equals(activity.getCompanyList().get(i).getId())) {
                            activity.getCompanyList().get(i).setCheck(true);
                        }
                    }
                }
            }

            if (activity.getCompanyList() != null && activity.getCompanyList().size() > 0) {
                activity.getAdapter().setNewData(activity.getCompanyList());
                activity.getAdapter().notifyDataSetChanged();
                // Fewer than 10 entries ends load-more; 10 or more leaves load-more available.
                if (activity.getCompanyList().size() < 10) {
                    activity.getAdapter().loadMoreEnd();
                } else {
                    activity.getAdapter().loadMoreComplete();
                }
                activity.getRefresher().showSuccess();
            } else {
                activity.getRefresher().showCallback(BlankItemDelegate.class);
            }
            activity.smartRefreshLayout.finishRefresh();
            // An empty Message signals the activity's handler once the list and adapter have been
            // updated.
            activity.getHandler().sendMessage(new Message());
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        activity.smartRefreshLayout.finishRefresh();
        activity.getRefresher().showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(msg);
    }
}
