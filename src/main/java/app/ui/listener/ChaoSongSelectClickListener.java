/*
 * Reload handler for the copy-recipient picker. It resets the selection trail to a single root
 * entry, shows that trail in the structure adapter, and loads members for the root id.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.bean.Copy_People_Bean;

public class ChaoSongSelectClickListener implements Callback.OnReloadListener {
    public final ChaoSongSelectActivity activity;

    public ChaoSongSelectClickListener(ChaoSongSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        ChaoSongSelectActivity.getSelectedMembers(activity).clear();
        // The root entry is a placeholder rather than a real member: empty head, id "-1" and tag
        // "new_select". It is what the trail falls back to after every reload.
        Copy_People_Bean.RespInfoBean.OrgMemberBean orgMemberBean = new Copy_People_Bean.RespInfoBean.OrgMemberBean();
        orgMemberBean.setHead("");
        orgMemberBean.setName("通信录");
        orgMemberBean.setId("-1");
        orgMemberBean.setTag("new_select");
        ChaoSongSelectActivity.getSelectedMembers(activity).add(orgMemberBean);
        ChaoSongSelectActivity.getJiaGouAdapter(activity).setNewData(ChaoSongSelectActivity.getSelectedMembers(activity));
        ChaoSongSelectActivity.getJiaGouAdapter(activity).notifyDataSetChanged();
        // "-1" matches the placeholder's id, so the member list reloads from the same root the
        // trail now shows.
        ChaoSongSelectActivity.loadMembersByType(activity, "-1");
    }
}
