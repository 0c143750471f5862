/*
 * Joins PopupManager's selected list into one comma-separated string, hands it with dataType to
 * the PopReturnListener, and then closes the popup.
 */
package app.util;

import android.view.View;

public final class ExportSelectionClickListener implements View.OnClickListener {
    public final int dataType;


    public ExportSelectionClickListener(final int dataType) {
        this.dataType = dataType;
    }


    @Override
    public void onClick(View v) {
        StringBuffer stringBuffer = new StringBuffer();
        // The last item gets no comma: ["a","b","c"] gives "a,b,c". An empty list gives "".
        for (int i = 0; i < PopupManager.getSelectedList().size(); i++) {
            if (i < PopupManager.getSelectedList().size() - 1) {
                stringBuffer.append((String) PopupManager.getSelectedList().get(i) + ",");
            } else {
                stringBuffer.append((String) PopupManager.getSelectedList().get(i));
            }
        }
        // Position is always 0 here, since a joined list has no single row.
        PopupManager.getPopReturnListener().onPopReturn(PopupManager.getPopupWindow(), stringBuffer.toString(), dataType, 0);
        PopupManager.getPopupWindow().dismiss();
    }
}
