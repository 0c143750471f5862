/*
 * Handles the add and remove buttons of ChaoSongRenAdapter for ShenPiBaoXianActivity. Add opens
 * ChaoSongSelectActivity for a result. Remove edits the activity's copyer list in place and
 * refreshes this adapter.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

import java.util.List;

/**
 * Edits the copyer list of ShenPiBaoXianActivity, whose last entry is a placeholder tagged
 * "addButton" that draws the add button.
 */
public class ShenPiBaoXianCopyerAdapterListener implements ChaoSongRenAdapter.OnButtonReturnListener {

    public final ShenPiBaoXianActivity activity;
    /**
     * The adapter notified after each removal. It must be the one showing the activity's copyer
     * list.
     */
    public final ChaoSongRenAdapter adapter;

    public ShenPiBaoXianCopyerAdapterListener(ShenPiBaoXianActivity activity, ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        Intent intent13 = new Intent(activity, ChaoSongSelectActivity.class);
        // Request code 129 must match the activity's result handling for the chosen person.
        activity.startActivityForResult(intent13, 129);
    }

    @Override
    public void onRemoveClick(int position) {
        // position must be a valid index, and removing it shifts the later entries down by one.
        ShenPiBaoXianActivity.getCopyerList(activity).remove(position);
        
        // 确保列表末尾保留添加按钮
        List<GetFlowDesign_Bean.RespInfoBean.CopyerListBean> copyerList = ShenPiBaoXianActivity.getCopyerList(activity);
        // If the removed entry was the placeholder itself, a new one is appended so the add button
        // stays last.
        if (!copyerList.get(copyerList.size() - 1).getTag().equals("addButton")) {
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean1 = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            copyerListBean1.setTag("addButton");
            ShenPiBaoXianActivity.getCopyerList(activity).add(copyerListBean1);
        }
        // Notified after the placeholder check, so the redraw already has the add button at the
        // end.
        adapter.notifyDataSetChanged();
    }
}
