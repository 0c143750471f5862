/*
 * Acts only when clicked: it holds the MyFragment it works on and keeps no other state.
 */
package app.car.add;

import android.view.View;

import com.example.ywt.work.fragment.MyFragment;

public class FuGongDialPhoneClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public FuGongDialPhoneClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Closes the choice dialog first, then dials the fixed number through MyFragment.
        fragment.choiceDialog.dismiss();

        // The number is fixed in code, not read from the fragment or the dialog.
        MyFragment.dialPhoneFrom(fragment, "13800000000");
    }
}
