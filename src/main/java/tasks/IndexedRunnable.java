package tasks;

import com.design.studio.model.Board;
import com.design.studio.view.BoardView;

/**
 * A posted task chosen by index. Index 7: show the board on its BoardView (the drafts list's board
 * binding posts it, so the board is applied after the view is laid out).
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object argument;

    public IndexedRunnable(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (index == 7) {
            ((BoardView) target).setBoard((Board) argument);
        }
    }
}
