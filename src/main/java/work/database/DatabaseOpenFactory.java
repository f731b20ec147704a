package work.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
public final class DatabaseOpenFactory implements q1.c_2.c_3 {
    public final Context context;

    public DatabaseOpenFactory(Context context) {
        this.context = context;
    }

    @Override // q1.c_2.c_3
    public final q1.c_2 a(q1.c_2.b_2 configuration) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String name = configuration.b;
        q1.c_2.a_2 callback = configuration.c;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty name throws instead of opening; the message ties this configuration to
        // the no-backup directory.
        if (!(name == null || name.length() == 0)) {
            return new r1.d_2(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
    }
}
