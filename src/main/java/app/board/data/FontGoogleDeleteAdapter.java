/*
 * Deletes the row whose family equals the given font's family, and DaoWrites.handle drives it from
 * the DAO's delete. Only the key is bound; the font's other fields play no part.
 */
package app.board.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.design.studio.model.google.FontGoogle;

public final class FontGoogleDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public FontGoogleDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `FontGoogle` WHERE `family` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        FontGoogle fontGoogle = (FontGoogle) obj;
        // A null family binds NULL, and family = NULL is never true, so such a font deletes
        // nothing.
        if (fontGoogle.getFamily() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, fontGoogle.getFamily());
        }
    }
}
