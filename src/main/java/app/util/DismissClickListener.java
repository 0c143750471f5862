package app.util;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final CityPickerDialog owner;
    public final View view;

    @Override
    public void onClick(View v) {
        CityPickerDialog.getPopupWindow().dismiss();
        view.setAlpha(1.0f);
    }

    public DismissClickListener(CityPickerDialog owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
