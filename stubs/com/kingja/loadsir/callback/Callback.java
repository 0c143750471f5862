/* Stand-in for LoadSir's Callback (a load state such as empty or error, shown in place of a registered view). */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state view that a {@link com.kingja.loadsir.core.LoadService} shows in place of its content: {@link #onCreateView()} gives its
 * layout, {@link #onViewCreate(Context, View)} fills it in once it is inflated, and a tap on it reloads
 * through the registered {@link OnReloadListener} unless {@link #onReloadEvent(Context, View)} takes the tap itself.
 */
public abstract class Callback {

    /** Called when a state view is tapped: the page should load again. */
    public interface OnReloadListener {
        void onReload(View view);
    }

    private View view;

    /** The layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Fills in the state view just inflated; by default it is shown as laid out. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Handles a tap on the state view itself; returning true keeps the tap from reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** This state's view inside {@code parent}, inflated and filled in on first use. */
    public View obtainView(ViewGroup parent, OnReloadListener reloadListener) {
        if (view == null) {
            Context context = parent.getContext();
            view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            onViewCreate(context, view);
            view.setOnClickListener(v -> {
                if (!onReloadEvent(context, v) && reloadListener != null) {
                    reloadListener.onReload(v);
                }
            });
        }
        return view;
    }
}
