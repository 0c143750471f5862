/*
 * Sets two window options in its constructor and nothing else. Content and showing are left to the
 * caller.
 */
package app.common.main.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The home page's plain dialog: no title bar, closed by back or a tap outside.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
        // requestWindowFeature must come before any content is set, and doing it in the
        // constructor guarantees that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }
}
