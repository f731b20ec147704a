/*
 * Runs the DAO's delete adapter on one photo within a transaction on the DAO's database, returning
 * Unit as a Callable.
 */
package app.board.data;

import androidx.room.RoomDatabase;

import com.design.studio.model.pexel.PhotoPexel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one cached Pexels photo (by url) in a transaction.
 */
public final class PhotoPexelDeleteCallable implements Callable<Unit> {
    public final PhotoPexelDao dao;
    public final PhotoPexel photo;

    public PhotoPexelDeleteCallable(PhotoPexelDao dao, PhotoPexel photo) {
        this.dao = dao;
        this.photo = photo;
    }

    @Override
    public Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.deleteAdapter.handle(this.photo);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Commits only if the success mark was reached; a throw from handle rolls the delete
            // back and propagates.
            roomDatabase.endTransaction();
        }
    }
}
