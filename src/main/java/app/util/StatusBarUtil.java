package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The title bar reaches under a translucent status bar; a spacer view at its top takes the status
 * bar's height so the bar's content starts below it.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setStatusBarView(Context context, View barView) {
        if (barView == null) {
            return;
        }
        ViewGroup.LayoutParams params = barView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.height = getStatusBarHeight(context);
        barView.setLayoutParams(params);
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
