/*
 * Implements PixabayDao for PhotoPixabay rows. Each write is handed to DaoWrites together with the
 * database and the adapter for that operation, and the suspend result is returned as Object.
 * Insert resolves to a Long, while update and delete resolve to Unit, as their Continuation types
 * show.
 */
package app.board.data;

import androidx.room.RoomDatabase;

import com.design.studio.model.pixabay.PhotoPixabay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PhotoPixabayDao implements PixabayDao {
    private final RoomDatabase database;
    private final PhotoPixabayInsertAdapter insertAdapter;
    private final PhotoPixabayDeleteAdapter deleteAdapter;
    private final PhotoPixabayUpdateAdapter updateAdapter;

    @Override
    public Object insert(PhotoPixabay photo, Continuation<? super Long> continuation) {
        // Insert pairs with insertAdapter, whose INSERT OR REPLACE overwrites a conflicting row.
        return DaoWrites.insert(database, insertAdapter, photo, continuation);
    }

    @Override
    public Object update(PhotoPixabay photo, Continuation<? super Unit> continuation) {
        // Update and delete go through the same DaoWrites.handle, and differ only in the adapter
        // they pass.
        return DaoWrites.handle(database, updateAdapter, photo, continuation);
    }

    @Override
    public Object delete(PhotoPixabay photo, Continuation<? super Unit> continuation) {
        return DaoWrites.handle(database, deleteAdapter, photo, continuation);
    }

    /**
     * All three adapters are built on the given database, so their statements run against it.
     */
    public PhotoPixabayDao(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PhotoPixabayInsertAdapter(roomDatabase);
        this.deleteAdapter = new PhotoPixabayDeleteAdapter(roomDatabase);
        this.updateAdapter = new PhotoPixabayUpdateAdapter(roomDatabase);
        new PhotoPixabayDeleteAllQuery(roomDatabase);
        new PhotoPixabayDeleteNullLocalQuery(roomDatabase);
    }
}
