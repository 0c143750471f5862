package app.ui.listener;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.example.ywt.work.activity.MainActivity;

public class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public MainTabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * All four fragments go through hide() before the checked one goes through show(). A new transaction
     * object is taken on every change.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.setFragmentTransaction(activity.getSupportFragmentManager().beginTransaction());
        activity.getFragmentTransaction().hide(activity.getHomeFragment());
        activity.getFragmentTransaction().hide(activity.getMessageFragment());
        activity.getFragmentTransaction().hide(activity.getServiceFragment());
        activity.getFragmentTransaction().hide(activity.getMyFragment());
        // checkedId is the lookup key into getFragments(), so each fragment must be stored under
        // its radio button's id.
        activity.getFragmentTransaction().show((Fragment) activity.getFragments().get(checkedId));
        activity.getFragmentTransaction().commit();
    }
}
