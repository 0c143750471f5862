/*
 * Connects RecyclerView's ItemTouchHelper gestures to a QuantityChangeListener: long-press drags
 * move rows vertically, and horizontal swipes remove them. Moves and swipes are reported by
 * adapter position, and the listener has to update its own data to match. Every row holder must
 * implement DragViewHolder, because the selection and clear-view callbacks cast to it. A swiped
 * row fades out as it travels.
 */
package app.ui.drag;

import androidx.recyclerview.widget.ItemTouchHelper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.QuantityChangeListener;

public class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final QuantityChangeListener adapter;

    public ItemTouchCallback(QuantityChangeListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag up/down, swipe start/end
        final int drag = 3;
        // These are bit sets. Drag 3 is UP(1)|DOWN(2) and swipe 48 is START(16)|END(32);
        // makeMovementFlags shifts each set into its action-state bits.
        final int swipe = 48;
        return ItemTouchHelper.Callback.makeMovementFlags(drag, swipe);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was accepted, so dragging continues from
        // the target position while the listener reorders its items.
        adapter.onItemChanged(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only the position is passed on and the direction is ignored, so a swipe either way
        // removes the row.
        adapter.onItemRemoved(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // any state other than idle
        if (actionState != 0) {
            DragViewHolder itemViewHolder = (DragViewHolder) viewHolder;
            itemViewHolder.onDragSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The default clearView resets the row's translation first, then the holder restores its
        // own look.
        super.clearView(recyclerView, viewHolder);

        DragViewHolder itemViewHolder = (DragViewHolder) viewHolder;
        itemViewHolder.onDragClear();
    }

    @Override
    public void onChildDraw(Canvas c,
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        // swiping: fade the item out as it moves
        if (actionState == 1) {
            float width = viewHolder.itemView.getWidth();
            // Alpha falls linearly with distance. On a 1080 px row, dX of -270 gives 1 - 270/1080
            // = 0.75, and it reaches 0 at full width.
            float alpha = 1.0f - Math.abs(dX) / width;
            viewHolder.itemView.setAlpha(alpha);
            // The translation is set here because the super call that would normally apply it is
            // skipped for swipes.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drags and other states use the default drawing, which translates the row by dX and
            // dY.
            super.onChildDraw(c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive);
        }
    }
}
