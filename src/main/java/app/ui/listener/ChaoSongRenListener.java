/*
 * Handles the add and remove buttons of the BaoFeiActivity copy-recipient list. Adding starts
 * ChaoSongSelectActivity for a result. Removing deletes the entry at the given position from the
 * list returned by access$1400, keeps an entry tagged "addButton" at the end and redraws the
 * ChaoSongRenAdapter.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ChaoSongRenListener implements ChaoSongRenAdapter.OnButtonReturnListener {
    private final BaoFeiActivity activity;
    private final ChaoSongRenAdapter adapter;

    public ChaoSongRenListener(BaoFeiActivity activity, ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(activity, ChaoSongSelectActivity.class);
        // Request code 129 comes back to BaoFeiActivity's onActivityResult when
        // ChaoSongSelectActivity finishes.
        activity.startActivityForResult(intent, 129);
    }

    @Override
    public void onRemoveClick(int postition) {
        // Example: [A, B] with position 1 becomes [A]; its last entry is not tagged, so a tagged
        // entry is appended, giving [A, add]. [A, B, add] with position 0 becomes [B, add] and
        // nothing is added.
        BaoFeiActivity.access$1400(activity).remove(postition);
        // Keep an add button as the last item
        if (!BaoFeiActivity.access$1400(activity).get(BaoFeiActivity.access$1400(activity).size() - 1).getTag().equals("addButton")) {
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            copyerListBean.setTag("addButton");
            BaoFeiActivity.access$1400(activity).add(copyerListBean);
        }
        adapter.notifyDataSetChanged();
    }
}
