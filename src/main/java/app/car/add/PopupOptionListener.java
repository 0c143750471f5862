/*
 * Receives the option chosen in a popup list and writes it into one row of the add-driver form.
 * The type argument picks the row (1 to 7), and any other type only records the popup window on
 * the fragment. Type 7 also converts the choice to a code and toggles the expiry-date row.
 */
package app.car.add;

import android.view.View;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;

public class PopupOptionListener implements PopupManager.PopReturnListener {

    private final AddDriverFragment fragment;

    public PopupOptionListener(AddDriverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPopReturn(PopupWindow order_status_popwindow, String content, int type, int i) {
        // The popup window is stored on the fragment for every type before the row is chosen,
        // including types that set no text.
        fragment.popupWindow = order_status_popwindow;
        if (type == 1) {
            fragment.sexInput.getRightTextView().setText(content);
        } else if (type == 2) {
            fragment.polityInput.getRightTextView().setText(content);
        } else if (type == 3) {
            fragment.isInseriesInput.getRightTextView().setText(content);
        } else if (type == 4) {
            fragment.allowTypeInput.getRightTextView().setText(content);
        } else if (type == 5) {
            fragment.healthInput.getRightTextView().setText(content);
        } else if (type == 6) {
            fragment.stateInput.getRightTextView().setText(content);
        } else if (type == 7) {
            fragment.longTermInput.getRightTextView().setText(content);
            // The chosen content is the lookup key in CodeTables.confirmToCode(), and the string
            // form of the mapped value is kept in isLongTerm.
            fragment.isLongTerm = CodeTables.confirmToCode().get(content).toString();
            // When the long-term answer is "是", the expiry row is hidden and filled with a fixed
            // far-future date, so the form still carries a value. Any other answer shows the row
            // again and clears it, so the user must pick a date.
            if (content.equals("是")) {
                fragment.expireDateInput.setVisibility(View.GONE);
                fragment.expireDateInput.getRightTextView().setText("2099-12-31");
            } else {
                fragment.expireDateInput.setVisibility(View.VISIBLE);
                fragment.expireDateInput.getRightTextView().setText("");
            }
        }
    }
}
