/*
 * Centers a RecyclerView item with an animated scroll. smoothScrollToPosition compares the target
 * with the visible range and stores the result in isFarScroll. It then starts a
 * CenterSmoothScroller, whose speed reads that shared flag and whose alignment puts the item's
 * center on the list's center.
 */
package com.oblemex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A [LinearLayoutManager] that smoothly scrolls the calling [RecyclerView] to center the
 * item at a provided position.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    // True when the target lies more than 5 items outside the visible range; such scrolls run faster.
    public boolean isFarScroll;

    public CenterLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public CenterLayoutManager(Context context, AttributeSet attributeSet, int i2, int i3) {
        super(context, attributeSet, i2, i3);
    }

    @Override
    public final int scrollHorizontallyBy(int i2, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(i2, recycler, state);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i2) {
        int firstPosition = findFirstVisibleItemPosition();
        int lastPosition = findLastVisibleItemPosition();
        boolean isFarScroll;
        // There are five items of slack on each side: with items 10 to 14 visible, a target of 7
        // or 19 counts as near, and 4 or 20 as far.
        if (i2 >= firstPosition - 5 && i2 <= lastPosition + 5) {
            isFarScroll = false;
        } else {
            isFarScroll = true;
        }

        // Written before the scroller starts, because calculateSpeedPerPixel reads this field
        // rather than a value passed to it.
        this.isFarScroll = isFarScroll;
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(i2);
        startSmoothScroll(centerSmoothScroller);
    }

    public final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Distance that aligns the view's center with the box's center.
        @Override
        public final int calculateDtToFit(int i2, int i3, int i4, int i5, int i6) {
            // Example: a view at 100..200 (center 150) in a box at 0..1000 (center 500) gives 500
            // - 150 = 350, a positive shift; both halves use integer division.
            return ((i5 - i4) / 2) + i4 - ((i3 - i2) / 2 + i2);
        }

        @Override
        public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The result is milliseconds per pixel, so the smaller value scrolls faster: at 160
            // dpi a far scroll takes 0.25 ms per pixel and a near one 0.75 ms.
            return (isFarScroll ? 40f : 120f) / displayMetrics.densityDpi;
        }
    }
}
