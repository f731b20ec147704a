/*
 * A reusable Room statement that removes every row from the board table and binds no arguments.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
public final class DeleteAllBoardsQuery extends SharedSQLiteStatement {
    public DeleteAllBoardsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM board";
    }
}
