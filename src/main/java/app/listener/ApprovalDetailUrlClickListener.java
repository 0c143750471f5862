/*
 * Opens an image preview popup for one approval detail entry when its view is clicked. It passes
 * the entry map's "url" value and the adapter's context to ApprovalDialog.showImagePopup.
 */
package app.listener;

import android.view.View;

import app.util.ApprovalDialog;

import com.example.ywt.work.adapter.ShenPiXiangQingShenPiRenDetaildapter;

import java.util.Map;

public class ApprovalDetailUrlClickListener implements View.OnClickListener{
    public final Map data;
    public final ShenPiXiangQingShenPiRenDetaildapter adapter;
    public ApprovalDetailUrlClickListener(ShenPiXiangQingShenPiRenDetaildapter adapter,Map data) {
        this.adapter=adapter;
        this.data = data;
    }

    /**
     * The map must hold a non-null "url" entry; otherwise toString throws before any popup opens.
     */
    @Override
    public void onClick(View v) {
        // 点击图片预览
        ApprovalDialog.showImagePopup(ShenPiXiangQingShenPiRenDetaildapter.getContext(adapter), data.get("url").toString());
    }
}
