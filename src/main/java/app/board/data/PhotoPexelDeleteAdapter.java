/*
 * Deletes a PhotoPexel row by url: bind supplies the url as the only parameter, and
 * EntityDeletionOrUpdateAdapter compiles the statement and counts the rows removed.
 */
package app.board.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.design.studio.model.pexel.PhotoPexel;

public final class PhotoPexelDeleteAdapter extends EntityDeletionOrUpdateAdapter<PhotoPexel> {
    public PhotoPexelDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `PhotoPexel` WHERE `url` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final PhotoPexel pexel) {
        // A null url binds NULL, and `url` = NULL is never true, so nothing is deleted.
        if (pexel.getUrl() == null) {
            supportSQLiteStatement.bindNull(1);
        }else {
            supportSQLiteStatement.bindString(1, pexel.getUrl());
        }
    }
}
