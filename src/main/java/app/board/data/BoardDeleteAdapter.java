/*
 * Deletes a Board row by its id. bind puts only the board's id into the single placeholder of the
 * DELETE statement and ignores every other field, so any Board carrying that id removes the row.
 */
package app.board.data;

import com.design.studio.model.Board;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
public final class BoardDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public BoardDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.bindLong(1, ((Board) obj).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Board` WHERE `id` = ?";
    }
}
