package com.design.studio.persistence.database;

import app.board.data.BoardDao;
import app.board.data.FontGoogleDao;
import app.board.data.PexelPhotoDao;
import app.board.data.PhotoUnsplashDao;
import app.board.data.PixabayDao;
import app.board.data.QuoteDao;

import app.dispatch.r_2;

/**
 * Choose each accessor by the DAO type it returns, since that type is what callers receive.
 */
public abstract class Database extends r_2 {

    public abstract PexelPhotoDao templateDao();

    public abstract QuoteDao designDao();

    public abstract PixabayDao imageDao();

    public abstract PhotoUnsplashDao historyDao();

    public abstract FontGoogleDao projectDao();

    public abstract BoardDao fontDao();
}
