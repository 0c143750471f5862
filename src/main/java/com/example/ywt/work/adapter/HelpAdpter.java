/*
 * Shows help topics grouped under titles, with each group row holding its own vertical list of
 * entries. Each bind builds a fresh ItemHelpAdpter for the row's nested list and wires item clicks
 * to HelpItemClickListener, which is given this outer adapter and the group.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.HelpItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.ActivityHelpBean;

public class HelpAdpter extends BaseQuickAdapter<ActivityHelpBean, BaseViewHolder> {

    /**
     * Static accessor so other classes can reach the adapter's context.
     */
    public static Context getContext(HelpAdpter context) {
        return context.context;
    }

    public Context context;

    public HelpAdpter(Context context) {
        super(R.layout.item_actvity_help);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ActivityHelpBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        RecyclerView rv_help = helper.getView(R.id.rv_help);
        // A new inner adapter and layout manager are created on every bind, so the nested list
        // always reflects the group's current getListHelps.
        ItemHelpAdpter helpAdpter = new ItemHelpAdpter(context);
        rv_help.setLayoutManager(new LinearLayoutManager(context));
        helpAdpter.bindToRecyclerView(rv_help);
        helpAdpter.setPreLoadNumber(10);
        helpAdpter.setNewData(item.getListHelps());
        helpAdpter.notifyDataSetChanged();
        helpAdpter.setOnItemClickListener(new HelpItemClickListener(this, item));

    }
}
