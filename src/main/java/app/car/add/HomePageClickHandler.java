/*
 * On a click delivered through the onSafeClick hook of its DebouncedClickListener base, asks
 * ActivityLauncher to show the recognizer dialog for the fragment's host activity.
 */
package app.car.add;

import android.view.View;

import app.util.ActivityLauncher;
import app.util.DebouncedClickListener;

import com.example.ywt.work.fragment.HomePageFragment;

public class HomePageClickHandler extends DebouncedClickListener {

    public final HomePageFragment fragment;

    public HomePageClickHandler(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        ActivityLauncher.showRecognizerDialog(fragment.getActivity());
    }
}
