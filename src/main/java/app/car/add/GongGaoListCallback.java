/*
 * Receives the notice list for GongGaoFragment. On success it stores the response data on the
 * fragment and rebinds the list adapter to it. On failure it shows the error message. The loading
 * indicator is hidden in both cases.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.GongGaoBean;
import com.example.ywt.work.fragment.GongGaoFragment;

import java.util.List;

public class GongGaoListCallback extends BaseObserver<BaseResponse<List<GongGaoBean>>> {

    public final GongGaoFragment fragment;

    public GongGaoListCallback(GongGaoFragment context) {
        this.fragment=context;
    }

    @Override
    public void onSuccess(BaseResponse<List<GongGaoBean>> response) {
        BaseFragment.hideLoading();

        // The list is stored first because the click listeners read rows by position from this
        // fragment list, so it must match what the adapter shows.
        GongGaoFragment.setGongGaoList(fragment, response.getData());
        GongGaoFragment.getListAdapter(fragment).setNewData(GongGaoFragment.getGongGaoList(fragment));
        GongGaoFragment.getListAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onFailure(String e) {
        BaseFragment.hideLoading();

        ToastUtils.showToast(e);
    }
}
