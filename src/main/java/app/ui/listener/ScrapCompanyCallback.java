/*
 * Handles the scrap-company reply for BaoFeiActivity in the same way as AuctionCompanyCallback,
 * but with the title 报废公司. On success it fills the name list from access$200 and companyIdMap from
 * the returned companies, then shows the list through access$100. On failure it closes the loading
 * indicator and toasts the message.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.bean.AuctionCompanyBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

public class ScrapCompanyCallback extends BaseObserver<BaseResponse<List<AuctionCompanyBean>>> {
    public final BaoFeiActivity activity;

    public ScrapCompanyCallback(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<AuctionCompanyBean>> response) {
        ThemeActivity.dismissLoading();
        for (int i = 0; i < response.getData().size(); i++) {
            BaoFeiActivity.access$200(activity).add(response.getData().get(i).getCompanyName());
            // Keyed by company name, so a repeated name overwrites its earlier id.
            activity.companyIdMap.put(response.getData().get(i).getCompanyName(), response.getData().get(i).getCompanyId());
        }
        BaoFeiActivity.access$100(activity, BaoFeiActivity.access$200(activity), 6, "报废公司");
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
