/*
 * Reports the tapped string, its type and its position to the PopReturnListener while the popup is
 * still open, and then closes it.
 */
package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class SelectThenDismissListener implements BaseQuickAdapter.OnItemClickListener {


    public final List items;
    public final int selectedType;

    public SelectThenDismissListener(final List items, final int selectedType) {
        this.items = items;
        this.selectedType = selectedType;
    }


    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // Items must be Strings, or the cast throws before the popup is dismissed.
        PopupManager.getPopReturnListener().onPopReturn(PopupManager.getPopupWindow(), (String) items.get(position), selectedType, position);
        PopupManager.getPopupWindow().dismiss();
    }
}
