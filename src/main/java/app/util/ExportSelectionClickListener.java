package app.util;

import android.view.View;

public final class ExportSelectionClickListener implements View.OnClickListener {
    public final int dataType;


    public ExportSelectionClickListener(final int dataType) {
        this.dataType = dataType;
    }


    @Override
    public void onClick(View v) {
        // Joins the selection with commas and no trailing comma: ["a","b","c"] gives "a,b,c". An
        // empty selection gives "". Entries must be Strings.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < CityPickerDialog.getSelectedList().size(); i++) {
            if (i < CityPickerDialog.getSelectedList().size() - 1) {
                stringBuffer.append((String) CityPickerDialog.getSelectedList().get(i) + ",");
            } else {
                stringBuffer.append((String) CityPickerDialog.getSelectedList().get(i));
            }
        }
        // The joined result is reported with position 0, before the popup closes.
        CityPickerDialog.getPopReturnListener().onPopReturn(CityPickerDialog.getPopupWindow(), stringBuffer.toString(), dataType, 0);
        CityPickerDialog.getPopupWindow().dismiss();
    }
}
