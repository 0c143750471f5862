/*
 * Row hooks that ItemTouchCallback calls when a drag or swipe starts and ends.
 */
package app.ui.drag;

public interface DragViewHolder {
    void onDragSelected();
    void onDragClear();
}
