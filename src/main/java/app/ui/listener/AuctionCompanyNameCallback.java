/*
 * Looks up one auction company by id in a list fetched from the server. When the company is found,
 * the callback reveals the detail screen's transfer row and fills it with a fixed label and the
 * company name. The id is captured when the callback is created, so each request carries its own
 * id to match.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.AuctionCompanyBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

import app.net.BaseObserver;
import app.util.ToastUtils;

/**
 * Shows the auction company's name when the given id is in the returned list.
 */
public class AuctionCompanyNameCallback extends BaseObserver<BaseResponse<List<AuctionCompanyBean>>> {
    public final NewShenPiXiangQingActivity activity;
    /**
     * This is the id being searched for. It is compared with equals, so a match must be exact and
     * case-sensitive.
     */
    public final String companyId;

    public AuctionCompanyNameCallback(NewShenPiXiangQingActivity newShenPiXiangQingActivity, String companyId) {
        activity = newShenPiXiangQingActivity;
        this.companyId = companyId;
    }

    /**
     * Only the first matching company is shown. With no match or an empty list, the view is left
     * as it was.
     */
    @Override
    public void onSuccess(BaseResponse<List<AuctionCompanyBean>> response) {

        // getData() is read again on every pass and must not be null. For example, with three
        // items where the second matches, the loop stops at i = 1.
        for (int i = 0; i < response.getData().size(); i++) {
            // Each returned item needs a non-null company id, since equals is called on it.
            if (response.getData().get(i).getCompanyId().equals(companyId)) {
                // Visibility is set only on a match, so when nothing matches the row keeps
                // whatever visibility it already had.
                NewShenPiXiangQingActivity.getTransferView(activity).setVisibility(View.VISIBLE);
                NewShenPiXiangQingActivity.getTransferView(activity).setLeftText("拍卖公司：");
                NewShenPiXiangQingActivity.getTransferView(activity).getRightTextView()
                        .setText(response.getData().get(i).getCompanyName());
                // Returning here ends the scan, so a later item with the same id cannot overwrite
                // the name already shown.
                return;
            }
        }
    }

    /**
     * On failure the server message is toasted and the view stays unchanged.
     */
    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(message);
    }
}
