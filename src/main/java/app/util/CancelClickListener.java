/*
 * Click handler that dismisses the update prompt and then calls the helper's DismissListener,
 * which must already be set since no null check is made.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final AppUpdateHelper owner;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppUpdateHelper.getDismissListener(owner).dismiss();
    }

    public CancelClickListener(AppUpdateHelper owner, Dialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }
}
