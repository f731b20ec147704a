/*
 * Implements QuoteDao by passing each write, together with the database and the matching adapter,
 * to DaoWrites. Insert resolves to a Long, while update and delete resolve to Unit, through the
 * caller's Continuation.
 */
package app.board.data;

import androidx.room.RoomDatabase;

import com.design.studio.model.Quote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuoteDaoImpl implements QuoteDao {
    private final RoomDatabase database;
    private final QuoteInsertAdapter insertAdapter;
    private final QuoteDeleteAdapter deleteAdapter;
    private final QuoteUpdateAdapter updateAdapter;

    @Override
    public Object insert(Quote quote, Continuation<? super Long> continuation) {
        // Goes through insertAdapter, where an id of 0 is stored as NULL by nullif.
        return DaoWrites.insert(database, insertAdapter, quote, continuation);
    }

    @Override
    public Object update(Quote quote, Continuation<? super Unit> continuation) {
        // Matches the stored row by the quote's id; an id with no row updates nothing.
        return DaoWrites.handle(database, updateAdapter, quote, continuation);
    }

    @Override
    public Object delete(Quote quote, Continuation<? super Unit> continuation) {
        return DaoWrites.handle(database, deleteAdapter, quote, continuation);
    }

    /**
     * All three adapters share the given database, so their statements run against it.
     */
    public QuoteDaoImpl(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new QuoteInsertAdapter(roomDatabase);
        this.deleteAdapter = new QuoteDeleteAdapter(roomDatabase);
        this.updateAdapter = new QuoteUpdateAdapter(roomDatabase);
        new QuoteDeleteAllQuery(roomDatabase);
    }
}
