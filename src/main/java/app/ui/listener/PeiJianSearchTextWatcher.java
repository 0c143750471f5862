/*
 * Text watcher on PeiJianActivity's search box that acts only when the box becomes empty. It
 * writes the activity's companyName, paging fields and loading overlay directly.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

/**
 * Emptying the search box drops the keyword and reloads page 1 of the unfiltered list. The search
 * button only searches with a non-empty keyword, so this is how the full list comes back.
 */
public class PeiJianSearchTextWatcher implements TextWatcher {
    public final PeiJianActivity activity;

    public PeiJianSearchTextWatcher(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text is ignored, so typing alone does not search.
        if (s.length() == 0) {
            activity.companyName = "";
            // Load-more is turned off and the page reset, so the unfiltered results replace the
            // filtered list instead of being appended.
            activity.loadingMore = false;
            activity.page = 1;
            ThemeActivity.showLoading(activity);
            // Runs on every change that leaves the box empty, for example deleting the last
            // character.
            activity.loadPage(activity.page);
        }
    }
}
