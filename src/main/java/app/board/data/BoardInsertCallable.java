/*
 * Inserts one Board through the DAO's insertAdapter inside a transaction and returns the new row
 * id. If the insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
 * rolls the insert back.
 */
package app.board.data;

import com.design.studio.model.Board;

import java.util.concurrent.Callable;

public final class BoardInsertCallable implements Callable<Long> {
    public final BoardDaoImpl dao;
    public final Board board;

    public BoardInsertCallable(BoardDaoImpl dao, Board board) {
        this.dao = dao;
        this.board = board;
    }

    @Override
    public Long call() {
        this.dao.db.beginTransaction();
        try {
            Long id = Long.valueOf(this.dao.insertAdapter.insertAndReturnId(this.board));
            this.dao.db.setTransactionSuccessful();
            return id;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
