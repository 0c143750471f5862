/*
 * The checked state lives in the static CheckableAdapter.checkedMap, shared across adapter
 * instances. The selected list is the one ExportSelectionClickListener later joins into a string.
 */
package app.util;

import android.view.View;

import app.adapter.listener.CheckableAdapter;
import app.adapter.listener.OnItemClickListener;

import java.util.List;

/**
 * Toggles a row's checked flag and keeps PopupManager's selected list in step with it.
 */
public final class ToggleSelectListener implements OnItemClickListener {

    public final CheckableAdapter adapter;
    public final List items;

    public ToggleSelectListener(final CheckableAdapter adapter, final List items) {
        this.adapter = adapter;
        this.items = items;
    }


    @Override
    public void onItemClick(final View view, final int position) {
        if (!CheckableAdapter.checkedMap.get(position)) {
            CheckableAdapter.checkedMap.put(position, true);
            // Only the tapped row is redrawn, not the whole list.
            adapter.notifyItemChanged(position);
            PopupManager.getSelectedList().add((String) items.get(position));
        } else {
            CheckableAdapter.checkedMap.put(position, false);
            adapter.notifyItemChanged(position);

            // Because items is a raw List, this call is remove(Object) and not remove(int). It
            // drops the first equal string, so duplicate labels share one entry.
            PopupManager.getSelectedList().remove(items.get(position));
        }
    }
}
