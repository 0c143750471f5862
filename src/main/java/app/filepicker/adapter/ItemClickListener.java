/*
 * One method only, so a lambda can serve as the listener.
 */
package app.filepicker.adapter;

/**
 * A tap on a row of FileAdapter or DocumentAdapter, by its position in the adapter's list.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
