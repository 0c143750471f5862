/* Stand-in for LoadSir's LoadService (shows a registered view or a load-state view in its place), under the shrunk name the code uses. */
package b.g.a.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import b.g.a.a.b_2;

/**
 * Swaps a registered view and its load-state views. The registered view is moved, with its
 * layout params and at its index, into a frame put in its place; the frame then holds either
 * the view itself ({@link #a()}) or one state's view ({@link #a(Class)}).
 */
public class c_2 {

    private final View target;
    private final b_2.a_2 reloadListener;
    private final Map<Class<? extends b_2>, b_2> callbacks = new HashMap<>();
    private FrameLayout frame;

    c_2(View target, b_2.a_2 reloadListener) {
        this.target = target;
        this.reloadListener = reloadListener;
        wrap();
    }

    /** Shows the registered view again. */
    public void a() {
        if (wrap()) {
            show(target);
        }
    }

    /** Shows the view of this state in place of the registered view. */
    public void a(Class<? extends b_2> callbackClass) {
        if (!wrap()) {
            return;
        }
        b_2 callback = callbacks.get(callbackClass);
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
