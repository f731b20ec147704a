/*
 * Applies the DAO's update adapter to one PhotoPexel inside a transaction and returns Unit. A
 * CoroutinesRoom call can run it, and the caller resumes once the write has committed.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import com.design.studio.model.pexel.PhotoPexel;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PexelPhotoInsertCallable implements Callable {
    public final PhotoPexelDao dao;
    public final PhotoPexel photo;

    public PexelPhotoInsertCallable(PhotoPexelDao photoPexelDao, PhotoPexel photoPexel) {
        this.dao = photoPexelDao;
        this.photo = photoPexel;
    }

    @Override
    public final Object call() {
        PhotoPexelDao dao = this.dao;
        RoomDatabase roomDatabase = dao.database;
        // The write is wrapped in a transaction so that it commits only if handle returns
        // normally.
        roomDatabase.beginTransaction();
        try {
            dao.updateAdapter.handle(this.photo);
            // Marked successful only after handle returns. If handle throws, endTransaction in
            // finally rolls the change back and the exception propagates.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
