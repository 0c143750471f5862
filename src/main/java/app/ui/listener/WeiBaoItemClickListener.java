/*
 * Opens ShenPiWeiBaoActivity for the tapped store. It passes the whole store object as a
 * Serializable "dataBean" extra, plus the store name, company id and address as separate extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.WeiBaoActivity;
import com.example.ywt.work.bean.WeiBaoStoreBean;

import java.io.Serializable;

public class WeiBaoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WeiBaoActivity activity;

    public WeiBaoItemClickListener(WeiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent1 = new Intent(activity, ShenPiWeiBaoActivity.class);
        // The position is used as an index into the activity's store list, so that list must stay
        // in the same order as the adapter's rows.
        intent1.putExtra("dataBean", (Serializable) WeiBaoActivity.getStoreList(activity).get(position));
        // Each extra calls getStoreList again and casts the element to WeiBaoStoreBean, so every
        // element must be of that type.
        intent1.putExtra("stationName", ((WeiBaoStoreBean) WeiBaoActivity.getStoreList(activity).get(position)).getStoreName());
        intent1.putExtra("companyId", ((WeiBaoStoreBean) WeiBaoActivity.getStoreList(activity).get(position)).getCompanyId());
        intent1.putExtra("address", ((WeiBaoStoreBean) WeiBaoActivity.getStoreList(activity).get(position)).getStoreAddress());
        activity.startActivity(intent1);

    }
}
