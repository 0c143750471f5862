/*
 * Item click handler for SelectDiaoCheCompanyActivity that steps into the tapped company: it
 * records the company id, appends an entry to the directory list, shows that list in the adapter
 * and sends a new request.
 */
package app.ui.listener;

import android.view.View;

import app.util.PrefsStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;
import com.example.ywt.work.bean.DiaoCheCompanuBean;

public class SelectCompanyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectDiaoCheCompanyActivity activity;

    public SelectCompanyItemClickListener(SelectDiaoCheCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //进入下一层
        //判断如果是点了本公司那一行，什么都不操作
        if (SelectDiaoCheCompanyActivity.getCompanyList(activity).get(position).getId().equals(PrefsStore.getValue("companyId", "").toString())) {
            return;
        }

        SelectDiaoCheCompanyActivity.setCompanyId(activity, SelectDiaoCheCompanyActivity.getCompanyList(activity).get(position).getId());

        DiaoCheCompanuBean bean2 = new DiaoCheCompanuBean();
        bean2.setNAME(SelectDiaoCheCompanyActivity.getCompanyList(activity).get(position).getNAME());
        // The name comes from the tapped row but the id from getCompanyId2, read after
        // setCompanyId has stored the row's id.
        bean2.setId(SelectDiaoCheCompanyActivity.getCompanyId2(activity));
        SelectDiaoCheCompanyActivity.getDirectoryList(activity).add(bean2);

        //2.然后进入下一层
        SelectDiaoCheCompanyActivity.getCompanyAdapter(activity).setNewData(SelectDiaoCheCompanyActivity.getDirectoryList(activity));
        SelectDiaoCheCompanyActivity.getCompanyAdapter(activity).notifyDataSetChanged();

        //这里应该触发一次请求
        SelectDiaoCheCompanyActivity.triggerRequest(activity);
    }
}
