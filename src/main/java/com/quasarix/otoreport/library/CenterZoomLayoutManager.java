/*
 * A LinearLayoutManager that rescales every attached child after each layout pass and each
 * horizontal scroll step. The scale falls linearly from 1 at the list's centre to 1 - SHRINK at
 * half the list width away, and stays there beyond that.
 */
package com.quasarix.otoreport.library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list whose items shrink with their distance from the centre, the centred one at
 * full size.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {
    /**
     * The largest fraction an item loses, reached at half the list width from the centre.
     */
    private static final float SHRINK = 0.15f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    /**
     * Only horizontal scrolling is overridden, so a vertical list is rescaled only after layout
     * passes.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float mid = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // Capping the distance at mid keeps the scale at or above 0.85.
            float distance = Math.min(Math.abs(mid - childMid), mid);
            // For a width of 1000, mid is 500; a child centred at 750 is 250 away, giving a scale
            // of 1 - 0.15 * 250 / 500 = 0.925. A width of 0 before measuring gives 1.
            float scale = mid == 0 ? 1f : 1f - SHRINK * distance / mid;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
