/* Stand-in for LoadSir (the entry that registers a view for load states). */
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

/** Registers views so that load-state views ({@link Callback}) can be shown in their place. */
public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    /** The app-wide instance. */
    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /**
     * Registers {@code target}: the returned service shows the target or a state view in its
     * place, and a tap on a state view calls {@code reloadListener}.
     */
    public LoadService register(View target, Callback.OnReloadListener reloadListener) {
        return new LoadService(target, reloadListener);
    }
}
