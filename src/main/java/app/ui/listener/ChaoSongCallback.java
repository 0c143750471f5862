/*
 * Reacts to the add and remove buttons in the copy-recipient list of ShenPiJiaYouActivity. Add
 * opens ChaoSongSelectActivity for a result. Remove edits the activity's copy list directly and
 * then refreshes the shared adapter. The list must always end with an entry tagged "addButton" so
 * that the adapter still has an add button to show.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ChaoSongCallback implements ChaoSongRenAdapter.OnButtonReturnListener {
    public final ShenPiJiaYouActivity activity;
    public final ChaoSongRenAdapter adapter;

    public ChaoSongCallback(ShenPiJiaYouActivity activity, ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        // 打开抄送人选择Activity
        Intent intent = new Intent(activity, ChaoSongSelectActivity.class);
        // The chosen recipients come back through the activity's onActivityResult with request
        // code 129.
        activity.startActivityForResult(intent, 129);
    }

    @Override
    public void onRemoveClick(int position) {
        // 移除抄送人
        ShenPiJiaYouActivity.getCopyList(activity).remove(position);
        // 确保最后一项是“添加按钮”
        if (!ShenPiJiaYouActivity.getCopyList(activity).get(ShenPiJiaYouActivity.getCopyList(activity).size() - 1).getTag().equals("addButton")) {
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean addNewBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            addNewBean.setTag("addButton");
            ShenPiJiaYouActivity.getCopyList(activity).add(addNewBean);
        }
        adapter.notifyDataSetChanged(); // 刷新适配器
    }
}
