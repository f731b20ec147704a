package app.board.data;

import androidx.room.RoomDatabase;

public final class PhotoPixabayDao implements PixabayDao {
    /**
     * Each adapter and statement is built against the given database, but none is stored in a
     * field.
     */
    public PhotoPixabayDao(final RoomDatabase roomDatabase) {
        new PhotoPixabayInsertAdapter(roomDatabase);
        new PhotoPixabayDeleteAdapter(roomDatabase);
        new PhotoPixabayUpdateAdapter(roomDatabase);
        new PhotoPixabayDeleteAllQuery(roomDatabase);
        new PhotoPixabayDeleteNullLocalQuery(roomDatabase);
    }
}
