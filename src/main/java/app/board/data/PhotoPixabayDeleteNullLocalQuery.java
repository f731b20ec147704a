/*
 * Supplies a reusable statement that removes only the photopixabay rows with a NULL localPath;
 * rows that have any path are kept.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhotoPixabayDeleteNullLocalQuery extends SharedSQLiteStatement {
    public PhotoPixabayDeleteNullLocalQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "\n        DELETE FROM photopixabay\n        WHERE localPath IS NULL\n        ";
    }
}
