/*
 * Wraps a tag view so a checked state can be set on the frame and shown through the selected
 * state. setChecked and toggle change the checked field and copy it to the frame and to its first
 * child. The copy happens only when the value actually changes.
 */
package com.example.ywt.view.flowlayout.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * The frame TagFlowLayout puts around each tag view an adapter builds; it carries the tag's
 * checked state down to the tag view as its selected state, so selectors can show it.
 */
public class TagView extends FrameLayout implements Checkable {

    /**
     * Starts false. It is public, so code that writes it directly skips the selected-state update
     * that setChecked does.
     */
    public boolean checked;

    public TagView(Context context) {
        super(context);
    }

    /**
     * The wrapped tag view is taken to be child 0. The result is null while the frame has no
     * child.
     */
    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public void setChecked(boolean checked) {
        // Calling setChecked again with the same value does nothing. So a tag view added after the
        // last change keeps its old selected state until the value flips.
        if (this.checked != checked) {
            this.checked = checked;
            setSelected(checked);
            View tagView = getTagView();
            if (tagView != null) {
                tagView.setSelected(checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
