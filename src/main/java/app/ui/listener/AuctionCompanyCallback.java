/*
 * Handles the auction-company reply for BaoFeiActivity. On success it closes the loading indicator
 * and adds each company name to the list from access$200. It also records each company id in
 * companyIdMap under its name, then hands the list to access$100 with 6 and the title 拍卖公司. On
 * failure it closes the indicator and toasts the error.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.bean.AuctionCompanyBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

public class AuctionCompanyCallback extends BaseObserver<BaseResponse<List<AuctionCompanyBean>>> {
    public final BaoFeiActivity activity;

    public AuctionCompanyCallback(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<AuctionCompanyBean>> response) {
        ThemeActivity.dismissLoading();
        for (int i = 0; i < response.getData().size(); i++) {
            BaoFeiActivity.access$200(activity).add(response.getData().get(i).getCompanyName());
            // The map is keyed by name, so two companies with the same name keep only the later
            // id, while the name list holds both entries.
            activity.companyIdMap.put(response.getData().get(i).getCompanyName(), response.getData().get(i).getCompanyId());
        }
        BaoFeiActivity.access$100(activity, BaoFeiActivity.access$200(activity), 6, "拍卖公司");
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
