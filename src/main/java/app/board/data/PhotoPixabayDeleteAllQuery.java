/*
 * Supplies a reusable statement that empties the photopixabay table; SharedSQLiteStatement
 * compiles it once and reuses it.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhotoPixabayDeleteAllQuery extends SharedSQLiteStatement {
    public PhotoPixabayDeleteAllQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM photopixabay";
    }
}
