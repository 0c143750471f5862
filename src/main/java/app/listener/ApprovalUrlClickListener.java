/*
 * Shows an image preview for one approver list entry on click, reading the image address from the
 * entry map's "url" key and the context from the adapter's public context field.
 */
package app.listener;

import android.view.View;

import app.util.ApprovalDialog;

import com.example.ywt.work.adapter.ShenPiXiangQingShenPiRendapter;

import java.util.Map;

public class ApprovalUrlClickListener implements View.OnClickListener{
    public final ShenPiXiangQingShenPiRendapter adapter;
    public final Map data;
    public ApprovalUrlClickListener(ShenPiXiangQingShenPiRendapter adapter,Map data) {
        this.adapter=adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // 点击图片触发预览
        ApprovalDialog.showImagePopup(adapter.context, data.get("url").toString());
    }
}
