/*
 * Binds an approval record stored as a map. The keys read are NAME (the unit), opinion (the note,
 * with a placeholder when it is null), dealTime (epoch milliseconds) and file (a list of maps).
 * When the file list is non-empty, convert builds a nested ShenPiXiangQingImagedapter2 in a
 * 4-column grid on ry_image and passes it, with the files, to the listener. Call setListener
 * before any row with files binds, because convert calls the listener without a null check and has
 * no try block.
 */
package com.example.ywt.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateFormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeiBeiGengXinAdpter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public Context context;

    public String baseUrl = "";

    /**
     * This field is overwritten on each bind, so it holds the file list of the most recently bound
     * row.
     */
    public List<Map<String, Object>> files = new ArrayList<>();

    public PeiBeiGengXinAdpter(Context context, String baseUrl) {
        super(R.layout.item_pei_beng_gengxin);
        this.context = context;
        this.baseUrl = baseUrl;
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String, Object> item) {


        if (item.get("NAME") != null) {
            helper.setText(R.id.car_lincense_num, "单位：" + item.get("NAME").toString());
        }

        helper.setVisible(R.id.ll_opinion, true);


        if (item.get("opinion") != null) {
            helper.setText(R.id.tv_number, "批注：" + item.get("opinion").toString());

        } else {
            helper.setText(R.id.tv_number, "批注：" + "(暂无批注)");
        }


        if (item.get("dealTime") != null) {
            // dealTime must be numeric text. Long.parseLong throws on anything else, and nothing
            // here catches it.
            helper.setText(R.id.tv_time, DateFormatUtils.formatMillis(Long.parseLong(item.get("dealTime").toString()), ""));


        }


        RecyclerView ry_image = helper.getView(R.id.ry_image);
        // This is an unchecked cast. A file value that is not a List throws a ClassCastException.
        files = (List<Map<String, Object>>) item.get("file");
        if (files != null && files.size() > 0) {
            // A new nested adapter and layout manager are created for every bind of a row that has
            // files.
            ShenPiXiangQingImagedapter2 ShenPiXiangQingdapter = new ShenPiXiangQingImagedapter2(context, baseUrl, "wenjian");

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);

            ry_image.setLayoutManager(gridLayoutManager);
            ShenPiXiangQingdapter.bindToRecyclerView(ry_image);


            ShenPiXiangQingdapter.setPreLoadNumber(5);
            ShenPiXiangQingdapter.setNewData(files);
            ShenPiXiangQingdapter.notifyDataSetChanged();

            listener.onImageViewReturned(ShenPiXiangQingdapter, files);


        }
    }

    public interface OnReturnImageViewListener {
        void onImageViewReturned(ShenPiXiangQingImagedapter2 imageView, List<Map<String, Object>> path);
    }

    public OnReturnImageViewListener listener;

    public void setListener(OnReturnImageViewListener listener) {
        this.listener = listener;
    }
}
