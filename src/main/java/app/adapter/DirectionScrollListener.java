/*
 * Converts each RecyclerView scroll event into a ScrollDirection and reports it to the callback
 * given at construction.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DirectionScrollListener extends RecyclerView.OnScrollListener {

    public final Function1<ScrollDirection, Unit> onDirection;

    public DirectionScrollListener(Function1<ScrollDirection, Unit> function1) {
        this.onDirection = function1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Vertical movement wins over horizontal. For example, dy 5 with dx -3 gives DOWN, dy 0
        // with dx 4 gives RIGHT, and dx 0 with dy 0 falls through to LEFT.
        this.onDirection.invoke(dy > 0 ? ScrollDirection.DOWN : dy < 0 ? ScrollDirection.UP : dx > 0 ? ScrollDirection.RIGHT : ScrollDirection.LEFT);
    }
}
