/*
 * Deletes a Quote row by id, binding getId as the only parameter.
 */
package app.board.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.design.studio.model.Quote;

public final class QuoteDeleteAdapter extends EntityDeletionOrUpdateAdapter<Quote> {
    public QuoteDeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Quote` WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Quote quote) {
        // An id with no stored row affects zero rows and raises no error.
        supportSQLiteStatement.bindLong(1, quote.getId());
    }
}
