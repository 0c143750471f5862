/*
 * Toggles the approver adapter's showImage flag on click and updates one row to match. The arrow
 * icon swaps between shangla_up and shangla_down, and the image area with id linimagect is
 * switched through the holder. The flag lives on the adapter, not the row, so it is shared by all
 * listeners of that adapter.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.adapter.ShenPiXiangQingShenPiRendapter;

public class ExpandToggleClickListener implements View.OnClickListener {
    public final ShenPiXiangQingShenPiRendapter adapter;
    public final BaseViewHolder holder;
    public final View footerView;
    public final ImageView expandIcon;
    public ExpandToggleClickListener(ShenPiXiangQingShenPiRendapter adapter,BaseViewHolder holder,View footerView,ImageView expandIcon){
        this.adapter=adapter;
        this.holder=holder;
        this.footerView=footerView;
        this.expandIcon=expandIcon;
    }
    @Override
    public void onClick(View v) {
        adapter.showImage = !adapter.showImage;
        // The footer is touched only when this row is the last data item; for example, with 4
        // items only the holder at position 3 shows or hides it.
        if (adapter.showImage){
            if (holder.getAdapterPosition()==adapter.getData().size()-1)
                footerView.setVisibility(View.GONE);
            expandIcon.setImageResource(R.drawable.shangla_up);
            holder.setGone(R.id.linimagect, false);
        } else if(!adapter.showImage){
            if (holder.getAdapterPosition()==adapter.getData().size()-1)
                footerView.setVisibility(View.VISIBLE);
            expandIcon.setImageResource(R.drawable.shangla_down);
            holder.setVisible(R.id.linimagect,true);
        }
    }
}
