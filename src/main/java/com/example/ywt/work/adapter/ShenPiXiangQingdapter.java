/*
 * Binds the form field maps of an approval detail into layout_shenpi_daishenpi_xiaogaijia rows,
 * choosing the layout by "inputType". "image" and "file" rows show a grid of attachments through a
 * new ShenPiXiangQingImagedapter with 3 or 4 columns; every other type shows a title and value
 * pair. For each attachment row, the child adapter and its url list are handed to
 * onReturnImageViewListener, which has to be set before such a row binds. All of convert runs
 * inside a catch-all, so a malformed row stops binding partway with no error reported.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PopupManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.adapter.ShenPiXiangQingImagedapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//审批详情界面表单字段适配器
public class ShenPiXiangQingdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    /**
     * If this is still null when an image or file row binds, the call throws after the grid has
     * been filled, and the catch below swallows the exception.
     */
    public ShenPiXiangQingdapter.OnReturnImageViewListener onReturnImageViewListener;
    public Context context;
    public boolean enabled = false;
    /**
     * Handed to every child attachment adapter created in convert.
     */
    public String baseUrl = "";
    public PopupManager imageHelper = new PopupManager();
    /**
     * Shared by all rows and replaced whenever an image or file row binds, so it holds the
     * list of the last such row.
     */
    public List<String> imageUrls = new ArrayList<>();

    public ShenPiXiangQingdapter(Context context, String baseUrl) {
        super(R.layout.layout_shenpi_daishenpi_xiaogaijia);
        this.context = context;
        this.baseUrl = baseUrl;
    }

    /**
     * Gives the host the child adapter created for an attachment row together with the list
     * backing it.
     */
    public interface OnReturnImageViewListener {
        void onReturnImage(final ShenPiXiangQingImagedapter adapter, final List<String> imageUrls);
    }

    public void setOnReturnImageViewListener(ShenPiXiangQingdapter.OnReturnImageViewListener onReturnImageViewListener) {
        this.onReturnImageViewListener = onReturnImageViewListener;
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String, Object> item) {
        try {
            // A missing "inputType" throws here and is swallowed, leaving the row with its
            // recycled content.
            if (item.get("inputType").toString().equals("image")) {
                final RecyclerView ry_image = helper.getView(R.id.ry_image);
                helper.setVisible(R.id.ll_file, true);
                helper.setGone(R.id.ll_value, false);
                if (item.get("inputTitle") != null) {
                    helper.setText(R.id.tv_title, item.get("inputTitle").toString());
                }
                // Reset to an empty list first, so a missing "url" gives an empty grid. A present
                // value is cast to List<String>, and a non-list throws a ClassCastException that
                // the catch absorbs.
                imageUrls = new ArrayList<>();
                if (item.get("url") != null && !item.get("url").toString().equals("")) {
                    imageUrls = (List<String>) item.get("url");
                }
                // The third argument is the mode string passed to the child adapter: this branch
                // passes "imgage", and the file branch passes "wenjian".
                final ShenPiXiangQingImagedapter shenPiXiangQingdapter = new ShenPiXiangQingImagedapter(context, baseUrl, "imgage");
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                ry_image.setLayoutManager(gridLayoutManager);
                shenPiXiangQingdapter.bindToRecyclerView(ry_image);
                shenPiXiangQingdapter.setPreLoadNumber(5);
                shenPiXiangQingdapter.setNewData(imageUrls);
                shenPiXiangQingdapter.notifyDataSetChanged();
                // Called after the data is set, so the listener receives an adapter that is
                // already filled.
                onReturnImageViewListener.onReturnImage(shenPiXiangQingdapter, imageUrls);
            } else if (item.get("inputType").toString().equals("file")) {
                final RecyclerView ry_image = helper.getView(R.id.ry_image);
                helper.setVisible(R.id.ll_file, true);
                helper.setGone(R.id.ll_value, false);
                if (item.get("inputTitle") != null) {
                    // The same grid is built as for images, but with 4 columns, and the title gets
                    // a suffix telling the user to tap to download.
                    helper.setText(R.id.tv_title, item.get("inputTitle").toString() + "(注:点击下载)");
                }
                imageUrls = new ArrayList<>();
                if (item.get("url") != null && !item.get("url").toString().equals("")) {
                    imageUrls = (List<String>) item.get("url");
                }
                final ShenPiXiangQingImagedapter shenPiXiangQingdapter = new ShenPiXiangQingImagedapter(context, baseUrl, "wenjian");
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
                ry_image.setLayoutManager(gridLayoutManager);
                shenPiXiangQingdapter.bindToRecyclerView(ry_image);
                shenPiXiangQingdapter.setPreLoadNumber(5);
                shenPiXiangQingdapter.setNewData(imageUrls);
                shenPiXiangQingdapter.notifyDataSetChanged();
                onReturnImageViewListener.onReturnImage(shenPiXiangQingdapter, imageUrls);
            } else {
                // Non-attachment rows hide the file block and show the title and value block.
                helper.setGone(R.id.ll_file, false);
                helper.setVisible(R.id.ll_value, true);
                if (item.get("inputType").toString().equals("datetimegroup")) {
                    // The title is split on "|", which is escaped because split takes a regex, and
                    // the value is split on ",". Each pair is shown on two lines, so title "A|B"
                    // with value "x,y" gives "A\nB" and "x\ny". A title without "|" sets nothing.
                    // A value without a comma throws an index error that is caught, which leaves
                    // tv_value unchanged.
                    if (item.get("inputTitle").toString().contains("|")) {
                        String[] get = (String[]) item.get("inputTitle").toString().split("\\|");
                        helper.setText(R.id.tv_tishi, get[0] + "\n" + get[1]);
                        String[] toArray = (String[]) item.get("inputValue").toString().split(",");
                        helper.setText(R.id.tv_value, toArray[0] + "\n" + toArray[1]);
                    }
                } else {
                    if (item.get("inputTitle") != null) {
                        helper.setText(R.id.tv_tishi, item.get("inputTitle").toString());
                    }
                    // A unit is added in brackets, so value "5" with unit "kg" shows as "5(kg)". A
                    // missing inputValue leaves tv_value untouched even when a unit is present.
                    if (item.get("inputValue") != null && item.get("unit") != null) {
                        helper.setText(R.id.tv_value, item.get("inputValue").toString() + "(" + item.get("unit").toString() + ")");
                    } else if (item.get("inputValue") != null) {
                        helper.setText(R.id.tv_value, item.get("inputValue").toString());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

}
