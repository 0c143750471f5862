/*
 * Base for fragments that inflate a layout by id, bind it with ButterKnife, join the default
 * EventBus and expose their lifecycle to RxJava. Each lifecycle callback pushes the matching
 * FragmentEvent into lifecycleSubject. bindToLifecycle and bindUntilEvent turn those events into
 * transformers that end a stream at the right point. onCreateView runs initData and then initView,
 * then reports visibility. It shares userVisible and viewCreated with setUserVisibleHint, so
 * onVisible or onInvisible fires once the view exists, whichever of the two calls comes first.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.ActivityHolder;
import app.util.AppCleaner;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import butterknife.ButterKnife;

import io.reactivex.subjects.BehaviorSubject;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.bean.PointLatLngBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    public View rootView;
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    public boolean userVisible;
    public boolean viewCreated;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        if (getLayoutId() != 0) {
            rootView = getLayoutInflater(savedInstanceState).inflate(getLayoutId(), container, false);
        } else {
            // A layout id of 0 yields no view. That path also skips ButterKnife binding, EventBus
            // registration, both init hooks and the visibility callback.
            return null;
        }

        ButterKnife.bind(this, rootView);
        // eventbus
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // initData is called before initView, so a subclass's data set-up is done by the time its
        // views are set up.
        initData(savedInstanceState);
        initView(savedInstanceState);
        // Set only after both init hooks, so a visibility hint arriving during them only records
        // the flag. The callback then comes from the branch below.
        viewCreated = true;
        if (userVisible) {
            onVisible();
        } else {
            onInvisible();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointLatLngBean messageEvent) {
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Teardown events are pushed before calling super and setup events after, so bound streams
        // stop before the fragment tears down.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        ButterKnife.unbind(this);
        // Guarded because a fragment whose layout id is 0 never registered.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }

        AppCleaner.clean();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event paired with the latest one emitted. For example, a stream
        // subscribed after CREATE_VIEW ends at DESTROY_VIEW, and one subscribed after RESUME ends
        // at PAUSE. Subscribing after DETACH makes the stream fail.
        return com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * The events pushed into lifecycleSubject, hidden so that callers cannot push their own.
     */
    @NonNull
    @CheckResult
    public final io.reactivex.Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is kept even before the view exists, so onCreateView can report the right state
        // later. Once the view exists, each hint change fires onVisible or onInvisible at once.
        userVisible = isVisibleToUser;
        if (viewCreated) {
            if (isVisibleToUser) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    /**
     * 在使用之前尽量不要调用findViewById方法，容易导致其他view为null（未inflate问题），当然你要确保在rootView初始化之后是可以的。
     */
    public <T extends View> T findView(@IdRes int viewId) {

        // rootView is null before onCreateView and whenever getLayoutId returns 0, so a call then
        // throws a NullPointerException.
        return rootView.findViewById(viewId);
    }

    public <VT extends View> VT findViewTyped(@IdRes int id) {
        return findView(id);
    }

    public static void showLoading(Context context) {
        ThemeActivity themeActivity = (ThemeActivity) ActivityHolder.getCurrentActivity();
        ThemeActivity.showLoading(ActivityHolder.getCurrentActivity());
    }

    public static void hideLoading() {
        ThemeActivity themeActivity = (ThemeActivity) ActivityHolder.getCurrentActivity();
        ThemeActivity.dismissLoading();
    }
}
