/*
 * Builds PopupWindows from collected settings in a fixed order. PopupBuilder writes every setting
 * into one PopupParams, and build() creates the popup together with its PopupController. It then
 * has the params apply themselves to that controller, and only after that passes the controller's
 * content view to the callback. The same controller is kept on the popup so that dismiss() can
 * restore the window alpha later.
 */
package app.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through PopupBuilder: the builder's content, size, touch, background alpha
 * and animation settings are applied by a PopupController, and the callback may bind the content
 * view before the popup is returned. Dismissing it brings the activity window back to full
 * brightness.
 */
public class PopupTools extends PopupWindow {

    public interface PopupCallback {
        void onBindView(View v, int layoutId);
    }

    /**
     * Created with the popup and kept for its whole life; build() configures it and dismiss()
     * reads its window.
     */
    public final PopupController controller;

    public PopupTools(Context context) {
        controller = new PopupController(context, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only a popup that dimmed the window has the window to restore.
        if (controller.window != null) {
            controller.setBackgroundAlpha(1.0f);
        }
    }

    public static class PopupBuilder {

        public final PopupController.PopupParams params;
        public PopupCallback callback;

        public PopupBuilder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        public PopupBuilder setLayout(int layoutResId) {
            // A layout id replaces any content view stored earlier in the params, so the last of
            // the two calls decides.
            params.contentView = null;
            params.layoutResId = layoutResId;
            return this;
        }

        public PopupBuilder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public PopupBuilder setBackgroundAlpha(float alpha) {
            // The flag records that an alpha was chosen; without this call the alpha value stays
            // unflagged in the params.
            params.hasAlpha = true;
            params.alpha = alpha;
            return this;
        }

        public PopupBuilder setCallback(PopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public PopupTools build() {
            PopupTools popup = new PopupTools(params.context);
            // Must run before the callback, which reads controller.contentView as apply left it.
            params.apply(popup.controller);
            // The callback runs only with a non-zero layout id, so a builder with no setLayout
            // call (or setLayout(0)) never binds a view.
            if (callback != null && params.layoutResId != 0) {
                callback.onBindView(popup.controller.contentView, params.layoutResId);
            }
            return popup;
        }
    }
}
