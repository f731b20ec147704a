package app.board.data;

import app.dispatch.LiveDataQuery;
import com.design.studio.model.Board;

public interface BoardDao extends BaseDao<Board> {
    Object getById(long j, ResumeContinuation continuation);

    /**
     * Emits all boards, most recently updated first, and emits again whenever the board table
     * changes.
     */
    LiveDataQuery observeAll();
}
