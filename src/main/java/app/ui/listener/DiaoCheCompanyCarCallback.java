/*
 * Turns the server's flat list of dispatch-company cars into one group per company and shows the
 * groups in the activity's adapter. A map from company id to an empty list is built from the
 * activity's company ids, each car is copied into the list for its company, and the groups are
 * then rebuilt in id order. The activity's car list, group list, adapter and status view are all
 * shared with this callback. On both success and failure the loading indicator is closed and the
 * pull-to-refresh is finished.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.SelectDiaoCheCompanyCarActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiaoCheCompanyCarCallback extends BaseObserver<BaseResponse<List<DiaoCheCompanyCareBean>>> {

    private final SelectDiaoCheCompanyCarActivity activity;

    public DiaoCheCompanyCarCallback(SelectDiaoCheCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<DiaoCheCompanyCareBean>> result) {
        ThemeActivity.dismissLoading();
        // The raw reply list replaces the activity's car list before grouping, so the loops below
        // read the new data.
        SelectDiaoCheCompanyCarActivity.setCarList(activity, result.getData());

        // 根据ID查询，结果放入map中
        Map<String, List<DiaoCheCompanyCareBean>> map = new HashMap<>();
        // Each company id starts with an empty list so every car can be appended; a repeated id
        // just resets its list to empty.
        for (int i = 0; i < SelectDiaoCheCompanyCarActivity.getCompanyIds(activity).size(); i++) {
            map.put(SelectDiaoCheCompanyCarActivity.getCompanyIds(activity).get(i), new ArrayList<DiaoCheCompanyCareBean>());
        }
        for (int i = 0; i < SelectDiaoCheCompanyCarActivity.getCarList(activity).size(); i++) {
            // Only five fields are copied into a fresh bean, so the grouped entries carry plate
            // colour, plate number, id, company id and name.
            DiaoCheCompanyCareBean DiaoCheCompanyCarDetailBean = new DiaoCheCompanyCareBean();
            DiaoCheCompanyCarDetailBean.setCarPlateColor(SelectDiaoCheCompanyCarActivity.getCarList(activity).get(i).getCarPlateColor());
            DiaoCheCompanyCarDetailBean.setCarPlateNum(SelectDiaoCheCompanyCarActivity.getCarList(activity).get(i).getCarPlateNum());
            DiaoCheCompanyCarDetailBean.setId(SelectDiaoCheCompanyCarActivity.getCarList(activity).get(i).getId());
            DiaoCheCompanyCarDetailBean.setCompanyId(SelectDiaoCheCompanyCarActivity.getCarList(activity).get(i).getCompanyId());
            DiaoCheCompanyCarDetailBean.setName(SelectDiaoCheCompanyCarActivity.getCarList(activity).get(i).getName());
            // Every car's company id must appear in the activity's id list, because map.get
            // returns null for an unknown id and add then throws.
            map.get(SelectDiaoCheCompanyCarActivity.getCarList(activity).get(i)
                    .getCompanyId()).add(DiaoCheCompanyCarDetailBean);
        }

        // Walking the id list rather than the map keeps the groups in company-id order. Companies
        // with no cars are skipped, and each group takes its name from its first car.
        // 分组重新生成，刷新时不重复
        SelectDiaoCheCompanyCarActivity.getCarDetailList(activity).clear();
        for (int i = 0; i < SelectDiaoCheCompanyCarActivity.getCompanyIds(activity).size(); i++) {
            List<DiaoCheCompanyCareBean> listData = map.get(SelectDiaoCheCompanyCarActivity.getCompanyIds(activity).get(i));
            if (listData.size() > 0) {
                DiaoCheCompanyCareBean2 DiaoCheCompanyCareBean2 = new DiaoCheCompanyCareBean2();
                DiaoCheCompanyCareBean2.setName(listData.get(0).getName());
                DiaoCheCompanyCareBean2.setCompanyId(SelectDiaoCheCompanyCarActivity.getCompanyIds(activity).get(i));
                DiaoCheCompanyCareBean2.setCatList(listData);
                SelectDiaoCheCompanyCarActivity.getCarDetailList(activity).add(DiaoCheCompanyCareBean2);
            }
        }

        // With no non-empty group the blank status view is shown instead of the list.
        if (SelectDiaoCheCompanyCarActivity.getCarDetailList(activity) != null
                && SelectDiaoCheCompanyCarActivity.getCarDetailList(activity).size() > 0) {
            // 这里直接setNew到adapter中即可
            SelectDiaoCheCompanyCarActivity.getCarAdapter(activity).setNewData(SelectDiaoCheCompanyCarActivity.getCarDetailList(activity));
            SelectDiaoCheCompanyCarActivity.getCarAdapter(activity).notifyDataSetChanged();
            // The check counts groups, not cars: for example 3 groups with 40 cars still marks the
            // end of loading.
            if (SelectDiaoCheCompanyCarActivity.getCarDetailList(activity).size() < 10) {
                SelectDiaoCheCompanyCarActivity.getCarAdapter(activity).loadMoreEnd();
            } else {
                SelectDiaoCheCompanyCarActivity.getCarAdapter(activity).loadMoreComplete();
            }

            SelectDiaoCheCompanyCarActivity.getRefresher(activity).showSuccess();
        } else {
            SelectDiaoCheCompanyCarActivity.getRefresher(activity).showCallback(BlankItemDelegate.class);
        }

        // The refresh is finished after either branch so the pull-to-refresh spinner stops.
        activity.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onFailure(String message) {
        // A failed request shows the SpannableItemDelegate status view and a toast with the error
        // text.
        ThemeActivity.dismissLoading();
        activity.smartRefreshLayout.finishRefresh();
        SelectDiaoCheCompanyCarActivity.getRefresher(activity).showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(message);
    }

}
