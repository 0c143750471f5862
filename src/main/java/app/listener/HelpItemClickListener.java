/*
 * Opens HelpDetailActivity for a tapped help entry, passing its type and resId as extras. The
 * position indexes the list in the bean given to the constructor, not the adapter argument of
 * onItemClick. That list must stay in step with what the adapter shows, or the wrong entry opens
 * or get throws.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.HelpDetailActivity;
import com.example.ywt.work.adapter.HelpAdpter;
import com.example.ywt.work.bean.ActivityHelpBean;

public class HelpItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HelpAdpter helpAdapter;
    public final ActivityHelpBean bean;

    public HelpItemClickListener(HelpAdpter helpAdapter, ActivityHelpBean bean) {
        this.helpAdapter = helpAdapter;
        this.bean = bean;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent(HelpAdpter.getContext(helpAdapter), HelpDetailActivity.class);
        intent.putExtra("type", bean.getListHelps().get(position).getType());
        intent.putExtra("resId", bean.getListHelps().get(position).getResId());
        HelpAdpter.getContext(helpAdapter).startActivity(intent);
    }
}
