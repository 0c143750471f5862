/*
 * Wraps a PopupWindow and sets its content, size, touch behaviour, animation style and the
 * activity window's alpha. PopupParams collects these settings, and apply pushes them onto a
 * controller in a fixed order. The content goes first, then the size, touchability, alpha and
 * animation style. The content must come from either a view or a layout resource; if neither is
 * given, apply throws.
 */
package app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {

    /**
     * Holds the activity window whose alpha was last changed by setBackgroundAlpha.
     */
    public Window window;

    /**
     * A zero layoutResId and a null contentView both count as "not set". The hasAlpha and
     * hasAnimationStyle flags decide whether alpha and animationStyle are applied at all.
     */
    static class PopupParams {
        public Context context;
        public boolean touchable = true;
        public int layoutResId;
        public int width;
        public int height;
        public boolean hasAnimationStyle;
        public int animationStyle;
        public boolean hasAlpha;
        public float alpha;
        public View contentView;

        public PopupParams(Context context) {
            this.context = context;
        }

        public  void apply(PopupController controller) {
            // A given view takes priority over a layout resource when both are set.
            if (this.contentView != null) {
                controller.setContentView(this.contentView);
            } else if (this.layoutResId != 0) {
                controller.setLayoutResId(this.layoutResId);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            // Width and height are always applied. Leaving either one at 0 makes the popup wrap
            // its content in both directions.
            PopupController.applySize(controller, this.width, this.height);
            PopupController.applyTouchable(controller, this.touchable);
            if (this.hasAlpha) {
                controller.setBackgroundAlpha(this.alpha);
            }
            if (this.hasAnimationStyle) {
                PopupController.applyAnimationStyle(controller, this.animationStyle);
            }
        }
    }

    public static void applyAnimationStyle(PopupController popupController, int animationStyle) {
        popupController.setAnimationStyle(animationStyle);
    }

    public static void applyTouchable(PopupController popupController, boolean touchable) {
        popupController.setTouchable(touchable);
    }

    public static void applySize(PopupController controller, int width, int height) {
        controller.setSize(width, height);
    }

    public PopupWindow popupWindow;
    public Context context;
    public int layoutResId;
    /**
     * customView and layoutResId are mutually exclusive sources for the content. contentView holds
     * the view that was actually installed.
     */
    public View customView;
    public View contentView;

    public PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * Setting a layout clears any custom view, and setContentView does the reverse, so whichever
     * was set last wins.
     */
    public void setLayoutResId(int layoutResId) {
        this.customView = null;
        this.layoutResId = layoutResId;
        applyContentView();
    }

    public void setContentView(View view) {
        this.customView = view;
        this.layoutResId = 0;
        applyContentView();
    }

    public final void applyContentView() {
        // The layout is inflated with no parent, so its root view's layout params are not applied.
        // If neither source is set, the previously installed contentView is passed again.
        if (layoutResId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    public final void setSize(int width, int height) {
        // A zero in either dimension switches both dimensions to WRAP_CONTENT. For example, (300,
        // 0) gives a wrap-content popup, not one 300 wide.
        if (width == 0 || height == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        }
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
    }

    public void setBackgroundAlpha(float alpha) {
        // The context must be an Activity, or this cast throws ClassCastException. The alpha
        // changes the whole activity window, not the popup itself.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams parms = window.getAttributes();
        parms.alpha = alpha;
        window.setAttributes(parms);
    }

    public final void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    public final void setTouchable(boolean touchable) {
        // A transparent background drawable is set before the touch flags. Both the outside-touch
        // flag and the focusable flag follow the same touchable value.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(touchable);
        popupWindow.setFocusable(touchable);
    }
}
