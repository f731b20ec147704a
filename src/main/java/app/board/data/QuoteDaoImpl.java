package app.board.data;

import androidx.room.RoomDatabase;

public final class QuoteDaoImpl implements QuoteDao {
    /**
     * Builds the four Quote statements against the database without storing any of them.
     */
    public QuoteDaoImpl(final RoomDatabase roomDatabase) {
        new QuoteInsertAdapter(roomDatabase);
        new QuoteDeleteAdapter(roomDatabase);
        new QuoteUpdateAdapter(roomDatabase);
        new QuoteDeleteAllQuery(roomDatabase);
    }
}
