package app.board.data;

import android.os.CancellationSignal;

import app.dispatch.LiveDataQuery;
import app.dispatch.RoomDatabase;
import app.dispatch.RoomSQLiteQuery;
import com.design.studio.model.Board;
import coroutine.context.Continuation;
import database.DBUtil;
import core.Unit;

import java.util.concurrent.Callable;

public final class BoardDaoImpl implements BoardDao {
    /**
     * All adapters share the same database, so their statements run against one connection pool.
     */
    public BoardDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new BoardInsertAdapter(roomDatabase);
        this.deleteAdapter = new BoardDeleteAdapter(roomDatabase);
        new BoardUpdateAdapter(roomDatabase);
        new DeleteBoardByIdQuery(roomDatabase);
        new DeleteAllBoardsQuery(roomDatabase);
    }

    @Override
    public Object getById(long j, ResumeContinuation continuation) {
        // One argument slot, filled with the id; BoardByIdQuery releases the statement when done.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(1, "\n        SELECT * FROM board\n        WHERE id=?\n        ");
        statement.bindLong(1, j);
        // A fresh cancellation signal lets the query be aborted if the caller's coroutine is
        // cancelled.
        return DBUtil.executeWithCancellation(this.db, new CancellationSignal(), new BoardByIdQuery(this, statement), continuation);
    }

    @Override
    public Object insert(Object obj, Continuation continuation) {
        return DBUtil.execute(this.db, new BoardInsertCallable(this, (Board) obj), continuation);
    }

    @Override
    public LiveDataQuery observeAll() {
        // The statement has no arguments and lives as long as the BoardListQuery that holds it.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(0, "\n        SELECT * FROM board\n        ORDER BY updatedAt DESC\n        ");
        // Watches only the board table; changes to other tables do not re-run the query.
        return this.db.invalidationTracker.createLiveData(new String[]{"board"}, false, new BoardListQuery(this, statement));
    }

    @Override
    public final Object delete(Board board, Continuation continuation) {
        Callable deleteCallable = new Callable() {
            @Override
            public final Object call() {
                BoardDaoImpl boardDao = BoardDaoImpl.this;
                RoomDatabase roomDatabase = boardDao.db;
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
        return DBUtil.execute(this.db, deleteCallable, continuation);
    }

    public final RoomDatabase db;
    public final BoardDeleteAdapter deleteAdapter;
    public final BoardInsertAdapter insertAdapter;

    @Override
    public Object update(Object obj, Continuation continuation) {
        return null;
    }
}
