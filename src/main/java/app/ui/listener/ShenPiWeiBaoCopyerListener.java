/*
 * Keeps the copy-recipient list of the approval screen in step with its adapter's add and remove
 * buttons. Add opens ChaoSongSelectActivity for a result with request code 129, so the activity's
 * result handling must match that code. Remove deletes the entry, restores a trailing placeholder
 * tagged addButton if none is last, and refreshes the adapter.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

// 抄送人适配器的添加/删除按钮回调
public class ShenPiWeiBaoCopyerListener implements ChaoSongRenAdapter.OnButtonReturnListener {
    private final ShenPiWeiBaoActivity activity;
    private final ChaoSongRenAdapter adapter;

    public ShenPiWeiBaoCopyerListener(ShenPiWeiBaoActivity activity, ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(activity, ChaoSongSelectActivity.class);
        // 使用requestCode为129来启动ChaoSongSelectActivity
        activity.startActivityForResult(intent, 129);
    }

    @Override
    public void onRemoveClick(int position) {
        // The position indexes the same shared list the adapter displays, including the
        // placeholder entry.
        ShenPiWeiBaoActivity.getCopyerList(activity).remove(position);
        // 因为添加后作为最后一个条目 当移除掉一个之后 需要重新加上按钮
        if (!ShenPiWeiBaoActivity.getCopyerList(activity).get(ShenPiWeiBaoActivity.getCopyerList(activity).size() - 1).getTag().equals("addButton")){
            // Reached when the last entry is not tagged addButton. For example, if removal leaves
            // [A, B], a new tagged bean is appended, giving [A, B, addButton].
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean bean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            bean.setTag("addButton");
            ShenPiWeiBaoActivity.getCopyerList(activity).add(bean);
        }
        // Redraws the whole list once, after both the removal and any re-added placeholder.
        adapter.notifyDataSetChanged();
    }
}
