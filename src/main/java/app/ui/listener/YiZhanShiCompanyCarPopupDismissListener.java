/*
 * On a debounced tap, calls dismiss on what YiZhanShiCompanyCarActivity.h returns for the
 * activity, then resets rootView's alpha. rootView is the view given at construction.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

import app.util.DebouncedClickListener;

public class YiZhanShiCompanyCarPopupDismissListener extends DebouncedClickListener {

    public final YiZhanShiCompanyCarActivity activity;
    public final View rootView;
    public YiZhanShiCompanyCarPopupDismissListener(YiZhanShiCompanyCarActivity activity, View view){
        this.activity = activity;
        this.rootView = view;
    }
    @Override
    public void onSafeClick(View v) {
        // Closing the popup also sets the root view back to fully opaque, since alpha is not
        // restored otherwise.
        YiZhanShiCompanyCarActivity.h(activity).dismiss();
        // This runs after dismiss, and 1f is fully opaque whatever alpha was set before.
        rootView.setAlpha(1f);
    }
}
