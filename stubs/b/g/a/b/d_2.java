/* Stand-in for LoadSir (the entry that registers a view for load states), under the shrunk name the code uses. */
package b.g.a.b;

import android.view.View;

import b.g.a.a.b_2;

/** Registers views so that load-state views ({@link b_2}) can be shown in their place. */
public class d_2 {

    private static final d_2 DEFAULT = new d_2();

    /** The app-wide instance. */
    public static d_2 b() {
        return DEFAULT;
    }

    /**
     * Registers {@code target}: the returned service shows the target or a state view in its
     * place, and a tap on a state view calls {@code reloadListener}.
     */
    public c_2 a(View target, b_2.a_2 reloadListener) {
        return new c_2(target, reloadListener);
    }
}
