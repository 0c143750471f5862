/*
 * Calls the fragment's uploadPushId on click, holding only the fragment reference given at
 * construction.
 */
package app.car.add;

import android.view.View;

import com.example.ywt.work.fragment.MyFragment;

public class MyFragmentRefreshListener  implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentRefreshListener(MyFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.uploadPushId();
    }
}
