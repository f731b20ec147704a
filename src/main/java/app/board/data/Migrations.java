package app.board.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migrations {
    // Adds the contentCategory column to Board when upgrading from version 5 to 6
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // No default is given, so existing Board rows read NULL for contentCategory.
            db.execSQL("ALTER TABLE Board ADD COLUMN contentCategory TEXT");
        }
    };
}
