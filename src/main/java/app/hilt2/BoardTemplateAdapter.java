/*
 * Adapts board templates for a binding-based list. createBinding2 inflates one template row, and
 * bindItem fills that row by handing the board to its binding, hiding the watermark on its board
 * view and giving its click area touch feedback.
 */
package app.hilt2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Board;

import app.adapter.BindingListAdapter;
import app.binding.BoardItemBinding;
import app.ui.helpers.ViewExtensionsKt;

public final class BoardTemplateAdapter extends BindingListAdapter {

    @Override
    public final void bindItem(androidx.viewbinding.ViewBinding binding, Object item, int position) {
        // Casts fail with ClassCastException unless the binding came from createBinding2 and the
        // item is a Board.
        BoardItemBinding boardBinding = (BoardItemBinding) binding;
        Board board = (Board) item;
        // These checks throw at once, naming the argument, if either value is null.
        Intrinsics.checkNotNullParameter(boardBinding, "binding");
        Intrinsics.checkNotNullParameter(board, "item");
        boardBinding.setBoard(board);
        boardBinding.boardView.setShowWaterMark(false);
        View clickView = boardBinding.clickView;
        Intrinsics.checkNotNullExpressionValue(clickView, "binding.clickView");
        ViewExtensionsKt.setTouchFeedback(clickView, true);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding2(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row itself. A null binding
        // component means the default one is used.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_template,
                parent,
                false,
                /* bindingcomponent= */ null
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026         false,\n        )");
        // The item_template layout must generate BoardItemBinding, or this cast fails.
        return (BoardItemBinding) inflate;
    }
}
