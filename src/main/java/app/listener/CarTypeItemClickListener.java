/*
 * Returns a picked car series over the EventBus and closes the picker. On a click it combines the
 * type name and data code held by the bean with the name and data code of the series at the
 * clicked index of that bean's list, posts the result, then finishes the activity the adapter runs
 * in.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CarTypeSelectActivity;
import com.example.ywt.work.adapter.CarTypeSelectAdapter;
import com.example.ywt.work.bean.CarBrandBean;
import com.example.ywt.work.bean.CarSelectReturnBean;
import com.example.ywt.work.bean.CarTypeSelectBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 车型选择项点击监听器
 */
public class CarTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CarTypeSelectAdapter adapter;
    public final CarTypeSelectBean bean;

    public CarTypeItemClickListener(CarTypeSelectAdapter adapter, CarTypeSelectBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarSelectReturnBean carSelectReturnBean = new CarSelectReturnBean();
        carSelectReturnBean.setCarName(bean.getCatType());
        carSelectReturnBean.setCarDataCode(bean.getCarNameDataCode());
        // The position must lie inside bean.getBeans(), and its entries must be
        // CarBrandBean.DataBean.
        carSelectReturnBean.setCarSeriseName(((CarBrandBean.DataBean) bean.getBeans().get(position)).getName());
        carSelectReturnBean.setCarSerseDataCode(((CarBrandBean.DataBean) bean.getBeans().get(position)).getDataCode());
        // The adapter field's context must be a CarTypeSelectActivity, or the cast after this post
        // throws.
        EventBus.getDefault().post(carSelectReturnBean);
        ((CarTypeSelectActivity) CarTypeSelectAdapter.getContext(this.adapter)).finish();
    }
}
