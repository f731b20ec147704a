package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import functions.Function1;

import intrinsics.Intrinsics;

import lang.Unit;

public final class DirectionScrollListener extends RecyclerView.r_2 {

    public final Function1<ScrollDirection, Unit> onDirection;

    public DirectionScrollListener(Function1<ScrollDirection, Unit> function1) {
        this.onDirection = function1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r_2
    public final void b(int dx, int dy, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Vertical movement wins over horizontal. For example, dx=5 and dy=-2 gives UP. When dx
        // and dy are both 0, LEFT is reported.
        this.onDirection.invoke(dy > 0 ? ScrollDirection.DOWN : dy < 0 ? ScrollDirection.UP : dx > 0 ? ScrollDirection.RIGHT : ScrollDirection.LEFT);
    }
}
