/*
 * When clicked, closes the fragment's choice dialog and dials a fixed number through
 * MyFragment.dialPhoneFrom.
 */
package app.car.add;

import android.view.View;

import com.example.ywt.work.fragment.MyFragment;

/**
 * @ClassName: DialPhoneClickListener
 * 保留命令/控制流:
 * - fragment.choiceDialog.dismiss()
 * - MyFragment.dialPhoneFrom(fragment, 号码)
 */

public class DialPhoneClickListener implements View.OnClickListener {

    private final MyFragment fragment;

    public DialPhoneClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the dial call, so it is gone whatever the dialing step
        // does.
        fragment.choiceDialog.dismiss();
        MyFragment.dialPhoneFrom(fragment, "13000000000");
    }
}
