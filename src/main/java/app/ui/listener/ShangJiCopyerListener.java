/*
 * Handles the add and remove buttons in the copy-recipient list. Add opens the recipient picker
 * with request code 129, so the result comes back in onActivityResult. Remove deletes an entry and
 * keeps an "addButton" placeholder at the list's end.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.ShangJiYongCheActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

/**
 * 上级添加抄送人
 */
public class ShangJiCopyerListener implements ChaoSongRenAdapter.OnButtonReturnListener {

    private final ShangJiYongCheActivity activity;
    private final ChaoSongRenAdapter adapter;

    public ShangJiCopyerListener(ShangJiYongCheActivity activity, ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(activity, ChaoSongSelectActivity.class);
        activity.startActivityForResult(intent, 129);
    }

    @Override
    public void onRemoveClick(int postition) {
        ShangJiYongCheActivity.getCopyers(activity).remove(postition);
        // The list must still hold an item after the removal. The placeholder is appended only
        // when the last item lacks the "addButton" tag, which prevents duplicates.
        if (!ShangJiYongCheActivity.getCopyers(activity).get(ShangJiYongCheActivity.getCopyers(activity).size() - 1).getTag().equals("addButton")) {
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            copyerListBean.setTag("addButton");
            ShangJiYongCheActivity.getCopyers(activity).add(copyerListBean);
        }
        adapter.notifyDataSetChanged();
    }
}
