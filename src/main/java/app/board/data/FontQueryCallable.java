package app.board.data;

import android.database.Cursor;

import com.design.studio.model.google.FontGoogle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the given query to a FontGoogle. The cursor is closed and query.j() runs in
 * finally, even when mapping throws.
 */
public final class FontQueryCallable implements Callable<List<FontGoogle>> {
    public final FontGoogleDao2 dao;
    public final m1.t_2 query;

    public FontQueryCallable(FontGoogleDao2 dao2, m1.t_2 query) {
        this.dao = dao2;
        this.query = query;
    }

    @Override
    public List<FontGoogle> call() {
        Cursor cursor = ih.s_2.u(this.dao.database, this.query, false);
        try {
            int familyIndex = p9.a_2.A(cursor, "family");
            int categoryIndex = p9.a_2.A(cursor, "category");
            int filesIndex = p9.a_2.A(cursor, "files");
            int kindIndex = p9.a_2.A(cursor, "kind");
            int lastModifiedIndex = p9.a_2.A(cursor, "lastModified");
            int subsetsIndex = p9.a_2.A(cursor, "subsets");
            int variantsIndex = p9.a_2.A(cursor, "variants");
            int versionIndex = p9.a_2.A(cursor, "version");
            int selectedVariantIndexIndex = p9.a_2.A(cursor, "selectedVariantIndex");
            int isFavoriteIndex = p9.a_2.A(cursor, "isFavorite");
            // The list is sized to the row count, and an empty result gives an empty list.
            ArrayList<FontGoogle> fonts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // selectedVariantIndex and isFavorite are boxed, so a NULL column stays null
                // instead of reading as 0 or false. A nonzero isFavorite reads as true. files goes
                // through parseFiles, and subsets and variants through parseStringList.
                fonts.add(new FontGoogle(cursor.isNull(familyIndex) ? null : cursor.getString(familyIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), JsonConverters.parseFiles(cursor.isNull(filesIndex) ? null : cursor.getString(filesIndex)), cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex), cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex), JsonConverters.parseStringList(cursor.isNull(subsetsIndex) ? null : cursor.getString(subsetsIndex)), JsonConverters.parseStringList(cursor.isNull(variantsIndex) ? null : cursor.getString(variantsIndex)), cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex), cursor.isNull(selectedVariantIndexIndex) ? null : Integer.valueOf(cursor.getInt(selectedVariantIndexIndex)), cursor.isNull(isFavoriteIndex) ? null : Boolean.valueOf(cursor.getInt(isFavoriteIndex) != 0)));
            }
            return fonts;
        } finally {
            cursor.close();
            this.query.j();
        }
    }
}
