/*
 * Click listener for one tag in a TagFlowLayout, built with that tag's view and position. A tap
 * first runs the layout's doSelect for this tag, then passes the same tag, position and layout to
 * the layout's tag click listener.
 */
package app.ui.tag;

import android.view.View;

import com.example.ywt.view.flowlayout.flowlayout.TagFlowLayout;
import com.example.ywt.view.flowlayout.flowlayout.TagView;

public class TagClickListener implements View.OnClickListener {
    public final TagFlowLayout flowLayout;
    public final TagView tagView;
    /**
     * Fixed at creation and passed unchanged to both calls.
     */
    public final int position;

    public TagClickListener(TagFlowLayout flowLayout, TagView tagView, int position)
    {
        this.flowLayout = flowLayout;
        this.tagView = tagView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TagFlowLayout.doSelect(this.flowLayout, this.tagView, position);
        // The second call goes to the layout's tag click listener, and is skipped when
        // that is null.
        if(TagFlowLayout.getOnTagClickListener(this.flowLayout) != null) {
            TagFlowLayout.getOnTagClickListener(this.flowLayout).onTagClick(this.tagView, position, this.flowLayout);
        }
    }
}
