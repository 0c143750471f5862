/*
 * Builds one TagView per adapter item and keeps selectedPositions in step with the tags' checked
 * state. setAdapter and onChanged both drop the selection and rebuild every tag, preselecting the
 * positions the adapter asks for. Each tag gets a TagClickListener that holds this layout, its
 * TagView and its position. toggle applies the selection limit, tells the adapter of each select
 * and unselect, and gives the listener a copy of the set. A child's index equals its adapter
 * position, which toggle relies on to find the previous tag.
 */
package com.example.ywt.view.flowlayout.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import app.listener.TagAdapter;
import app.ui.tag.TagClickListener;

/**
 * A FlowLayout of tags built by a TagAdapter. A tap on a tag toggles its selection (TagClickListener)
 * and the select listener gets the selected positions. A position starts selected when the
 * adapter lists it in getSelectedPositions or opts it in through isSelectable.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagAdapter adapter;
    /**
     * Positions of checked tags; cleared whenever the tags are rebuilt.
     */
    public final Set<Integer> selectedPositions = new HashSet<>();
    /** How many tags may be selected at once; -1 for no limit, 1 makes a tap move the selection. */
    public int maxSelectCount = -1;
    public OnSelectListener selectListener;
    public OnTagClickListener tagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static OnTagClickListener getOnTagClickListener(TagFlowLayout layout) {
        return layout.tagClickListener;
    }

    /**
     * Toggles the tag at position, within the selection limit, and reports the selection.
     */
    public static void doSelect(TagFlowLayout layout, TagView tagView, int position) {
        layout.toggle(tagView, position);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // The layout registers itself, so the adapter's change notice reaches onChanged.
        adapter.setOnDataChangedListener(this);
        // Cleared before building, so only the adapter's own preselection survives a new adapter.
        selectedPositions.clear();
        buildTags();
    }

    @Override
    public void onChanged() {
        selectedPositions.clear();
        buildTags();
    }

    @SuppressWarnings("unchecked")
    public final void buildTags() {
        // Old tags and their click listeners are all discarded, and positions restart at 0.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            View view = adapter.getView(this, i, item);
            TagView tagView = new TagView(getContext());
            // Lets the wrapper's checked state show on the adapter's view.
            view.setDuplicateParentStateEnabled(true);
            // The wrapper takes the tag's own layout params, so its margins still space the tags.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Checked by the FlowLayout parent on addView; margins set on the tag view therefore
            // space the wrappers.
            tagView.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            tagView.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagView);
            // No selection limit applies here, so a preselection can exceed maxSelectCount.
            if (adapter.getSelectedPositions().contains(i) || adapter.isSelectable(i, item)) {
                tagView.setChecked(true);
                selectedPositions.add(i);
                adapter.onSelected(i, view);
            }
            tagView.setOnClickListener(new TagClickListener(this, tagView, i));
        }
    }

    public final void toggle(TagView tagView, int position) {
        if (!tagView.isChecked()) {
            // With a limit of 1 and one tag selected, the old tag is unchecked first, so a tap on
            // another tag moves the selection.
            if (maxSelectCount == 1 && selectedPositions.size() == 1) {
                int previous = selectedPositions.iterator().next();
                // Finds the old tag by child index, which equals its position after buildTags.
                TagView previousView = (TagView) getChildAt(previous);
                previousView.setChecked(false);
                adapter.onUnselected(previous, previousView.getTagView());
                selectedPositions.remove(previous);
            } else if (maxSelectCount > 0 && selectedPositions.size() >= maxSelectCount) {
                return;
            }
            tagView.setChecked(true);
            selectedPositions.add(position);
            adapter.onSelected(position, tagView.getTagView());
        } else {
            // Unchecking is never limited.
            tagView.setChecked(false);
            selectedPositions.remove(position);
            adapter.onUnselected(position, tagView.getTagView());
        }
        if (selectListener != null) {
            // The listener gets a copy, so changing it leaves the layout's selection untouched.
            selectListener.onSelected(new HashSet<>(selectedPositions));
        }
    }
}
