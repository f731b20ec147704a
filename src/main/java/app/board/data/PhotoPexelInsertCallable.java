/*
 * Runs a single PhotoPexel insert inside a Room transaction, using the DAO's database and
 * insertAdapter fields, and returns the new row id.
 */
package app.board.data;

import androidx.room.RoomDatabase;

import com.design.studio.model.pexel.PhotoPexel;

import java.util.concurrent.Callable;

public final class PhotoPexelInsertCallable implements Callable {
    public final PhotoPexelDao dao;

    public final PhotoPexel pexel;

    public PhotoPexelInsertCallable(PhotoPexelDao dao, PhotoPexel pexel) {
        this.dao = dao;
        this.pexel = pexel;
    }

    @Override
    public final Object call() {
        final PhotoPexelDao dao = this.dao;
        RoomDatabase roomDatabase = dao.database;
        // The transaction is marked successful only after the insert returns; if insertAndReturnId
        // throws, endTransaction in finally rolls it back, and on success the row id comes back
        // boxed as a Long.
        roomDatabase.beginTransaction();
        try {
            long insertAndReturnId = dao.insertAdapter.insertAndReturnId(this.pexel);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
