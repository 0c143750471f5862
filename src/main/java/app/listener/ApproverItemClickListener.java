/*
 * Forwards a row click from the approver list to the adapter's ApproverClickListener with the
 * position and holder captured when the row was bound, through the onSafeClick hook of
 * DebouncedClickListener.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

public class ApproverItemClickListener extends DebouncedClickListener {
    public final ApproverAdapter adapter;
    public final int position;
    public final ApproverAdapter.ApproverViewHolder holder;
    public ApproverItemClickListener(ApproverAdapter adapter,int position,ApproverAdapter.ApproverViewHolder holder){
        this.adapter=adapter;
        this.position=position;
        this.holder=holder;
    }
    @Override
    public void onSafeClick(View v) {
        ApproverAdapter.getListener(adapter).onApproverClick(v,position,holder);
    }
}
