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
        // Keeps the first 10 chars, the yyyy-MM-dd part. A shorter string throws
        // StringIndexOutOfBoundsException.
        selectedDate = time.substring(0, 10);
        // pickType 1–5 each pick one row and one field. Types 3 and 4 both write spareText, so the
        // later pick wins. Any other type changes nothing on the fragment.
        if (pickType == 1) {
            fragment.getBirthDateInput().getRightTextView().setText(selectedDate);
            fragment.uploadedPhotoUrl = selectedDate;
        } else if (pickType == 2) {
            fragment.getWorkDateInput().getRightTextView().setText(selectedDate);
            fragment.workDate = selectedDate;
        } else if (pickType == 3) {
            fragment.spareText = selectedDate;
            fragment.getExpireDateInput().getRightTextView().setText(selectedDate);
        } else if (pickType == 4) {
            fragment.spareText = selectedDate;
            fragment.getInitDateInput().getRightTextView().setText(selectedDate);
        } else if (pickType == 5) {
            fragment.tempValue = selectedDate;
            fragment.getFirstStartInput().getRightTextView().setText(selectedDate);
        }
    }
}
