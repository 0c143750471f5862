/*
 * Shows history or favourite search entries, one map per row, in a quick-adapter list. Each row
 * shows the map's "PoiName" and, when present, its "Address". The mode string given at
 * construction picks how the tag button looks: "shoucang" gives a blue "取消收藏" button, and any
 * other mode gives a salmon "收藏" button. Clicks on image_cha and tv_shoucang go to action objects
 * that get this adapter and the row holder, and the static getListener gives outside code the
 * FavoriteDeleteListener set through setListener.
 */
package com.example.ywt.work.adapter;

import android.graphics.Color;

import app.listener.HistorySearchClickAction;
import app.listener.HistorySearchTagClickAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.umcrash.R;

import java.util.Map;

public class NewLiShiSearchAdapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {

    /**
     * Compared with "shoucang" on every bind, so it must not be null.
     */
    public String mode = "";
    public FavoriteDeleteListener listener;

    public static FavoriteDeleteListener getListener(NewLiShiSearchAdapter adapter) {
        return adapter.listener;
    }

    public NewLiShiSearchAdapter(String mode){
        super(R.layout.item_history_search);
        this.mode = mode;
    }

    public void setListener(FavoriteDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String,Object> item) {

        // PoiName is required, because a missing key makes toString throw; Address is optional and
        // is only set when present.
        helper.setText(R.id.tv_title,item.get("PoiName").toString());
        if (item.get("Address") != null){
            helper.setText(R.id.tv_adress,item.get("Address").toString());
        }

        // Set on every bind so that a recycled holder's click action always refers to the row now
        // shown.
        helper.getView(R.id.image_cha).setOnClickListener(new HistorySearchClickAction(this,helper));
        if (mode.equals("shoucang")) {
            // In favourite mode image_cha's visibility is set with setGone and a false flag, while
            // the other branch sets it visible.
            helper.setGone(R.id.image_cha, false);
            helper.getView(R.id.tv_shoucang).setBackgroundColor(Color.parseColor("#0000FF"));
            helper.setText(R.id.tv_shoucang,"取消收藏");
        } else {
            helper.setVisible(R.id.image_cha, true);
            helper.setVisible(R.id.image_cha, true);
            helper.getView(R.id.tv_shoucang).setBackgroundColor(Color.parseColor("#FC867E"));
            helper.setText(R.id.tv_shoucang,"收藏");
        }

        helper.getView(R.id.tv_shoucang).setOnClickListener(new HistorySearchTagClickAction(this,helper));

    }

    /**
     * Callback for row actions: onRemove gets the row position, and onCollect also gets the
     * adapter mode.
     */
    public interface FavoriteDeleteListener {
        void onRemove(int pos);
        void onCollect(int pos, String mode);
    }

}
