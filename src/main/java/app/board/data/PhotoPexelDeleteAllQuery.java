/*
 * Supplies a statement that empties the photopexel table; SharedSQLiteStatement compiles it once
 * and reuses it.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhotoPexelDeleteAllQuery extends SharedSQLiteStatement {
    public PhotoPexelDeleteAllQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM photopexel";
    }
}
