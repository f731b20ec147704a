/*
 * Builds Room's open helper for the database file: it creates the six tables on first open and
 * hands the opened connection to Room on every open. TABLES drives dropping, clearing and change
 * tracking, so a table added to createAllTables must also be listed there. Each DAO accessor
 * creates its implementation on first call and then returns that same object for this database
 * instance.
 */
package com.design.studio.persistence.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.board.data.BoardDao;
import app.board.data.BoardDaoImpl;
import app.board.data.FontGoogleDao;
import app.board.data.FontGoogleDao2;
import app.board.data.PexelPhotoDao;
import app.board.data.PhotoPexelDao;
import app.board.data.PhotoPixabayDao;
import app.board.data.PhotoUnsplashDao;
import app.board.data.PhotoUnsplashDao2;
import app.board.data.PixabayDao;
import app.board.data.QuoteDao;
import app.board.data.QuoteDaoImpl;

/**
 * Room glue for {@link Database} (what Room's annotation processor would generate; Room's builder
 * loads it by name): the schema of version 6, with the columns the DAO adapters read and write.
 */
public final class Database_Impl extends Database {
    /**
     * Shared by dropAllTables, clearAllTables and the invalidation tracker, so these names must
     * match the CREATE TABLE statements exactly.
     */
    private static final String[] TABLES = {"Board", "FontGoogle", "PhotoPexel", "PhotoPixabay", "PhotoUnsplash", "Quote"};

    /**
     * volatile so that the double-checked creation in each accessor publishes a fully built DAO to
     * other threads.
     */
    private volatile BoardDao boardDao;
    private volatile FontGoogleDao fontDao;
    private volatile PexelPhotoDao pexelPhotoDao;
    private volatile PixabayDao pixabayDao;
    private volatile PhotoUnsplashDao unsplashDao;
    private volatile QuoteDao quoteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares schema version 6 with the version stored in the file when it
        // opens the database.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Board and Quote get autoincrement ids. The other tables are keyed by a value
                // from the remote item, so there is one row per font family, Pexels URL, Pixabay
                // id or Unsplash id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Board` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `exportSize` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `thumbPath` TEXT, `backgroundColor` TEXT, `backgroundImagePath` TEXT, `stockBackground` TEXT, `isCompleted` INTEGER NOT NULL, `stickers` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `contentCategory` TEXT)");
                // files, subsets and variants are nullable TEXT columns, so these collections are
                // kept as strings. selectedVariantIndex and isFavorite are nullable INTEGER
                // columns, matching FontGoogle's boxed Integer and Boolean.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FontGoogle` (`family` TEXT NOT NULL, `category` TEXT, `files` TEXT, `kind` TEXT, `lastModified` TEXT, `subsets` TEXT, `variants` TEXT, `version` TEXT, `selectedVariantIndex` INTEGER, `isFavorite` INTEGER, PRIMARY KEY(`family`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoPexel` (`url` TEXT NOT NULL, `height` INTEGER NOT NULL, `photographer` TEXT, `src` TEXT, `width` INTEGER NOT NULL, `searchTags` TEXT, `localPath` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoPixabay` (`id` INTEGER NOT NULL, `comments` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `favorites` INTEGER NOT NULL, `imageSize` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `largeImageURL` TEXT, `likes` INTEGER NOT NULL, `pageURL` TEXT, `previewHeight` INTEGER NOT NULL, `previewURL` TEXT, `previewWidth` INTEGER NOT NULL, `tags` TEXT, `type` TEXT, `user` TEXT, `userImageURL` TEXT, `userId` INTEGER NOT NULL, `views` INTEGER NOT NULL, `webFormatHeight` INTEGER NOT NULL, `webFormatURL` TEXT, `webFormatWidth` INTEGER NOT NULL, `searchTags` TEXT, `localPath` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // createdAt keeps Unsplash's timestamp text as it was received, while
                // localCreatedAt is a separate NOT NULL number.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoUnsplash` (`id` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `color` TEXT, `description` TEXT, `altDescription` TEXT, `createdAt` TEXT, `liked_by_user` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `links` TEXT, `promotedAt` TEXT, `tags` TEXT, `updatedAt` TEXT, `urls` TEXT, `user` TEXT, `searchTags` TEXT, `localPath` TEXT, `localCreatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Quote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author` TEXT, `link` TEXT, `text` TEXT, `senderLink` TEXT, `senderName` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened connection in RoomDatabase's mDatabase on every open, then
                // starts change tracking on that same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts the database without comparing its tables against the statements in
                // createAllTables.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Passes the same identity string as both identity hash and legacy hash. RoomOpenHelper
        // checks it against the one stored in the database when opening.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, "design_studio_schema_6", "design_studio_schema_6");
        // Uses the helper factory and the database name from the configuration built by Room's
        // builder.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are told about changes only to the tables listed in TABLES.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deletes rows but keeps the tables, all inside one transaction. endTransaction in finally
        // rolls back unless setTransactionSuccessful was reached, so a throwing DELETE leaves
        // every table as it was.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public BoardDao boardDao() {
        // The unsynchronised check keeps later calls lock-free, and the second check inside the
        // lock keeps two threads from each creating a DAO. The accessors below follow the same
        // pattern.
        if (boardDao == null) {
            synchronized (this) {
                if (boardDao == null) {
                    boardDao = new BoardDaoImpl(this);
                }
            }
        }
        return boardDao;
    }

    @Override
    public FontGoogleDao fontDao() {
        if (fontDao == null) {
            synchronized (this) {
                if (fontDao == null) {
                    fontDao = new FontGoogleDao2(this);
                }
            }
        }
        return fontDao;
    }

    @Override
    public PexelPhotoDao pexelPhotoDao() {
        if (pexelPhotoDao == null) {
            synchronized (this) {
                if (pexelPhotoDao == null) {
                    pexelPhotoDao = new PhotoPexelDao(this);
                }
            }
        }
        return pexelPhotoDao;
    }

    @Override
    public PixabayDao pixabayDao() {
        if (pixabayDao == null) {
            synchronized (this) {
                if (pixabayDao == null) {
                    pixabayDao = new PhotoPixabayDao(this);
                }
            }
        }
        return pixabayDao;
    }

    @Override
    public PhotoUnsplashDao unsplashDao() {
        if (unsplashDao == null) {
            synchronized (this) {
                if (unsplashDao == null) {
                    unsplashDao = new PhotoUnsplashDao2(this);
                }
            }
        }
        return unsplashDao;
    }

    @Override
    public QuoteDao quoteDao() {
        if (quoteDao == null) {
            synchronized (this) {
                if (quoteDao == null) {
                    quoteDao = new QuoteDaoImpl(this);
                }
            }
        }
        return quoteDao;
    }
}
