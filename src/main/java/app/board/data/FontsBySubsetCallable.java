/*
 * Runs a prepared Room query and builds one FontGoogle per result row, returning them as an
 * ArrayList. The DAO's getFontsByCategory gives it a query that matches a LIKE pattern against the
 * JSON text in subsets, and CoroutinesRoom runs call() off the caller's coroutine. Column indexes
 * are found by name once, then each row is decoded: strings directly, JSON columns through
 * JsonConverters, and the 0/1 integer back into a Boolean. The cursor and the query are released
 * in finally, so each instance is meant for a single call.
 */
package app.board.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.design.studio.model.google.Files;
import com.design.studio.model.google.FontGoogle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads every row of the query into a list of {@link FontGoogle}.
 */
public final class FontsBySubsetCallable implements Callable {
    /**
     * Supplies the RoomDatabase through its database field; nothing else on the DAO is touched.
     */
    public final FontGoogleDao2 dao;
    /**
     * Bound by the DAO before construction; this callable releases it when call() finishes.
     */
    public final RoomSQLiteQuery query;

    public FontsBySubsetCallable(FontGoogleDao2 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * An empty result gives an empty list. If one of the ten columns is missing, CursorUtil throws
     * before any row is read, and cleanup still happens.
     */
    @Override
    public final Object call() {
        String family;
        String category;
        Integer selectedVariantIndex;
        Boolean isFavorite;
        Integer favoriteValue;
        RoomDatabase roomDatabase = dao.database;
        RoomSQLiteQuery roomSQLiteQuery = query;
        // false means the rows are not copied into memory, and null means no cancellation signal
        // is attached to this cursor.
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Indexes are resolved by name, so reordering the table's columns does not affect the
            // mapping, while removing or renaming one does.
            int familyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "family");
            int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int filesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "files");
            int kindColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
            int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            int subsetsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subsets");
            int variantsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "variants");
            int versionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int selectedVariantIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "selectedVariantIndex");
            int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            // The list is presized from the cursor's row count.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(familyColumn)) {
                    family = null;
                } else {
                    family = cursor.getString(familyColumn);
                }
                if (cursor.isNull(categoryColumn)) {
                    category = null;
                } else {
                    category = cursor.getString(categoryColumn);
                }
                // files, subsets and variants hold JSON text; a NULL cell reaches the converter as
                // null.
                Files files = JsonConverters.toFiles(cursor.isNull(filesColumn) ? null : cursor.getString(filesColumn));
                String kind = cursor.isNull(kindColumn) ? null : cursor.getString(kindColumn);
                String lastModified = cursor.isNull(lastModifiedColumn) ? null : cursor.getString(lastModifiedColumn);
                List<String> subsets = JsonConverters.toStringList(cursor.isNull(subsetsColumn) ? null : cursor.getString(subsetsColumn));
                List<String> variants = JsonConverters.toStringList(cursor.isNull(variantsColumn) ? null : cursor.getString(variantsColumn));
                String version = cursor.isNull(versionColumn) ? null : cursor.getString(versionColumn);
                // The cell is tested before getInt, since getInt reads NULL as 0 and would invent
                // an index.
                if (cursor.isNull(selectedVariantIndexColumn)) {
                    selectedVariantIndex = null;
                } else {
                    selectedVariantIndex = Integer.valueOf(cursor.getInt(selectedVariantIndexColumn));
                }
                // isFavorite is stored as a nullable 0/1 integer
                if (cursor.isNull(isFavoriteColumn)) {
                    favoriteValue = null;
                } else {
                    favoriteValue = Integer.valueOf(cursor.getInt(isFavoriteColumn));
                }
                // Stored 1 gives true, 0 gives false and NULL gives null; any other non-zero value
                // also gives true.
                if (favoriteValue == null) {
                    isFavorite = null;
                } else {
                    isFavorite = Boolean.valueOf(favoriteValue.intValue() != 0);
                }
                // The argument order is tied to FontGoogle's constructor; swapping arguments of
                // the same type would not cause a compile error.
                arrayList.add(new FontGoogle(family, category, files, kind, lastModified, subsets, variants, version, selectedVariantIndex, isFavorite));
            }
            // CoroutinesRoom resumes the suspended caller with this list.
            return arrayList;
        } finally {
            // Both steps run even when decoding a row throws; the cursor is closed before its
            // query is released.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
