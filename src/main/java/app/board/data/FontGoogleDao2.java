/*
 * Room data-access object for the fontgoogle table. Reads build SQL, bind its argument and hand it
 * to a row-mapping callable; writes go through statement adapters. Each read acquires a
 * RoomSQLiteQuery and passes it, with a new CancellationSignal, to CoroutinesRoom.execute, which
 * suspends the caller and resumes it with the list the callable returns. insert, update and delete
 * pass the matching adapter to DaoWrites. Every adapter and callable works on the single
 * RoomDatabase given to the constructor.
 */
package app.board.data;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.ui.fonts.FontsCacheContinuation;

import java.util.List;

import com.design.studio.model.google.FontGoogle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

public final class FontGoogleDao2 implements FontGoogleDao {
    /**
     * Read directly by the callables to open their cursors, so it must be the database the
     * adapters were built on.
     */
    public final RoomDatabase database;
    /**
     * Public so other classes in the package can reach the INSERT OR IGNORE statement; no method
     * in this class uses it.
     */
    public final FontGoogleInsertOrIgnoreAdapter insertOrIgnoreAdapter;
    /**
     * Uses INSERT OR REPLACE, so inserting a font that conflicts with a stored row replaces that
     * row instead of failing.
     */
    private final FontGoogleInsertAdapter insertAdapter;
    private final FontGoogleDeleteAdapter deleteAdapter;
    private final FontGoogleUpdateAdapter updateAdapter;

    @Override
    public Object insert(FontGoogle font, Continuation<? super Long> continuation) {
        // The continuation is resumed with a Long, as the interface declares for insert.
        return DaoWrites.insert(database, insertAdapter, font, continuation);
    }

    @Override
    public Object update(FontGoogle font, Continuation<? super Unit> continuation) {
        // The update matches rows on family, so the font's family must equal the stored key for
        // any row to change.
        return DaoWrites.handle(database, updateAdapter, font, continuation);
    }

    @Override
    public Object delete(FontGoogle font, Continuation<? super Unit> continuation) {
        return DaoWrites.handle(database, deleteAdapter, font, continuation);
    }

    public FontGoogleDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new FontGoogleInsertAdapter(roomDatabase);
        this.insertOrIgnoreAdapter = new FontGoogleInsertOrIgnoreAdapter(roomDatabase);
        this.deleteAdapter = new FontGoogleDeleteAdapter(roomDatabase);
        this.updateAdapter = new FontGoogleUpdateAdapter(roomDatabase);
        new FontGoogleDeleteAllStatement(roomDatabase);
    }

    @Override
    public final Object getAllFonts(Continuation suspendContinuation) {
        // Only rows storing exactly 1 match; rows holding 0 or NULL are left out. The query takes
        // no arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM fontgoogle WHERE isFavorite=1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FavoriteFontsCallable(this, query), suspendContinuation);
    }

    @Override
    public final Object getFontsByCategory(String str, Continuation suspendContinuation) {
        // The string is bound as the whole LIKE pattern against the JSON text of subsets. For
        // example, "%latin%" matches ["latin","latin-ext"], while a plain "latin" without
        // wildcards matches only a cell that is exactly that text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM fontgoogle WHERE subsets LIKE ?", 1);
        // LIKE NULL is never true in SQL, so a null argument returns an empty list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FontsBySubsetCallable(this, query), suspendContinuation);
    }

    @Override
    public final Object getFontsByFamilies(List list, Continuation suspendContinuation) {
        // true runs FontListInsertCallable inside a transaction; unlike the reads, no
        // CancellationSignal is passed.
        return CoroutinesRoom.execute(this.database, true, new FontListInsertCallable(this, list), suspendContinuation);
    }

    @Override
    public final Object insertFonts(Continuation fontsCacheContinuation) {
        // The query has no WHERE clause, so FontQueryCallable receives every stored font.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM fontgoogle", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FontQueryCallable(this, query), fontsCacheContinuation);
    }

    @Override
    public final Object searchFonts(String str, Continuation suspendContinuation) {
        // Filters on the category column, not on subsets. SQLite's LIKE ignores ASCII case, so
        // "SERIF" matches a stored "serif", and "%serif" also matches "sans-serif".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM fontgoogle WHERE category LIKE ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FontsByCategoryCallable(this, query), suspendContinuation);
    }
}
