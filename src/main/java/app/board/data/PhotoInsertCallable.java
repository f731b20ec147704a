/*
 * Runs the DAO's update adapter on one PhotoUnsplash inside a database transaction and returns
 * Unit as its callable result. If handle throws, setTransactionSuccessful is skipped, so
 * endTransaction in finally rolls the change back.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;
import kotlin.Unit;
import java.util.concurrent.Callable;

public final class PhotoInsertCallable implements Callable {
    public PhotoInsertCallable(PhotoUnsplashDao2 photoUnsplashDaoImpl, PhotoUnsplash photoUnsplash) {
        this.dao = photoUnsplashDaoImpl;
        this.photo = photoUnsplash;
    }

    @Override
    public final Object call() {
        PhotoUnsplashDao2 photoUnsplashDao = this.dao;
        RoomDatabase roomDatabase = photoUnsplashDao.database;
        roomDatabase.beginTransaction();
        try {
            photoUnsplashDao.updateAdapter.handle(this.photo);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final PhotoUnsplashDao2 dao;
    public final PhotoUnsplash photo;
}
