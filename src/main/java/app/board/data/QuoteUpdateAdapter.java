/*
 * Overwrites all six columns of the Quote row whose id equals the object's id, as an UPDATE OR
 * ABORT that undoes its own change on a constraint conflict.
 */
package app.board.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.design.studio.model.Quote;

public final class QuoteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Quote> {
    public QuoteUpdateAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // Seven placeholders: 1 to 6 for SET in column order, and 7 for the WHERE clause.
        return "UPDATE OR ABORT `Quote` SET `id` = ?,`author` = ?,`link` = ?,`text` = ?,`senderLink` = ?,`senderName` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Quote quote) {
        supportSQLiteStatement.bindLong(1, quote.getId());
        // Text fields bind NULL when missing, in the same order as in the insert adapter.
        if (quote.getAuthor() == null) {
            supportSQLiteStatement.bindNull(2);
        }else {
            supportSQLiteStatement.bindString(2, quote.getAuthor());
        }

        if (quote.getLink() == null) {
            supportSQLiteStatement.bindNull(3);
        }else {
            supportSQLiteStatement.bindString(3, quote.getLink());
        }

        if (quote.getText() == null) {
            supportSQLiteStatement.bindNull(4);
        }else {
            supportSQLiteStatement.bindString(4, quote.getText());
        }

        if (quote.getSenderLink() == null) {
            supportSQLiteStatement.bindNull(5);
        }else {
            supportSQLiteStatement.bindString(5, quote.getSenderLink());
        }

        if (quote.getSenderName() == null) {
            supportSQLiteStatement.bindNull(6);
        }else {
            supportSQLiteStatement.bindString(6, quote.getSenderName());
        }

        // Placeholder 7 repeats getId, so id is written back unchanged: a quote with id 5 runs SET
        // id = 5 ... WHERE id = 5. Unlike the insert there is no nullif, so an id of 0 matches
        // only a row stored with id 0.
        supportSQLiteStatement.bindLong(7, quote.getId());
    }
}
