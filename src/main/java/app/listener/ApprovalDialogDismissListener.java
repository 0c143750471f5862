/*
 * Closes the dialog held by the approver list adapter when the attached view is clicked; that
 * dialog must already exist, or dismiss throws.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.ShenPiXiangQingShenPiRendapter;

public class ApprovalDialogDismissListener implements View.OnClickListener{
    public final ShenPiXiangQingShenPiRendapter adapter;
    public ApprovalDialogDismissListener(ShenPiXiangQingShenPiRendapter adapter){
        this.adapter=adapter;
    }
    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
    }
}
