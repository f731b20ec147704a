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

/**
 * Room DAO for PhotoPexel rows. Reads build a fresh query on each call; writes go through
 * callables that use the database and adapters held here.
 */
public final class PhotoPexelDao implements PexelPhotoDao {
    public final RoomDatabase database;
    public final PhotoPexelInsertAdapter insertAdapter;
    public final PhotoPexelUpdateAdapter updateAdapter;

    @Override
    public Object delete(Object item, Continuation suspendContinuation) {
        final PhotoPexel photoPexel = (PhotoPexel) item;
        // The item arrives as Object because of the generic base interface. Passing anything other
        // than a PhotoPexel throws ClassCastException at this cast.
        return ih.s_2.o(this.database, new PhotoPexelDeleteCallable(this, photoPexel), suspendContinuation);
    }

    @Override
    public Object getPhotos(final int limit, final int offset, Continuation<? super List<PhotoPexel>> suspendContinuation) {
        // Limit binds to placeholder 1 and offset to placeholder 2, with rows ordered by createdAt
        // ascending. For example, limit 20 with offset 40 returns rows 41–60. Rows with equal
        // createdAt have no fixed order across pages.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.i(2, "\n            SELECT * FROM photopexel\n            ORDER BY createdAt ASC\n            LIMIt ? OFFSET ?\n            ");
        statement.bindLong(1, limit);
        statement.bindLong(2, offset);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new Callable<List<PhotoPexel>>() {
            @Override
            public java.util.List<PhotoPexel> call() throws Exception {
                Cursor row = ih.s_2.u(database, statement, false);
                try {
                    // Column indexes are looked up by name once, before the loop, so the mapping
                    // does not depend on the column order of SELECT *.
                    int columnIndexOrThrow = p9.a_2.A(row, "url");
                    int columnIndexOrThrow2 = p9.a_2.A(row, "height");
                    int columnIndexOrThrow3 = p9.a_2.A(row, "photographer");
                    int columnIndexOrThrow4 = p9.a_2.A(row, "src");
                    int columnIndexOrThrow5 = p9.a_2.A(row, "width");
                    int columnIndexOrThrow6 = p9.a_2.A(row, "searchTags");
                    int columnIndexOrThrow7 = p9.a_2.A(row, "localPath");
                    int columnIndexOrThrow8 = p9.a_2.A(row, "createdAt");
                    // The list is sized to the row count, so it never grows in the loop. An empty
                    // result gives an empty list, not null.
                    List<PhotoPexel> arrayList = new ArrayList<PhotoPexel>(row.getCount());
                    while (row.moveToNext()) {
                        // Arguments must follow PhotoPexel's constructor order: url, height,
                        // photographer, src, width, searchTags, localPath, createdAt. Nullable
                        // text columns become null.
                        arrayList.add(new PhotoPexel(!row.isNull(columnIndexOrThrow) ? row.getString(columnIndexOrThrow) : null, row.getInt(columnIndexOrThrow2), !row.isNull(columnIndexOrThrow3) ? row.getString(columnIndexOrThrow3) : null, (Src) GsonHolder2.gson.b(Src.class, !row.isNull(columnIndexOrThrow4) ? row.getString(columnIndexOrThrow4) : null), row.getInt(columnIndexOrThrow5), JsonConverters.parseStringList(!row.isNull(columnIndexOrThrow6) ? row.getString(columnIndexOrThrow6) : null), !row.isNull(columnIndexOrThrow7) ? row.getString(columnIndexOrThrow7) : null, row.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the cursor and releases the statement even when
                    // mapping a row throws.
                    row.close();
                    statement.release();
                }
            }
        };
        return ih.s_2.n(this.database, cancellationSignal, callable, suspendContinuation);
    }

    @Override
    public Object insert(Object item, Continuation suspendContinuation) {
        final PhotoPexel photoPexel = (PhotoPexel) item;
        return ih.s_2.o(this.database, new PhotoPexelInsertCallable(this, photoPexel), suspendContinuation);
    }

    @Override
    public Object searchPhotos(final String tagPattern, final int limit, final int offset, Continuation<? super List<PhotoPexel>> suspendContinuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.i(3, "\n        SELECT * FROM photopexel \n        WHERE searchTags LIKE ?\n        ORDER BY createdAt ASC\n        LIMIt ? OFFSET ?\n        ");
        if (tagPattern == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tagPattern);
        }
        statement.bindLong(2, limit);
        statement.bindLong(3, offset);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new Callable<List<PhotoPexel>>() {
            @Override
            public java.util.List<PhotoPexel> call() throws Exception {
                // This uses the same row mapping as getPhotos, so keep both in step when columns
                // change.
                Cursor cursor = ih.s_2.u(database, statement, false);
                try {
                    int url = p9.a_2.A(cursor, "url");
                    int height = p9.a_2.A(cursor, "height");
                    int photographer = p9.a_2.A(cursor, "photographer");
                    int src = p9.a_2.A(cursor, "src");
                    int width = p9.a_2.A(cursor, "width");
                    int searchTags = p9.a_2.A(cursor, "searchTags");
                    int localPath = p9.a_2.A(cursor, "localPath");
                    int createdAtIndex = p9.a_2.A(cursor, "createdAt");
                    List<PhotoPexel> pexel = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        pexel.add(new PhotoPexel((!cursor.isNull(url)) ? cursor.getString(url) : null, cursor.getInt(height), (!cursor.isNull(photographer)) ? cursor.getString(photographer) : null, (Src) GsonHolder2.gson.b(Src.class, (!cursor.isNull(src)) ? cursor.getString(src) : null),
                                cursor.getInt(width), JsonConverters.parseStringList((!cursor.isNull(searchTags)) ? cursor.getString(searchTags) : null), (!cursor.isNull(localPath)) ? cursor.getString(localPath) : null, cursor.getLong(createdAtIndex)));
                    }
                    return pexel;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return ih.s_2.n(this.database, cancellationSignal, callable, suspendContinuation);
    }

    public PhotoPexelDao(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Adapters are made once per DAO and share its database, so the callables reuse them
        // across calls.
        this.insertAdapter = new PhotoPexelInsertAdapter(roomDatabase);
        // Built but not kept
        new PhotoPexelDeleteAdapter(roomDatabase);
        this.updateAdapter = new PhotoPexelUpdateAdapter(roomDatabase);
        new PhotoPexelDeleteAllQuery(roomDatabase);
        new PhotoPexelDeleteNullLocalQuery(roomDatabase);
    }
}
