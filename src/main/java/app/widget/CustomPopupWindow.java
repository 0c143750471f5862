package app.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A drop-down popup whose content (a list over a dimming mask) reaches from the anchor's bottom
 * edge to the bottom of the visible screen. A plain PopupWindow with a tall content is moved up
 * over the anchor on newer systems, so the height is cut to the space left below the anchor
 * before it is shown.
 */
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        fitBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public final void fitBelow(View anchor) {
        Rect visible = new Rect();
        anchor.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int below = visible.bottom - (location[1] + anchor.getHeight());
        if (below > 0) {
            setHeight(below);
        }
    }
}
