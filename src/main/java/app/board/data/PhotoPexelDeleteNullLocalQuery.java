/*
 * Supplies a reusable statement that removes only the photopexel rows whose localPath is NULL,
 * keeping every row that has a path.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhotoPexelDeleteNullLocalQuery extends SharedSQLiteStatement {
    public PhotoPexelDeleteNullLocalQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "\n        DELETE FROM photopexel\n        WHERE localPath IS NULL\n        ";
    }
}
