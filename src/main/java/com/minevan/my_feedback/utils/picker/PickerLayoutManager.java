package com.minevan.my_feedback.utils.picker;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.Objects;

/**
 * Scales children by their distance from the center and reports the child nearest the center
 * whenever onScrollStateChanged receives SCROLL_STATE_IDLE.
 */
public final class PickerLayoutManager extends LinearLayoutManager {
    public RecyclerView recyclerView;
    public OnPositionChangedListener listener;

    public PickerLayoutManager(Context context) {
        super(context, VERTICAL, false);
        this.setOrientation(HORIZONTAL);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only SCROLL_STATE_IDLE triggers the search for the child whose center is nearest the
        // RecyclerView's horizontal center.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView recyclerView = this.recyclerView;

            int recyclerViewCenterX = (recyclerView.getRight() - recyclerView.getLeft()) / 2 + recyclerView.getLeft();
            // Starting at the full width means a child wins only if its center is closer than
            // that; with no children, or none that close, the listener receives -1.
            int minDistance = recyclerView.getWidth();
            int nearestPosition = -1;
            int childCount = recyclerView.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View v = this.recyclerView.getChildAt(i);
                int childCenterX = getDecoratedLeft(v) + (getDecoratedRight(v) - getDecoratedLeft(v)) / 2;
                int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                // The strict comparison keeps the earlier child on a tie.
                if (newDistance < minDistance) {
                    minDistance = newDistance;
                    nearestPosition = this.recyclerView.getChildLayoutPosition(v);
                }
            }

            if (this.listener != null) {
                this.listener.onPositionChanged(nearestPosition);
            }
        }

    }

    public final void updateItemScales() {
        float parentCenterX = this.getWidth() / 2.0F;

        for (int i = 0; i < this.getChildCount(); ++i) {
            View v = this.getChildAt(i);
            int left = getDecoratedLeft(v);
            int right = getDecoratedRight(v);
            float childCenterX = (right + left) / 2.0F;
            float distance = Math.abs(parentCenterX - childCenterX);
            // Scale falls with the square root of distance relative to width: distance 0 gives 1.0,
            // a quarter of width gives 1 - 0.66 * 0.5 = 0.67, and a full width gives 0.34.
            float scale = 1.0F - 0.66F * (float) Math.sqrt(distance / this.getWidth());
            v.setScaleX(scale);
            v.setScaleY(scale);
        }

    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = 0;
        // When orientation is not HORIZONTAL, nothing scrolls, 0 is returned and scales stay as
        // they were.
        if (this.getOrientation() == HORIZONTAL) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            this.updateItemScales();
        }

        return scrolled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        // The view is stored before snapHelper is attached so onScrollStateChanged can read it; a
        // null argument throws here.
        this.recyclerView = Objects.requireNonNull(recyclerView);
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this.recyclerView);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales are recomputed after the superclass pass so every child present afterwards gets
        // its size.
        super.onLayoutChildren(recycler, state);
        this.updateItemScales();
    }

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }
}
