/*
 * Holds a reusable DELETE with no WHERE clause; each time it is executed, it clears every row of
 * the fontgoogle table.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FontGoogleDeleteAllStatement extends SharedSQLiteStatement {
    public FontGoogleDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM fontgoogle";
    }
}
