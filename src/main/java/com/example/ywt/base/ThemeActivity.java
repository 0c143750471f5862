/*
 * Subclasses supply getLayoutId and initData and may override the view hooks. Lifecycle
 * signalling, EventBus and ActivityStack registration, ButterKnife binding and loading-dialog
 * cleanup are done here and undone in onDestroy. Create, start and resume are pushed after the
 * matching super call; pause, stop and destroy are pushed before it. The static loading methods
 * forward to AppCleaner, which owns the single shared dialog.
 */
package com.example.ywt.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.base.ActivityStack;
import app.util.AppCleaner;

import butterknife.ButterKnife;

import com.example.ywt.work.bean.PointLatLngBean;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. onCreate sets the layout from getLayoutId, binds the annotated views,
 * registers the screen on the EventBus and in ActivityStack, then runs the view hooks and last
 * initData, so data setup finds every view in place. Lifecycle events are pushed into
 * lifecycleSubject, which bindToLifecycle uses to end requests with the screen.
 */
public abstract class ThemeActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays its latest event, so a stream bound during initData already sees
     * CREATE and can be ended at the matching teardown event.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * The layout resource given to setContentView before ButterKnife binds views to it.
     */
    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    /**
     * View setup. Screens override one of initView2, initView or initViews; all three run, in that
     * order, before initData.
     */
    public void initView2(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before the layout exists, so a stream bound with bindToLifecycle during creation
        // ends at DESTROY.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        ActivityStack.pushActivity(this);
        setContentView(getLayoutId());
        // Must follow setContentView, or the annotated ids cannot be found.
        ButterKnife.bind(this);
        // Registered before the view hooks run, so events posted during initData are delivered;
        // onDestroy unregisters the screen.
        EventBus.getDefault().register(this);
        initView2(savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Empty on purpose, like BaseFragment's: it gives every screen a subscriber method so that the
     * registration in onCreate succeeds; screens override it to receive PointLatLngBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointLatLngBean messageEvent) {
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Pushed before super so that bound streams end while the screen is still in its current
        // state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // The check keeps unregister from being called for a screen that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        // A loading dialog shown in this screen's window must not outlive it.
        if (TextUtils.equals(AppCleaner.currentKey, toString())) {
            AppCleaner.dismissDialog();
        }
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        // hide stops callers from pushing events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // Ends the bound stream when the given event is pushed.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event opposite the current one: CREATE ends at DESTROY, START at
        // STOP, RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    public <T extends View> T findView(@IdRes int viewId) {
        return findViewById(viewId);
    }

    /**
     * This screen, for code written the way fragments ask for their context.
     */
    public Context getContext() {
        return this;
    }

    /**
     * This screen, for code written the way fragments ask for their activity.
     */
    public ThemeActivity getActivity() {
        return this;
    }

    /**
     * Shows the shared loading dialog in the given context's window. Calls from the same context
     * are counted, and each dismissLoading takes one back.
     */
    public static void showLoading(Context context) {
        // Static, so it can be called with any Context and not only from a ThemeActivity.
        AppCleaner.showLoading(context);
    }

    /**
     * Takes back one showLoading; the dialog closes shortly after the count reaches zero.
     */
    public static void dismissLoading() {
        AppCleaner.releaseCounter();
    }
}
