/*
 * SupportSQLiteOpenHelper.Factory that opens each configured database through the framework helper
 * in the no-backup directory, requiring a database name.
 */
package work.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
public final class DatabaseOpenFactory implements SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public DatabaseOpenFactory(Context context) {
        this.context = context;
    }

    @Override // q1.c_2.c_3
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty name, which means an in-memory database, has no file to place in the
        // no-backup directory, so it is rejected with IllegalArgumentException.
        if (!(name == null || name.length() == 0)) {
            return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
    }
}
