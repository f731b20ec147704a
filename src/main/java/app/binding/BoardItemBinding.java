/*
 * Abstract binding for a board list item that keeps the board view, divider and root layout as
 * final fields. setBoard is left for a concrete subclass, and board is the only field that can
 * change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.design.studio.model.Board;
import com.design.studio.view.BoardView;

public abstract class BoardItemBinding extends ViewDataBinding {

    public Board board;
    public final BoardView boardView;
    public final View divider;

    /** The same view under its id's name (item board's @id/clickView). */
    public final View clickView;
    public final RelativeLayout rootLayout;

    public BoardItemBinding(Object view, View rootView, BoardView boardView, View divider, RelativeLayout layout) {
        super(view, rootView, 0);
        this.boardView = boardView;
        this.divider = divider;
        this.clickView = divider;
        this.rootLayout = layout;
    }

    public abstract void setBoard(Board board);

}
