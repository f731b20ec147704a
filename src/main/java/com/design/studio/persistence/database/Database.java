/*
 * Declares the Room database and exposes one DAO accessor each for the photo, quote, font and
 * board tables; Room generates the concrete subclass that implements these accessors.
 */
package com.design.studio.persistence.database;

import app.board.data.BoardDao;
import app.board.data.FontGoogleDao;
import app.board.data.PexelPhotoDao;
import app.board.data.PhotoUnsplashDao;
import app.board.data.PixabayDao;
import app.board.data.QuoteDao;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {

    public abstract PexelPhotoDao pexelPhotoDao();

    public abstract QuoteDao quoteDao();

    public abstract PixabayDao pixabayDao();

    public abstract PhotoUnsplashDao unsplashDao();

    public abstract FontGoogleDao fontDao();

    public abstract BoardDao boardDao();
}
