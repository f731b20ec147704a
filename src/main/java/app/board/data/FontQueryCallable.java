/*
 * Runs a prepared font query against the DAO's database and turns every result row into a
 * FontGoogle. Text columns map SQL NULL to null, the files, subsets and variants columns pass
 * through JsonConverters, and the integer columns become boxed values. The query is released after
 * the run, so each instance is meant for one call.
 */
package app.board.data;

import android.database.Cursor;

import com.design.studio.model.google.FontGoogle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FontQueryCallable implements Callable<List<FontGoogle>> {
    public final FontGoogleDao2 dao;
    public final RoomSQLiteQuery query;

    public FontQueryCallable(FontGoogleDao2 dao2, RoomSQLiteQuery query) {
        this.dao = dao2;
        this.query = query;
    }

    @Override
    public List<FontGoogle> call() {
        // false skips copying the cursor into memory, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Column positions are found by name once, before the loop; a missing column throws
            // instead of reading the wrong field.
            int familyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "family");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int filesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "files");
            int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            int subsetsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subsets");
            int variantsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variants");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int selectedVariantIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedVariantIndex");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            ArrayList<FontGoogle> fonts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // selectedVariantIndex and isFavorite stay null when their column is NULL.
                // Otherwise isFavorite is true for any nonzero integer, so 1 gives true and 0
                // gives false.
                fonts.add(new FontGoogle(cursor.isNull(familyIndex) ? null : cursor.getString(familyIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), JsonConverters.toFiles(cursor.isNull(filesIndex) ? null : cursor.getString(filesIndex)), cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex), cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex), JsonConverters.toStringList(cursor.isNull(subsetsIndex) ? null : cursor.getString(subsetsIndex)), JsonConverters.toStringList(cursor.isNull(variantsIndex) ? null : cursor.getString(variantsIndex)), cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex), cursor.isNull(selectedVariantIndexIndex) ? null : Integer.valueOf(cursor.getInt(selectedVariantIndexIndex)), cursor.isNull(isFavoriteIndex) ? null : Boolean.valueOf(cursor.getInt(isFavoriteIndex) != 0)));
            }
            return fonts;
        } finally {
            // Closing the cursor and releasing the query run even when a row fails to map.
            cursor.close();
            this.query.release();
        }
    }
}
