/*
 * Shows a list of address beans in a RecyclerView, each row with a title, an address and a delete
 * icon, and applies removals and reorders to that list. The constructor keeps the caller's list
 * itself, so every change made here, by a row's AddressRemoveClickListener or by the
 * QuantityChangeListener callbacks, is seen by whoever passed it in. Rows act as drag holders that
 * turn light gray while dragged and white when released.
 */
package app.listener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.drag.DragViewHolder;

import com.example.ywt.R;
import com.example.ywt.work.bean.AddressLatPointBean;

import java.util.ArrayList;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> implements QuantityChangeListener {
    public ArrayList<AddressLatPointBean> items = new ArrayList<>();
    public final DragStartListener dragStartListener;

    /**
     * Static accessor used by AddressRemoveClickListener; it hands out the live list as a raw
     * ArrayList, not a copy.
     */
    public static ArrayList getItems(AddressListAdapter owner) {
        return owner.items;
    }

    public interface DragStartListener {
    }

    public AddressListAdapter(DragStartListener dragStartListener, ArrayList<AddressLatPointBean> items) {
        this.dragStartListener = dragStartListener;
        this.items = items;

    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_item_view, parent, false);
        AddressViewHolder itemViewHolder = new AddressViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).getTitlename());
        holder.addressView.setText(items.get(position).getAddress());
        // The listener captures the position at bind time, so it stays right only because removals
        // rebind the rows after them.
        holder.deleteView.setOnClickListener(new AddressRemoveClickListener(this, position));
    }

    @Override
    public void onItemRemoved(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row from the removed index to the end so each gets a listener with its new
        // position. With 5 items, removing index 1 leaves 4 and rebinds indexes 1 to 3.
        notifyItemRangeChanged(position, items.size() - position);
    }

    @Override
    public void onItemChanged(int fromPosition, int toPosition) {
        AddressLatPointBean info = items.remove(fromPosition);
        // Indexes shift after the removal. Moving 1 to 3 removes index 1 and reinserts at 3;
        // moving 3 to 1 reinserts at 1.
        items.add(toPosition, info);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder implements DragViewHolder {
        public TextView nameView;
        public TextView addressView;
        public ImageView deleteView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.addItemView);
            addressView = (TextView) itemView.findViewById(R.id.addressDetailItemView);
            deleteView = (ImageView) itemView.findViewById(R.id.delete);
        }

        @Override
        public void onDragSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onDragClear() {
            itemView.setBackgroundColor(Color.WHITE);
        }
    }

}
