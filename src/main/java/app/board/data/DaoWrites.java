package app.board.data;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The write half of a Room DAO (what Room generates for @Insert, @Update and @Delete): each runs
 * its adapter in one transaction on Room's coroutine executor.
 */
final class DaoWrites {
    private DaoWrites() {
    }

    static <T> Object insert(RoomDatabase db, EntityInsertionAdapter<T> adapter, T item, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                long id = adapter.insertAndReturnId(item);
                db.setTransactionSuccessful();
                return id;
            } finally {
                db.endTransaction();
            }
        }, continuation);
    }

    /** Update or delete, as the adapter's statement says. */
    static <T> Object handle(RoomDatabase db, EntityDeletionOrUpdateAdapter<T> adapter, T item, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                adapter.handle(item);
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        }, continuation);
    }
}
