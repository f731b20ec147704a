/*
 * Writes one FontGoogle as a full row using INSERT OR IGNORE, with the same ten-column encoding as
 * the replacing insert adapter. Placeholders 1 to 10 follow the column order of createQuery. Null
 * fields bind SQL NULL, lists go through JsonConverters, files go through Gson, and isFavorite is
 * stored as 0 or 1. The DAO exposes it as a public field instead of calling it from its own
 * methods.
 */
package app.board.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.design.studio.model.google.FontGoogle;
import com.google.gson.Gson;

public final class FontGoogleInsertOrIgnoreAdapter extends EntityInsertionAdapter {
    public FontGoogleInsertOrIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that conflicts on a unique key without raising, so the stored row,
        // including its isFavorite and selectedVariantIndex, keeps its values.
        return "INSERT OR IGNORE INTO `FontGoogle` (`family`,`category`,`files`,`kind`,`lastModified`,`subsets`,`variants`,`version`,`selectedVariantIndex`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Integer favoriteValue;
        FontGoogle fontGoogle = (FontGoogle) obj;
        // Binding order must match the column list: 1 is family and 10 is isFavorite.
        if (fontGoogle.getFamily() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, fontGoogle.getFamily());
        }
        if (fontGoogle.getCategory() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, fontGoogle.getCategory());
        }
        Gson gson = JsonConverters.gson;
        // Gson turns a null files object into the text null instead of Java null, so that text is
        // what gets bound.
        String filesJson = JsonConverters.gson.toJson(fontGoogle.getFiles());
        if (filesJson == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, filesJson);
        }
        if (fontGoogle.getKind() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, fontGoogle.getKind());
        }
        if (fontGoogle.getLastModified() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, fontGoogle.getLastModified());
        }
        // A null result from JsonConverters.toJson binds SQL NULL, which the read callables turn
        // back into null.
        String subsetsJson = JsonConverters.toJson(fontGoogle.getSubsets());
        if (subsetsJson == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, subsetsJson);
        }
        String variantsJson = JsonConverters.toJson(fontGoogle.getVariants());
        if (variantsJson == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, variantsJson);
        }
        if (fontGoogle.getVersion() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, fontGoogle.getVersion());
        }
        if (fontGoogle.getSelectedVariantIndex() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            // The index is bound as a long integer; a null index binds NULL, which keeps it apart
            // from a stored 0.
            supportSQLiteStatement.bindLong(9, fontGoogle.getSelectedVariantIndex().intValue());
        }
        // isFavorite is stored as a nullable 0/1 integer
        Boolean isFavorite = fontGoogle.isFavorite();
        // Maps true to 1, false to 0 and null to NULL. The read callables turn any non-zero value
        // back into true.
        if (isFavorite == null) {
            favoriteValue = null;
        } else {
            favoriteValue = Integer.valueOf(isFavorite.booleanValue() ? 1 : 0);
        }
        if (favoriteValue == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, favoriteValue.intValue());
        }
    }
}
