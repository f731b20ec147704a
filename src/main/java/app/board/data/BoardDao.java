/*
 * Adds to the shared DAO a suspend lookup of one Board by id and an observable LiveData of boards.
 */
package app.board.data;

import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;
import com.design.studio.model.Board;

public interface BoardDao extends BaseDao<Board> {
    Object getById(long j, Continuation<? super Board> continuation);

    LiveData observeAll();
}
