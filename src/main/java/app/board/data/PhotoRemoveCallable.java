/*
 * A Callable that deletes through the Unsplash DAO's delete adapter, wrapped in a transaction
 * opened on that DAO's database.
 */
package app.board.data;

import androidx.room.RoomDatabase;

import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one cached Unsplash photo (by id) in a transaction.
 */
public final class PhotoRemoveCallable implements Callable<Unit> {
    public final PhotoUnsplashDao2 dao;
    public final PhotoUnsplash photo;

    public PhotoRemoveCallable(PhotoUnsplashDao2 dao, PhotoUnsplash photo) {
        this.dao = dao;
        this.photo = photo;
    }

    @Override
    public Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        // The order of begin, mark successful and end means a failure inside handle leaves the
        // table unchanged and rethrows to whoever called call.
        roomDatabase.beginTransaction();
        try {
            this.dao.deleteAdapter.handle(this.photo);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
