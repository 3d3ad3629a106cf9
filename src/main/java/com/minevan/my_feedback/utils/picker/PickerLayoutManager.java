package com.minevan.my_feedback.utils.picker;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import e.t.b.m_2;
import e.t.b.w;

/**
 * Scales children by their distance from the center and reports the child nearest the center
 * whenever B0 receives state 0.
 */
public final class PickerLayoutManager extends LinearLayoutManager {
    public RecyclerView recyclerView;
    public OnPositionChangedListener listener;

    public PickerLayoutManager(Context context) {
        super(context, 1, false);
        this.setOrientation(0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only state 0 triggers the search for the child whose center is nearest the
        // RecyclerView's horizontal center.
        if (state == 0) {
            RecyclerView recyclerView = this.recyclerView;

            int recyclerViewCenterX = (recyclerView.getRight() - recyclerView.getLeft()) / 2 + recyclerView.getLeft();
            // Starting at the full width means a child wins only if its center is closer than
            // that; with no children, or none that close, the listener receives -1.
            int min = recyclerView.getWidth();
            int minDistanceView = -1;
            int childCount = recyclerView.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View v = this.recyclerView.getChildAt(i);
                int childCenterX = getDecoratedLeft(v) + (getDecoratedRight(v) - getDecoratedLeft(v)) / 2;
                int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                // The strict comparison keeps the earlier child on a tie.
                if (newDistance < min) {
                    min = newDistance;
                    minDistanceView = this.recyclerView.getChildLayoutPosition(v);
                }
            }

            if (this.listener != null) {
                this.listener.onPositionChanged(minDistanceView);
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
            // Scale falls with the square root of distance relative to p_2: distance 0 gives 1.0,
            // a quarter of p_2 gives 1 - 0.66 * 0.5 = 0.67, and a full p_2 gives 0.34.
            float scale = 1.0F - 0.66F * (float) Math.sqrt((double) (distance / (float) this.getWidth()));
            v.setScaleX(scale);
            v.setScaleY(scale);
        }

    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = 0;
        // When r is not 0, nothing scrolls, 0 is returned and scales stay as they were.
        if (this.getOrientation() == 0) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            this.updateItemScales();
        }

        return scrolled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        // The view is stored before m_2 is attached so B0 can read it; a null argument throws
        // here.
        this.recyclerView = Objects.requireNonNull(recyclerView);
        w snapHelper = new m_2();
        snapHelper.a(this.recyclerView);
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
