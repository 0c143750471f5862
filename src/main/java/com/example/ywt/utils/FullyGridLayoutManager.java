/*
 * Lets a grid RecyclerView size itself to its content. onMeasure measures an item for each
 * position, adds one item extent per row (vertical) or per column (horizontal), and takes the
 * cross-axis size from the first item. An EXACTLY spec replaces either result. measureChild reads
 * recyclerState, so it works only after onMeasure has stored the current state.
 */
package com.example.ywt.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义网格RecyclerView的自适应高度
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * measureChild writes [width, height] here, margins included.
     */
    public int[] measuredDimension = new int[2];
    /**
     * Set at the start of each onMeasure. measureChild reads it to check the item count.
     */
    public RecyclerView.State recyclerState;

    //重写该方法
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        recyclerState = state;
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        //跨列、跨行数
        int span = getSpanCount();
        // The extent is added only at the first item of each row. For example, 5 items in 2
        // columns, each 100 px tall with vertical orientation, add at i = 0, 2 and 4, so height
        // becomes 300 and width is one item's width.
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredDimension);

            if (getOrientation() == HORIZONTAL) {
                if (i % span == 0) {
                    width = width + measuredDimension[0];
                }
                if (i == 0) {
                    height = measuredDimension[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + measuredDimension[1];
                }
                if (i == 0) {
                    width = measuredDimension[0];
                }
            }
        }
        // EXACTLY replaces the summed size with the spec size. The fall-through cases have empty
        // bodies, so AT_MOST does not cap the sum.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:

        }

        //设置宽高
        setMeasuredDimension(width, height);
    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {

        // A position past the state's item count leaves measuredDimension holding the previous
        // item's values.
        if (position < recyclerState.getItemCount()) {

            try {
                // Every position measures the view for position 0, so the totals treat each item
                // as the same size as the first.
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                    //最后再拿去回收
                    recycler.recycleView(view);
                }

            } catch (Exception e) {
                // A failure is only logged, and measuredDimension keeps its earlier values.
                e.printStackTrace();
            }

        }
    }

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
