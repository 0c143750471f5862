/*
 * Handles the brand list response for the car type screen. It stores the brands on the activity,
 * rebuilds the grouped type list against the pinpai list the activity already holds, and hands the
 * groups to the type adapter. The pinpai list drives the grouping, so it must be loaded before
 * this response arrives; when it is empty, the adapter gets no groups at all. On failure only the
 * loading dialog is closed.
 */
package app.ui.listener;

import app.net.BaseObserver;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarTypeSelectActivity;
import com.example.ywt.work.bean.CarBrandBean;
import com.example.ywt.work.bean.CarPinPaiBean;
import com.example.ywt.work.bean.CarTypeSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌
 */
public class CarTypeSelectTypeListCallback extends BaseObserver<CarBrandBean> {
    public final CarTypeSelectActivity activity;

    public CarTypeSelectTypeListCallback(CarTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CarBrandBean brandBean) {
        //把旧数据清空
        CarTypeSelectActivity.getTypeList(activity).clear();
        // Brands are grouped under each pinpai entry. A brand belongs to an entry when its pId
        // equals the entry's id.
        CarTypeSelectActivity.setBrandList(activity,brandBean.getData());
        // Builds one group per pinpai entry, in pinpai order, even when no brand matches. Cost is
        // pinpai × brand comparisons, e.g. 30 × 500 = 15,000.
        for (int i = 0; i < CarTypeSelectActivity.getPinPaiList(activity).size(); i++) {
            // Each group takes its heading from the pinpai entry's name and also carries that
            // entry's data code.
            CarTypeSelectBean navigation = new CarTypeSelectBean();
            navigation.setCatType(CarTypeSelectActivity.getPinPaiList(activity).get(i).getName());
            navigation.setCarNameDataCode(CarTypeSelectActivity.getPinPaiList(activity).get(i).getDataCode());
            // A new list is made for every group, so no two groups share a list instance.
            List<CarBrandBean.DataBean> listDatas2 = new ArrayList<>();
            for (int j = 0; j < CarTypeSelectActivity.getBrandList(activity).size(); j++) {
                // A null pId or null id never matches, so brands without a parent are left out of
                // every group.
                if (CarTypeSelectActivity.getBrandList(activity).get(j).getpId() != null && CarTypeSelectActivity.getPinPaiList(activity).get(i).getId() != null) {
                    if (CarTypeSelectActivity.getBrandList(activity).get(j).getpId().equals(CarTypeSelectActivity.getPinPaiList(activity).get(i).getId())) {
                        listDatas2.add(CarTypeSelectActivity.getBrandList(activity).get(j));
                    }
                }
            }
            navigation.setBeans(listDatas2);
            // Groups are appended to the type list that was cleared at the start, so a second
            // response replaces the earlier groups instead of adding to them.
            CarTypeSelectActivity.getTypeList(activity).add(navigation);
        }
        // 设置品牌
        CarTypeSelectActivity.getTypeAdapter(activity).setNewData(CarTypeSelectActivity.getTypeList(activity));
        // setNewData and notifyDataSetChanged both run, so the adapter redraws the whole rebuilt
        // list.
        CarTypeSelectActivity.getTypeAdapter(activity).notifyDataSetChanged();
        // Loading closes only after the adapter shows the new groups.
        ThemeActivity.dismissLoading();
    }

    @Override
    public void onFailure(String s) {
        // Only loading is closed. The type list and adapter keep their previous contents.
        ThemeActivity.dismissLoading();

    }
}
