/*
 * Handles the scrolling notice response for the home page. It hides the loading dialog, reloads
 * the fragment behind the currently selected tab, and then shows the first notice's content in
 * tvText, or hides tvText when the list is empty. A failed request only hides the loading dialog
 * and leaves tvText unchanged.
 */
package app.car.add;

import android.view.View;

import app.util.LoadingDialog;
import app.net.BaseObserver;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GunDongBean;
import com.example.ywt.work.fragment.HomePageFragment;

import java.util.List;

public class NoticeCallback extends BaseObserver<BaseResponse<List<GunDongBean>>> {
    public final HomePageFragment owner;

    public NoticeCallback(HomePageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse<List<GunDongBean>> response) {
        LoadingDialog.hideLoading();
        // Tab positions depend on the menus (data centre, location), so the notice and monitoring
        // tabs are found by their fragments.
        if (HomePageFragment.checkLocationMenu(owner)) {
            // Tab 0 reloads the approval fragment in both branches. The notice and monitor
            // positions come from indexOf, which returns -1 for a fragment missing from
            // tabFragments; that never equals a tab position, so nothing is reloaded for that
            // fragment.
            if (HomePageFragment.getCurrentTab(owner) == 0) {
                owner.approvalFragment.reloadData();
            } else if (HomePageFragment.getCurrentTab(owner) == owner.tabFragments.indexOf(owner.noticeFragment)) {
                owner.noticeFragment.reloadData();
            } else if (HomePageFragment.getCurrentTab(owner) == owner.tabFragments.indexOf(owner.monitorFragment)) {
                owner.monitorFragment.resetAndReload();
            }
        } else {
            if (HomePageFragment.getCurrentTab(owner) == 0) {
                owner.approvalFragment.reloadData();
            } else if (HomePageFragment.getCurrentTab(owner) == owner.tabFragments.indexOf(owner.noticeFragment)) {
                owner.noticeFragment.reloadData();
            }
        }

        // Only the first notice is shown, even when several arrive.
        if(response.getData().size()>0){
            owner.tvText.setVisibility(View.VISIBLE);
            owner.tvText.setText(response.getData().get(0).getContent());
        }else {
            owner.tvText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String e) {
        LoadingDialog.hideLoading();
    }
}
