/*
 * Implements the suspend-style DAO for PhotoPexel rows on top of Room: each method hands its work
 * to CoroutinesRoom.execute with the caller's Continuation, and the write methods pass true as the
 * transaction flag while both reads pass false. Reads take a pooled RoomSQLiteQuery, bind the
 * paging values (and, for search, a LIKE pattern) and map each cursor row back into a PhotoPexel,
 * decoding src with GsonHolder2.gson and searchTags with JsonConverters. Inserts go through
 * PhotoPexelInsertCallable, which reaches back into this object's database and insertAdapter
 * fields, so the constructor must have set them before any insert runs.
 */
package app.board.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.design.studio.model.pexel.PhotoPexel;
import com.design.studio.model.pexel.Src;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

public final class PhotoPexelDao implements PexelPhotoDao {
    /**
     * Shared with PhotoPexelInsertCallable, which opens its transaction on this database; every
     * adapter is built on the same instance.
     */
    public final RoomDatabase database;
    /**
     * Read directly by PhotoPexelInsertCallable to run the INSERT OR REPLACE for a single item.
     */
    public final PhotoPexelInsertAdapter insertAdapter;
    public final PhotoPexelUpdateAdapter updateAdapter;
    public final PhotoPexelDeleteAdapter deleteAdapter;

