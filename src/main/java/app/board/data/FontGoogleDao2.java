package app.board.data;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.ui.fonts.FontsCacheContinuation;

import java.util.List;

public final class FontGoogleDao2 implements FontGoogleDao {
    public final RoomDatabase database;
    public final FontGoogleInsertOrIgnoreAdapter insertOrIgnoreAdapter;

    public FontGoogleDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new FontGoogleInsertAdapter(roomDatabase);
        this.insertOrIgnoreAdapter = new FontGoogleInsertOrIgnoreAdapter(roomDatabase);
        new FontGoogleDeleteAdapter(roomDatabase);
        new FontGoogleUpdateAdapter(roomDatabase);
        new FontGoogleDeleteAllStatement(roomDatabase);
    }

    @Override
    public final Object getAllFonts(SuspendContinuation suspendContinuation) {
        // Matches only rows whose isFavorite is exactly 1. Rows holding 0 or NULL are left out.
        RoomSQLiteQuery query = RoomSQLiteQuery.i(0, "\n        SELECT * FROM fontgoogle WHERE isFavorite=1");
        return ih.s_2.n(this.database, new CancellationSignal(), new FavoriteFontsCallable(this, query), suspendContinuation);
    }

    @Override
    public final Object getFontsByCategory(String str, SuspendContinuation suspendContinuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.i(1, "\n        SELECT * FROM fontgoogle WHERE subsets LIKE ?");
        // A null argument binds NULL, and LIKE NULL matches no row, so the result is empty. Any %
        // or _ wildcards must already be in the string.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return ih.s_2.n(this.database, new CancellationSignal(), new FontsBySubsetCallable(this, query), suspendContinuation);
    }

    @Override
    public final Object getFontsByFamilies(List list, SuspendContinuation suspendContinuation) {
        return ih.s_2.o(this.database, new FontListInsertCallable(this, list), suspendContinuation);
    }

    @Override
    public final Object insertFonts(FontsCacheContinuation fontsCacheContinuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.i(0, "\n        SELECT * FROM fontgoogle");
        return ih.s_2.n(this.database, new CancellationSignal(), new FontQueryCallable(this, query), fontsCacheContinuation);
    }

    @Override
    public final Object searchFonts(String str, SuspendContinuation suspendContinuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.i(1, "\n        SELECT * FROM fontgoogle WHERE category LIKE ?");
        // A null argument binds NULL, so no row matches. The string is used as the LIKE pattern
        // exactly as given.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return ih.s_2.n(this.database, new CancellationSignal(), new FontsByCategoryCallable(this, query), suspendContinuation);
    }
}
