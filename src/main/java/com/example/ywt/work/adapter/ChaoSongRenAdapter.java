/*
 * Binds copy-recipient entries to item_chaosong_ren rows. Each entry's tag picks one of three
 * looks: an add-button row, a selected person with a delete button, or a person with no buttons.
 * Both buttons get listeners on every bind, and the OnButtonReturnListener stored through
 * setListener is reachable from other classes through the static getListener.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.view.View;

import app.listener.ChaoSongRenClickListener;
import app.listener.ChaoSongRenDeleteListener;
import app.util.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.view.CustomHeadImagView;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ChaoSongRenAdapter extends BaseQuickAdapter<GetFlowDesign_Bean.RespInfoBean.CopyerListBean, BaseViewHolder> {

    public Context context;

    /**
     * Callbacks for the add action and for removing the entry at a given position.
     */
    public interface OnButtonReturnListener {
        void onAddClick();

        void onRemoveClick(int position);
    }

    public OnButtonReturnListener listener;

    public void setListener(OnButtonReturnListener listener) {
        this.listener = listener;
    }

    public static OnButtonReturnListener getListener(ChaoSongRenAdapter adapter) {
        return adapter.listener;
    }

    public ChaoSongRenAdapter(Context context) {
        super(R.layout.item_chaosong_ren);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder helper, GetFlowDesign_Bean.RespInfoBean.CopyerListBean item) {

        // A null tag, or any other exception while binding, is caught and dropped, leaving the row
        // bound only up to the failing step.
        try {
            CustomHeadImagView head_image = helper.getView(R.id.head_image);

            // The "addButton" row hides the head image and shows the placeholder name and only the
            // add button.
            if (item.getTag().equals("addButton")) {
                head_image.setVisibility(View.GONE);
                helper.setVisible(R.id.name, true);
                helper.setText(R.id.name, "请选择");
                helper.setGone(R.id.delete_button, false);
                helper.setVisible(R.id.add_button, true);
            } else if(item.getTag().equals("new_select")){
                LogUtil.log(item.getRealName());
                head_image.setVisibility(View.VISIBLE);
                head_image.setNameAndVisible(item.getRealName(), false);
                helper.setVisible(R.id.delete_button, true);
                helper.setText(R.id.name, item.getRealName());
                helper.setVisible(R.id.name, true);
                helper.setGone(R.id.add_button, false);
            }else  {
                head_image.setVisibility(View.VISIBLE);
                head_image.setNameAndVisible(item.getRealName(), false);
                helper.setText(R.id.name, item.getRealName());
                helper.setVisible(R.id.name, true);
                helper.setGone(R.id.delete_button, false);
                helper.setGone(R.id.add_button, false);
            }
            // Listeners go on both buttons whichever is visible; the delete button's listener also
            // receives the holder, the add button's only this adapter.
            helper.setOnClickListener(R.id.delete_button, new ChaoSongRenClickListener(this, helper));
            helper.setOnClickListener(R.id.add_button, new ChaoSongRenDeleteListener(this));

        } catch (Exception e) {
        }
    }

}
