/*
 * Closes the shared popup first and only then reports the tapped string, its type and position to
 * the PopReturnListener. The listener therefore gets a window that is already dismissed.
 */
package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class DismissThenSelectListener implements BaseQuickAdapter.OnItemClickListener {


public final List items;
public final int selectedType;

public DismissThenSelectListener(final List items, final int selectedType) {
        this.items = items;
        this.selectedType = selectedType;
        }


@Override
public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        PopupManager.getPopupWindow().dismiss();
        // Items must be Strings, or the cast throws.
        PopupManager.getPopReturnListener().onPopReturn(PopupManager.getPopupWindow(), (String) items.get(position), selectedType, position);
        }
        }
