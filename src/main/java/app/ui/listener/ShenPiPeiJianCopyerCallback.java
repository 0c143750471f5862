/*
 * Adapter callback for the copy-recipient list on ShenPiPeiJianActivity. An add click starts
 * ChaoSongSelectActivity for a result. A remove click deletes the entry at the given position from
 * getCopyList, makes sure the last entry is tagged "addButton", and redraws the list through the
 * stored adapter.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.ShenPiPeiJianActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

/**
 * ShenPiPeiJianCopyerCallback — ChaoSongRenAdapter 回调接口实现。
 * 处理添加/移除抄送人按钮点击。
 */
public class ShenPiPeiJianCopyerCallback implements ChaoSongRenAdapter.OnButtonReturnListener {
    private final ShenPiPeiJianActivity activity;
    private final ChaoSongRenAdapter adapter;

    public ShenPiPeiJianCopyerCallback(ShenPiPeiJianActivity a, ChaoSongRenAdapter ad) {
        this.activity = a; this.adapter = ad;
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(activity, ChaoSongSelectActivity.class);
        // The result comes back to the activity's onActivityResult under request code 129, which
        // must match there.
        activity.startActivityForResult(intent, 129);
    }

    /**
     * Keeps a single "addButton" entry as the last item after a removal.
     */
    @Override
    public void onRemoveClick(int position) {
        // position must be a valid index into getCopyList. remove(int) shifts every later entry
        // down by one.
        ShenPiPeiJianActivity.getCopyList(activity).remove(position);
        // If the removed item was the trailing add button, one is appended again.
        if (ShenPiPeiJianActivity.getCopyList(activity).get(ShenPiPeiJianActivity.getCopyList(activity).size() - 1).getTag().equals("addButton")) {
            // 最后一个已经是"+"按钮
        } else {
            // A new CopyerListBean tagged "addButton" is appended only when the new last entry
            // carries some other tag.
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean button = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            button.setTag("addButton");
            ShenPiPeiJianActivity.getCopyList(activity).add(button);
        }
        // notifyDataSetChanged redraws the whole list, which covers both the removal and any
        // appended button.
        adapter.notifyDataSetChanged();
    }
}
