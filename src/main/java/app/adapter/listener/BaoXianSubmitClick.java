/*
 * Turns the store's chosen insurance tags into a list of types and opens ShenPiBaoXianActivity
 * with that list plus the store's name and id. Each list entry is looked up in MyApp's list data
 * by the type's insurance name. The adapter's selectedIndex counter and brands list are shared
 * state, reset at the start of every click. More than one selected type whose name contains
 * syx_dszzrbx stops the click with a toast before anything opens.
 */
package app.adapter.listener;

import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import com.example.ywt.adapter.ServiceBaoXianAdpter;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.bean.BaoXianDataBean;

import java.io.Serializable;

public class BaoXianSubmitClick extends DebouncedClickListener {
    public final ServiceBaoXianAdpter adapter;
    public final BaoXianDataBean.DataBean bean;
    public BaoXianSubmitClick(ServiceBaoXianAdpter adapter, BaoXianDataBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.setSelectedIndex(0);
        adapter.brands.clear();
        // An empty selection does nothing, not even a toast.
        if (bean.getSelected().size() > 0) {
            for (int i = 0; i < bean.getSelected().size(); i++) {
                if (bean.getTypes().get(bean.getSelected().get(i)).getInsuranceName().contains("syx_dszzrbx")) {
                    adapter.nextSelectedIndex();
                }
                // The check runs after the count and before the add, so with two tags both
                // containing syx_dszzrbx the second one trips it and returns, leaving brands
                // holding only the first.
                if (adapter.getSelectedIndex() > 1) {
                    ToastUtils.showToast("第三者责任保险只能购买一种");
                    return;
                }
                adapter.brands.add(MyApp.getApplications().getListData().get(bean.getTypes().get(bean.getSelected().get(i)).getInsuranceName()));
            }
            if (adapter.brands.size() > 0) {
                Intent intent = new Intent(adapter.getContext(), ShenPiBaoXianActivity.class);
                intent.putExtra("xianZhong", (Serializable) adapter.brands);
                intent.putExtra("companyName", bean.getStoreName());
                intent.putExtra("companyId", bean.getCompanId());
                adapter.getContext().startActivity(intent);
            } else {
                ToastUtils.showToast("请选择保险种类");
            }
        }
    }
}
