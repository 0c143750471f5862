/*
 * Breadcrumb click handler for SelectDiaoCheCompanyActivity, whose directory list holds the path
 * of company levels. A tap trims the path, rebinds the adapter to it, sets the tapped level's id
 * as the current company and triggers the request.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;

/**
 * Tapping a breadcrumb level cuts the path back to that level and loads the companies under it.
 */
public class SelectCompanyDirectoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectDiaoCheCompanyActivity activity;
    public SelectCompanyDirectoryItemClickListener(SelectDiaoCheCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        {
            // Drop every level below the clicked one before reloading
            if (position != SelectDiaoCheCompanyActivity.getDirectoryList(activity).size() - 1) {
                // For example, with 4 levels and position 1, trimming from index 2 leaves levels 0
                // and 1.
                SelectDiaoCheCompanyActivity.trimCompanyList(activity, SelectDiaoCheCompanyActivity.getDirectoryList(activity), position + 1);
            }
            // The company adapter is given the directory list, so the shortened path shows before
            // the request returns.
            SelectDiaoCheCompanyActivity.getCompanyAdapter(activity).setNewData(SelectDiaoCheCompanyActivity.getDirectoryList(activity));
            SelectDiaoCheCompanyActivity.getCompanyAdapter(activity).notifyDataSetChanged();
            // The trim keeps indices 0..position, so the tapped entry is still at position here
            // and its id is read after the list shrinks.
            SelectDiaoCheCompanyActivity.setCompanyId(activity, SelectDiaoCheCompanyActivity.getDirectoryList(activity).get(position).getId());
            // Called after the id is set, so the request uses the tapped level.
            SelectDiaoCheCompanyActivity.triggerRequest(activity);
        }
    }
}
