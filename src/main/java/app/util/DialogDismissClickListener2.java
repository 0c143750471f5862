package app.util;

import android.view.View;

/**
 * Does nothing but close the popup window shared through CityPickerDialog.
 */
public final class DialogDismissClickListener2 implements View.OnClickListener {


    @Override
    public void onClick(View v) {



        CityPickerDialog.getPopupWindow().dismiss();
    }
}
