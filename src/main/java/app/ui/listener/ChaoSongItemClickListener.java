/*
 * Handles taps on the path of selected members in the copy-recipient picker. Tapping an entry
 * drops every entry after it, then loads the members under the tapped level and redraws the path
 * adapter with the shortened list.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.bean.Copy_People_Bean;

public class ChaoSongItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ChaoSongSelectActivity activity;

    public ChaoSongItemClickListener(ChaoSongSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the last entry leaves the list as it is. Otherwise position + 1 is passed, the
        // index just after the tapped entry. For example, a tap on index 1 of four entries passes
        // 2.
        if (position != ChaoSongSelectActivity.getSelectedMembers(activity).size() - 1) {
            ChaoSongSelectActivity.truncateListFrom(activity, ChaoSongSelectActivity.getSelectedMembers(activity), position + 1);
        }
        // The type and id are read after truncation, so they belong to the tapped entry. Index 0
        // loads with "-1", an entry of type "com" loads with "-2", and any other entry loads with
        // its own id.
        if(position != 0&&ChaoSongSelectActivity.getSelectedMembers(activity).get(position).getType().equals("com")){
            ChaoSongSelectActivity.loadMembersByType(activity,"-2");
        }else if(position ==0){
            ChaoSongSelectActivity.loadMembersByType(activity,"-1");
        }else {
            ChaoSongSelectActivity.loadMembersByType(activity, ChaoSongSelectActivity.getSelectedMembers(activity).get(position).getId());
        }
        ChaoSongSelectActivity.getJiaGouAdapter(activity).setNewData(ChaoSongSelectActivity.getSelectedMembers(activity));
        ChaoSongSelectActivity.getJiaGouAdapter(activity).notifyDataSetChanged();
    }
}