    /**
     * Returns Object because a suspend call yields either its result or the coroutine-suspended
     * marker; the true flag runs the callable as a write in a transaction.
     */
    @Override
    public Object update(PhotoPexel item, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new PexelPhotoInsertCallable(this, item), continuation);
    }

    /**
     * The delete runs through PhotoPexelDeleteCallable with the transaction flag set, like the
     * other writes.
     */
    @Override
    public Object delete(PhotoPexel item, Continuation suspendContinuation) {
        final PhotoPexel photoPexel = (PhotoPexel) item;
        return CoroutinesRoom.execute(this.database, true, new PhotoPexelDeleteCallable(this, photoPexel), suspendContinuation);
    }

    /**
     * Pages through all photos, oldest first by createdAt. Example: limit 20 and offset 40 skip
     * the first 40 rows and return at most the next 20; an offset past the end gives an empty
     * list, not null.
     */
    @Override
    public Object getPhotos(final int limit, final int offset, Continuation<? super List<PhotoPexel>> suspendContinuation) {
        // The second argument is the placeholder count; placeholder 1 is LIMIT and placeholder 2
        // is OFFSET, bound in that order below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n            SELECT * FROM photopexel\n            ORDER BY createdAt ASC\n            LIMIt ? OFFSET ?\n            ", 2);
        statement.bindLong(1, limit);
        statement.bindLong(2, offset);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new Callable<List<PhotoPexel>>() {
            @Override
            public java.util.List<PhotoPexel> call() throws Exception {
                // Runs as a plain read because execute was given false, so it does not open a
                // write transaction.
                Cursor row = DBUtil.query(database, statement, false, null);
                try {
                    // Indexes are looked up by name once per query, so the table's column order
                    // does not matter; a missing column makes getColumnIndexOrThrow throw and the
                    // whole read fails.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(row, "url");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(row, "height");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(row, "photographer");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(row, "src");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(row, "width");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(row, "searchTags");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(row, "localPath");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(row, "createdAt");
                    // Presized to the cursor's row count, which is at most the bound limit.
                    List<PhotoPexel> arrayList = new ArrayList<PhotoPexel>(row.getCount());
                    while (row.moveToNext()) {
                        // Text columns holding SQL NULL become Java null; src text is decoded by
                        // GsonHolder2.gson into Src, so a null string gives a null Src, and
                        // JsonConverters turns the searchTags text back into a list; the argument
                        // order must follow PhotoPexel's constructor.
                        arrayList.add(new PhotoPexel(!row.isNull(columnIndexOrThrow) ? row.getString(columnIndexOrThrow) : null, row.getInt(columnIndexOrThrow2), !row.isNull(columnIndexOrThrow3) ? row.getString(columnIndexOrThrow3) : null, (Src) GsonHolder2.gson.fromJson(!row.isNull(columnIndexOrThrow4) ? row.getString(columnIndexOrThrow4) : null, Src.class), row.getInt(columnIndexOrThrow5), JsonConverters.toStringList(!row.isNull(columnIndexOrThrow6) ? row.getString(columnIndexOrThrow6) : null), !row.isNull(columnIndexOrThrow7) ? row.getString(columnIndexOrThrow7) : null, row.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the statement goes back to RoomSQLiteQuery's
                    // shared pool; both steps run even when mapping throws, and the statement must
                    // not be used after release.
                    row.close();
                    statement.release();
                }
            }
        };
        // Read path: the false flag means no transaction is opened for this query.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, suspendContinuation);
    }

    @Override
    public Object insert(PhotoPexel item, Continuation suspendContinuation) {
        final PhotoPexel photoPexel = (PhotoPexel) item;
        return CoroutinesRoom.execute(this.database, true, new PhotoPexelInsertCallable(this, photoPexel), suspendContinuation);
    }

    /**
     * Same paging as getPhotos, but filtered by a LIKE pattern on the stored searchTags text, with
     * wildcards supplied by the caller. Example: "%sunset%" matches any row whose searchTags text
     * contains sunset, while "sunset" alone matches only text equal to it; SQLite LIKE ignores
     * ASCII case.
     */
    @Override
    public Object searchPhotos(final String tagPattern, final int limit, final int offset, Continuation<? super List<PhotoPexel>> suspendContinuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM photopexel \n        WHERE searchTags LIKE ?\n        ORDER BY createdAt ASC\n        LIMIt ? OFFSET ?\n        ", 3);
        // A null pattern binds NULL, and LIKE NULL is never true, so that call returns an empty
        // list.
        if (tagPattern == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tagPattern);
        }
        // Placeholder 1 holds the pattern, so limit and offset move to placeholders 2 and 3.
        statement.bindLong(2, limit);
        statement.bindLong(3, offset);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new Callable<List<PhotoPexel>>() {
            @Override
            public java.util.List<PhotoPexel> call() throws Exception {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int height = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int photographer = CursorUtil.getColumnIndexOrThrow(cursor, "photographer");
                    int src = CursorUtil.getColumnIndexOrThrow(cursor, "src");
                    int width = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int searchTags = CursorUtil.getColumnIndexOrThrow(cursor, "searchTags");
                    int localPath = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    List<PhotoPexel> pexel = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same row mapping as getPhotos; a change to PhotoPexel's fields has to be
                        // made in both places.
                        pexel.add(new PhotoPexel((!cursor.isNull(url)) ? cursor.getString(url) : null, cursor.getInt(height), (!cursor.isNull(photographer)) ? cursor.getString(photographer) : null, (Src) GsonHolder2.gson.fromJson((!cursor.isNull(src)) ? cursor.getString(src) : null, Src.class),
                                cursor.getInt(width), JsonConverters.toStringList((!cursor.isNull(searchTags)) ? cursor.getString(searchTags) : null), (!cursor.isNull(localPath)) ? cursor.getString(localPath) : null, cursor.getLong(createdAtIndex)));
                    }
                    return pexel;
                } finally {
                    // The cursor is closed first and the pooled statement released after it, on
                    // success or failure.
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, suspendContinuation);
    }

    /**
     * All three adapters are built on the given database; insertAdapter must exist before any
     * insert, since PhotoPexelInsertCallable reads it from this object.
     */
    public PhotoPexelDao(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PhotoPexelInsertAdapter(roomDatabase);
        // Built but not kept
        this.deleteAdapter = new PhotoPexelDeleteAdapter(roomDatabase);
        this.updateAdapter = new PhotoPexelUpdateAdapter(roomDatabase);
        new PhotoPexelDeleteAllQuery(roomDatabase);
        new PhotoPexelDeleteNullLocalQuery(roomDatabase);
    }
}
