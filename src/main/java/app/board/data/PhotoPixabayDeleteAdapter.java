/*
 * Deletes a PhotoPixabay row by id, binding getId as the only parameter.
 */
package app.board.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.design.studio.model.pixabay.PhotoPixabay;

public final class PhotoPixabayDeleteAdapter extends EntityDeletionOrUpdateAdapter<PhotoPixabay> {
    public PhotoPixabayDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `PhotoPixabay` WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final PhotoPixabay pixabay) {
        // An id with no stored row deletes nothing; the adapter reports zero affected rows and
        // does not fail.
        supportSQLiteStatement.bindLong(1, pixabay.getId());
    }
}
