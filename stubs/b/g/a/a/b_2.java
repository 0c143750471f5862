/* Stand-in for LoadSir's Callback (a load state such as empty or error, shown in place of a registered view), under the shrunk name the code uses. */
package b.g.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state view that a {@link b.g.a.b.c_2} shows in place of its content: {@link #e()} gives its
 * layout, {@link #a(Context, View)} fills it in once it is inflated, and a tap on it reloads
 * through the registered {@link a_2} unless {@link #b(Context, View)} takes the tap itself.
 */
public abstract class b_2 {

    /** Called when a state view is tapped: the page should load again. */
    public interface a_2 {
        void a(View view);
    }

    private View view;

    /** The layout resource of this state's view. */
    protected abstract int e();

    /** Fills in the state view just inflated; by default it is shown as laid out. */
    protected void a(Context context, View view) {
    }

    /** Handles a tap on the state view itself; returning true keeps the tap from reloading. */
    protected boolean b(Context context, View view) {
        return false;
    }

    /** This state's view inside {@code parent}, inflated and filled in on first use. */
    public View obtainView(ViewGroup parent, a_2 reloadListener) {
        if (view == null) {
            Context context = parent.getContext();
            view = LayoutInflater.from(context).inflate(e(), parent, false);
            a(context, view);
            view.setOnClickListener(v -> {
                if (!b(context, v) && reloadListener != null) {
                    reloadListener.a(v);
                }
            });
        }
        return view;
    }
}
