/*
 * Process-wide registry of RxJava Disposables keyed by a caller-chosen tag, reached through a
 * lazily created singleton. Double-checked locking on the volatile instance creates only one
 * manager across threads. Adding with an existing tag replaces the earlier entry.
 */
package app.util.common;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.ArrayMap;

import io.reactivex.disposables.Disposable;

public class DisposableManager implements Holder<Object> {

    public static volatile DisposableManager instance;

    public ArrayMap<Object, Disposable> disposables;

    public static DisposableManager getInstance() {
        if (instance == null) {
            synchronized (DisposableManager.class) {
                if (instance == null) {
                    instance = new DisposableManager();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public DisposableManager() {
        disposables = new ArrayMap<>();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void addDisposable(Object tag, Disposable disposable) {
        disposables.put(tag, disposable);
    }

}
