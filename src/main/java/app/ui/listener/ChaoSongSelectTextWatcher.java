/*
 * Live search over the picker's member list. Each keystroke rebuilds the visible list from the
 * backup copy and then narrows it by the typed text. An empty box shows the whole list again.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.ChaoSongSelectActivity;

public class ChaoSongSelectTextWatcher implements TextWatcher {
    public final ChaoSongSelectActivity activity;

    public ChaoSongSelectTextWatcher(ChaoSongSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Restoring from the backup before filtering means each change filters the full set and
        // not the previous result, so deleting characters widens the matches again.
        ChaoSongSelectActivity.getMembers(activity).clear();
        ChaoSongSelectActivity.getMembers(activity).addAll(ChaoSongSelectActivity.getBackupMembers(activity));
        if (s.toString().length() > 0) {
            ChaoSongSelectActivity.filterMembersOf(activity, s.toString());
            ChaoSongSelectActivity.getPersonAdapter(activity).notifyDataSetChanged();
        } else {
            ChaoSongSelectActivity.getPersonAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
