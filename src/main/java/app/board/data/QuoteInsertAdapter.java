/*
 * Inserts or replaces one Quote. bind fills the six placeholders in the column order of
 * createQuery, and binds NULL for any missing text field.
 */
package app.board.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.design.studio.model.Quote;

public final class QuoteInsertAdapter extends EntityInsertionAdapter<Quote> {
    public QuoteInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores NULL in id when the bound id is 0. Any other id, such as 7, is
        // written as 7, and with OR REPLACE it replaces a row that already holds that key.
        return "INSERT OR REPLACE INTO `Quote` (`id`,`author`,`link`,`text`,`senderLink`,`senderName`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Quote quote) {
        // id is bound as a long with no null check, and placeholder 1 feeds the nullif above.
        supportSQLiteStatement.bindLong(1, quote.getId());
        // author, link, text, senderLink and senderName each bind NULL when absent, because
        // bindString does not accept null.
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
    }
}
