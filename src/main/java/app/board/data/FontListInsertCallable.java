/*
 * Inserts a whole list of fonts through the DAO's insertOrIgnoreAdapter in one transaction and
 * returns Unit, so Kotlin coroutine callers get a value. An exception skips
 * setTransactionSuccessful, so endTransaction rolls back every row of the batch.
 */
package app.board.data;

import com.design.studio.model.google.FontGoogle;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class FontListInsertCallable implements Callable<Unit> {
    public final FontGoogleDao2 dao;
    public final List<FontGoogle> fonts;

    public FontListInsertCallable(FontGoogleDao2 dao, List<FontGoogle> fonts) {
        this.dao = dao;
        this.fonts = fonts;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertOrIgnoreAdapter.insert(this.fonts);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
