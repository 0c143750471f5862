/*
 * Keeps the copy-recipient list of the rental order screen in step with its adapter's add and
 * remove buttons. Add starts ChaoSongSelectActivity for a result under request code 129, which the
 * activity's result handling must recognise. Remove deletes the entry at the given position,
 * appends a fresh addButton-tagged placeholder when the last entry is no longer one, and refreshes
 * the adapter.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.ZuCheOrderActivity2;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

// 抄送人适配器的添加/删除按钮回调
public class ZuCheOrderCopyerListener implements ChaoSongRenAdapter.OnButtonReturnListener {
    private final ZuCheOrderActivity2 activity;
    private final ChaoSongRenAdapter adapter;

    public ZuCheOrderCopyerListener(ZuCheOrderActivity2 activity, ChaoSongRenAdapter adapter) {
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
        // The position refers to the shared list shown by the adapter, placeholder included.
        ZuCheOrderActivity2.getCopyerList(activity).remove(position);
        // 因为添加后作为最后一个条目 当移除掉一个之后 需要重新加上按钮
        if (!ZuCheOrderActivity2.getCopyerList(activity).get(ZuCheOrderActivity2.getCopyerList(activity).size() - 1).getTag().equals("addButton")){
            // Reached when the last remaining entry lacks the addButton tag. For example, [A, B]
            // becomes [A, B, addButton], so the add button stays last.
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean bean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            bean.setTag("addButton");
            ZuCheOrderActivity2.getCopyerList(activity).add(bean);
        }
        // One full redraw covers both the removal and any appended placeholder.
        adapter.notifyDataSetChanged();
    }
}
