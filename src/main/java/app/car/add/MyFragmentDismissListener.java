/*
 * Closes the fragment's logout dialog on click; the logoutDialog field is read when the click
 * happens, so it must be set by then.
 */
package app.car.add;

import android.view.View;

import com.example.ywt.work.fragment.MyFragment;

public class MyFragmentDismissListener  implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentDismissListener(MyFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.logoutDialog.dismiss();

    }
}
