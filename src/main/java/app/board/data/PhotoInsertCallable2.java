/*
 * Inserts one PhotoUnsplash through PhotoUnsplashDao2's insertAdapter, which uses INSERT OR
 * REPLACE, inside a transaction and returns the row id. An exception skips
 * setTransactionSuccessful, so endTransaction in finally rolls the write back.
 */
package app.board.data;

import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;

import java.util.concurrent.Callable;

public final class PhotoInsertCallable2 implements Callable<Long> {
    public final PhotoUnsplashDao2 dao;
    public final PhotoUnsplash photo;

    public PhotoInsertCallable2(PhotoUnsplashDao2 dao, PhotoUnsplash photo) {
        this.dao = dao;
        this.photo = photo;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            Long id = Long.valueOf(this.dao.insertAdapter.insertAndReturnId(this.photo));
            this.dao.database.setTransactionSuccessful();
            return id;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
