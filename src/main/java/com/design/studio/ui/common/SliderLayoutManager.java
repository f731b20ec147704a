/*
 * Lays out a RecyclerView's items in a horizontal, non-reversed row. It keeps the RecyclerView it
 * is attached to so that, once scrolling settles, it can measure how far each child's horizontal
 * center lies from the list's center.
 */
package com.design.studio.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SliderLayoutManager extends LinearLayoutManager {
  /**
   * Set only in onAttachedToWindow; while it is still null the scroll handler does nothing.
   */
  public RecyclerView recyclerView;

  public SliderLayoutManager(android.content.Context context) {
    super(context, HORIZONTAL, false);
  }

  @Override
  public final void onAttachedToWindow(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  // When scrolling stops, looks for the child whose center is closest to the list's center.
  @Override
  public final void onScrollStateChanged(int state) {
    // 0 is RecyclerView's idle scroll state, so the search runs only after scrolling has stopped.
    if (state == 0) {
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView != null) {
        int right = recyclerView.getRight();
        Intrinsics.checkNotNull(this.recyclerView);
        // For example, left 0 and right 1080 give a half width of 540 and a center of 540.
        int halfWidth = (right - recyclerView.getLeft()) / 2;
        Intrinsics.checkNotNull(this.recyclerView);
        int center = recyclerView.getLeft() + halfWidth;
        Intrinsics.checkNotNull(this.recyclerView);
        int width = recyclerView.getWidth();
        Intrinsics.checkNotNull(this.recyclerView);
        // Because the minimum starts at the list width, a child counts only if its center lies
        // less than one full width from the list's center.
        int minDistance = width;
        int childCount = recyclerView.getChildCount();
        for(int index = 0; index < childCount; ++index) {
          ViewGroup group = this.recyclerView;
          Intrinsics.checkNotNull(group);
          View childAt = group.getChildAt(index);
          int childLeft = childAt.getLeft() - getLeftDecorationWidth(childAt);
          int childRight = childAt.getRight();
          // The child's bounds are widened by its left and right decoration widths before the
          // midpoint is taken. For example, left 100 and right 300 with no decorations give 200,
          // and a distance of |200 - 540| = 340.
          int abs = Math.abs(((childRight + getRightDecorationWidth(childAt)) - childLeft) / 2 + childLeft - center);
          if(abs < minDistance) {
            Intrinsics.checkNotNull(this.recyclerView);
            this.recyclerView.getChildLayoutPosition(childAt);
            minDistance = abs;
          }
        }
      }
    }
  }
}
