/*
 * Closes the detail adapter's dialog on click, through DebouncedClickListener's onSafeClick rather
 * than onClick; the adapter's dialog field must be set before the click.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.adapter.ShenPiXiangQingShenPiRenDetaildapter;

public class ApprovalPopupDismissListener extends DebouncedClickListener{
    public final ShenPiXiangQingShenPiRenDetaildapter adapter;
    public ApprovalPopupDismissListener(ShenPiXiangQingShenPiRenDetaildapter adapter){
        this.adapter=adapter;
    }
    @Override
    public void onSafeClick(View v) {
        adapter.dialog.dismiss();
    }
}
