/*
 * Routes a board's menu choice to the adapter's delete or duplicate callback, passing the board
 * captured at construction. The callbacks are read from the adapter at click time, so ones the
 * fragment assigns after this handler is built are still used.
 */
package app.drafts;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.R;
import com.design.studio.model.Board;
import kotlin.Unit;

public final class BoardMenuClickHandler extends Lambda implements Function1 {
    public final DraftsAdapter adapter;
    public final Board board;


    /**
     * Creates a handler for board menu clicks.
     *
     */
    public BoardMenuClickHandler(DraftsAdapter adapter, Board board) {
        super(1);
        this.adapter = adapter;
        this.board = board;
    }

    @Override
    public final Object invoke(Object arg) {
        MenuItem menuItem = (MenuItem)arg;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        Board board = this.board;
        DraftsAdapter draftsAdapter = this.adapter;
        if (itemId == R.id.action_delete) {
            Function1<? super Board, Unit> onDelete = draftsAdapter.onDeleteClick;
            if (onDelete != null) {
                onDelete.invoke(board);
            }
        } else if (itemId == R.id.action_duplicate) {
            Function1<? super Board, Unit> onDuplicate = draftsAdapter.onDuplicateClick;
            if (onDuplicate != null) {
                onDuplicate.invoke(board);
            }
        }
        // Reports the click as handled for every item id, including ids that match neither action
        // and callbacks that are null.
        return Boolean.TRUE;
    }
}
