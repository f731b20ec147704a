/*
 * Implements BoardDao on a RoomDatabase. Reads build a RoomSQLiteQuery and hand it to a query
 * callable, while writes go through adapters inside CoroutinesRoom.execute. getById and delete
 * complete through the Continuation. observeAll instead returns LiveData that reruns
 * BoardListQuery whenever the board table changes. The db field is shared with the callables,
 * which read it to run their queries.
 */
package app.board.data;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.design.studio.model.Board;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import java.util.concurrent.Callable;

public final class BoardDaoImpl implements BoardDao {
    public BoardDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new BoardInsertAdapter(roomDatabase);
        this.deleteAdapter = new BoardDeleteAdapter(roomDatabase);
        new BoardUpdateAdapter(roomDatabase);
        new DeleteBoardByIdQuery(roomDatabase);
        new DeleteAllBoardsQuery(roomDatabase);
    }

    @Override
    public Object getById(long j, Continuation continuation) {
        // The second argument is the number of placeholders, and the id is bound to position 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM board\n        WHERE id=?\n        ", 1);
        statement.bindLong(1, j);
        // false means the query runs outside a transaction, and the CancellationSignal lets Room
        // stop the query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new BoardByIdQuery(this, statement), continuation);
    }

    @Override
    public Object insert(Board obj, Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, new BoardInsertCallable(this, (Board) obj), continuation);
    }

    @Override
    public LiveData observeAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM board\n        ORDER BY updatedAt DESC\n        ", 0);
        // The table list tells the invalidation tracker which table's changes trigger a new
        // BoardListQuery run. The statement stays acquired across all those runs, and
        // BoardListQuery releases it only in finalize.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"board"}, false, new BoardListQuery(this, statement));
    }

    @Override
    public final Object delete(Board board, Continuation continuation) {
        Callable deleteCallable = new Callable() {
            @Override
            public final Object call() {
                BoardDaoImpl boardDao = BoardDaoImpl.this;
                RoomDatabase roomDatabase = boardDao.db;
                // The delete runs in its own transaction. If handle throws,
                // setTransactionSuccessful is skipped, so endTransaction in finally rolls the
                // delete back.
                roomDatabase.beginTransaction();
                try {
                    boardDao.deleteAdapter.handle(board);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        };
        // true marks the callable as transactional work for Room, matching the transaction it
        // opens itself.
        return CoroutinesRoom.execute(this.db, true, deleteCallable, continuation);
    }

    public final RoomDatabase db;
    public final BoardDeleteAdapter deleteAdapter;
    public final BoardInsertAdapter insertAdapter;

    @Override
    public Object update(Board obj, Continuation continuation) {
        return null;
    }
}
