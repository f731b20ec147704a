/*
 * Supplies a reusable statement that empties the quote table; SharedSQLiteStatement compiles it
 * once.
 */
package app.board.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QuoteDeleteAllQuery extends SharedSQLiteStatement {
    public QuoteDeleteAllQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM quote";
    }
}
