/*
 * Constants for WorkManager database paths: a prefixed log tag, and the suffixes of SQLite's
 * journal, shared-memory and write-ahead-log side files.
 */
package work.database;

import kotlin.jvm.internal.Intrinsics;
public final class DbPathHelper {
    public static final String TAG;
    public static final String[] SUFFIXES;

    static {
        final String tagWithPrefix = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tagWithPrefix;
        SUFFIXES = new String[] { "-journal", "-shm", "-wal" };
    }
}
