/*
 * A reusable Room statement that removes one board row, with the caller binding the id to its
 * single placeholder.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
public final class DeleteBoardByIdQuery extends SharedSQLiteStatement {
    public DeleteBoardByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "\n        DELETE FROM board\n        WHERE id=?\n        ";
    }
}
