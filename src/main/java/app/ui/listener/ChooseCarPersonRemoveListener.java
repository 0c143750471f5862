/*
 * Debounced confirm handler for a removal dialog. It deletes one person from the activity's list,
 * saves the list through PrefsStore under the activity's person type, reloads it, updates the
 * empty view and adapter, and then closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.PrefsStore;
import app.widget.CustomDialog;
import com.example.ywt.work.activity.ChooseCarPersonActivity;

public class ChooseCarPersonRemoveListener extends DebouncedClickListener {
    public final ChooseCarPersonActivity activity;
    public final int position;
    public final CustomDialog dialog;

    public ChooseCarPersonRemoveListener(ChooseCarPersonActivity activity, int position, CustomDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        // position must be a valid index into the current list, or remove(int) throws.
        activity.getCarPersons().remove(position);
        PrefsStore.savePersonList(activity, activity.getCarPersons(), activity.getPersonType());
        // Reloading replaces the in-memory list with what was just saved, so the rows shown match
        // storage.
        activity.setCarPersons(PrefsStore.loadPersonList(activity, activity.getPersonType()));
        if (activity.getCarPersons().size() > 0) {
            activity.getEmptyView().setVisibility(View.GONE);
        } else {
            activity.getEmptyView().setVisibility(View.VISIBLE);
        }
        activity.getPersonAdapter().notifyDataChanged();
        dialog.dismiss();
    }
}
