/* Stand-in for LoadSir's LoadService (shows a registered view or a load-state view in its place). */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import com.kingja.loadsir.callback.Callback;

/**
 * Swaps a registered view and its load-state views. The registered view is moved, with its
 * layout params and at its index, into a frame put in its place; the frame then holds either
 * the view itself ({@link #showSuccess()}) or one state's view ({@link #showCallback(Class)}).
 */
public class LoadService {

    private final View target;
    private final Callback.OnReloadListener reloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private FrameLayout frame;

    LoadService(View target, Callback.OnReloadListener reloadListener) {
        this.target = target;
        this.reloadListener = reloadListener;
        wrap();
    }

    /** Shows the registered view again. */
    public void showSuccess() {
        if (wrap()) {
            show(target);
        }
    }

    /** Shows the view of this state in place of the registered view. */
    public void showCallback(Class<? extends Callback> callbackClass) {
        if (!wrap()) {
            return;
        }
        Callback callback = callbacks.get(callbackClass);
        // A state class seen for the first time is built here by reflection, while LoadSir throws
        // unless that callback was added through its builder.
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + callbackClass.getName(), e);
            }
            callbacks.put(callbackClass, callback);
        }
        show(callback.obtainView(frame, reloadListener));
    }

    private void show(View view) {
        if (frame.getChildCount() == 1 && frame.getChildAt(0) == view) {
            return;
        }
        frame.removeAllViews();
        frame.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Puts the frame in the registered view's place (once the view has a parent); returns whether
     * the frame is in place.
     */
    private boolean wrap() {
        if (frame != null) {
            return true;
        }
        if (!(target.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        frame = new FrameLayout(target.getContext());
        frame.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);
        return true;
    }
}
