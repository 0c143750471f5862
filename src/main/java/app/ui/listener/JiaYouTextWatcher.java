/*
 * Watches the station search box of JiaYouActivity and reacts only when the box becomes empty.
 * Other edits wait for the search button.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.JiaYouActivity;

/**
 * Emptying the search box drops the station keyword and reloads page 1 of the unfiltered list. The search
 * button only searches with a non-empty keyword, so this is how the full list comes back.
 */
public class JiaYouTextWatcher implements TextWatcher {
    public final JiaYouActivity activity;

    public JiaYouTextWatcher(JiaYouActivity activity) {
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
        // s.length counts the raw text, so a box left holding only spaces does not trigger the
        // reload.
        if (s.length() == 0) {
            activity.searchKeyword = "";
            // The loading flag and page are reset so that loadData fetches page 1 with no leftover
            // loading state.
            activity.loading = false;
            activity.page = 1;
            ThemeActivity.showLoading(activity);
            activity.loadData(activity.page);
        }
    }
}
