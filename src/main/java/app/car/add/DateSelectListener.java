/*
 * Fills the add-driver form's date rows from a date picker. The picked string is cut to its first
 * ten characters, the date part, and pickType selects which row's text is set and which fragment
 * field also gets the value. A pickType outside 1 to 5 stores the date only in selectedDate.
 */
package app.car.add;

import app.widget.DatePickerDialog;

public class DateSelectListener implements DatePickerDialog.TimePickerListener {

    private final AddDriverFragment fragment;
    private final int pickType;
    private String selectedDate;

    public DateSelectListener(AddDriverFragment fragment, int pickType) {
        this.fragment = fragment;
        this.pickType = pickType;
    }

    @Override
    public void onTimeSelected(String time) {
        // Assumes the picker returns at least ten characters, so substring(0, 10) keeps the
        // "yyyy-MM-dd" prefix and drops any time part.
        selectedDate = time.substring(0, 10);
        if (pickType == 1) {
            fragment.birthDateInput.getRightTextView().setText(selectedDate);
            fragment.uploadedPhotoUrl = selectedDate;
        } else if (pickType == 2) {
            fragment.workDateInput.getRightTextView().setText(selectedDate);
            fragment.extraText = selectedDate;
        } else if (pickType == 3) {
            fragment.spareText = selectedDate;
            fragment.expireDateInput.getRightTextView().setText(selectedDate);
        } else if (pickType == 4) {
            fragment.spareText = selectedDate;
            fragment.initDateInput.getRightTextView().setText(selectedDate);
        } else if (pickType == 5) {
            fragment.tempValue = selectedDate;
            fragment.firstStartInput.getRightTextView().setText(selectedDate);
        }
    }
}
