/*
 * On click, closes the owner's type popup and sets the given view's alpha back to 1, making it
 * fully opaque.
 */
package app.car.add;

import android.view.View;

public class PopupDismissClickListener implements View.OnClickListener {
    public final AddCarFragment owner;
    public final View view;

    public PopupDismissClickListener(AddCarFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AddCarFragment.getTypePopup(owner).dismiss();
        view.setAlpha(1);
    }
}
