/*
 * Stores and reads PhotoUnsplash rows in the photounsplash table through Room, and every public
 * method hands its result back through a Kotlin Continuation. Reads build a RoomSQLiteQuery, bind
 * its arguments and pass a Callable to CoroutinesRoom.execute, which maps each cursor row back to
 * a PhotoUnsplash. Writes delegate to small Callable classes that reach into this DAO's public
 * fields for the database and the adapters. The links, tags, urls and user objects are stored as
 * JSON text through the shared GsonHolder instance, and searchTags through JsonConverters. The
 * binders and the readers must therefore agree on these encodings and on the column names.
 */
package app.board.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.design.studio.ui.images.unsplash.entity.Links;
import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;
import com.design.studio.ui.images.unsplash.entity.Urls;
import com.design.studio.ui.images.unsplash.entity.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

public final class PhotoUnsplashDao2 implements PhotoUnsplashDao {
    /**
     * Shared by the read queries, the adapters and the write callables, which open their
     * transactions on it.
     */
    public final RoomDatabase database;
    /**
     * Binds all eighteen columns with INSERT OR REPLACE. PhotoInsertCallable2 reads this field
     * directly from outside the class.
     */
    public final PhotoInserter insertAdapter;
    public final PhotoUpdater updateAdapter;
    public final PhotoDeleter deleteAdapter;

    /**
     * The true flag makes Room run PhotoInsertCallable inside a write transaction, and its result
     * goes back through the continuation.
     */
    @Override
    public Object update(PhotoUnsplash item, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhotoInsertCallable(this, item), continuation);
    }

    /**
     * Every adapter is built on the same RoomDatabase, so the statements they compile run against
     * this DAO's database.
     */
    public PhotoUnsplashDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PhotoInserter(roomDatabase);
        this.deleteAdapter = new PhotoDeleter(roomDatabase);
        this.updateAdapter = new PhotoUpdater(roomDatabase);
        new PhotoTableClearer(roomDatabase);
        new UnsavedPhotoDeleter(roomDatabase);
    }

    /**
     * Pages through all photos, oldest localCreatedAt first. For example, limit 20 and offset 40
     * yield the 41st to 60th rows, and an offset past the last row yields an empty list.
     */
    @Override
    public Object getPhotos(int limit, int offset, Continuation<? super List<PhotoUnsplash>> continuation) {
        // The second argument is the number of ? placeholders in the SQL and must match the binds
        // that follow.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT * FROM photounsplash\n            ORDER BY localCreatedAt ASC\n            LIMIt ? OFFSET ?\n            ", 2);
        // Placeholders are 1-based: position 1 feeds LIMIT and position 2 feeds OFFSET.
        query.bindLong(1, limit);
        query.bindLong(2, offset);
        // false opens no transaction for this read. The query object is captured by the Callable,
        // so it stays bound until the Callable releases it.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<PhotoUnsplash>>() {
            @Override
            public List<PhotoUnsplash> call() {
                // Runs the bound query without copying the cursor and without a cancellation
                // signal.
                Cursor cursor = DBUtil.query(PhotoUnsplashDao2.this.database, query, false, null);
                try {
                    // Columns are looked up by name, so the order that SELECT * returns does not
                    // matter; a renamed or missing column throws here.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int altDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altDescription");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int likedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked_by_user");
                    int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                    int linksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "links");
                    int promotedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotedAt");
                    int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int urlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "urls");
                    int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user");
                    int searchTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchTags");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int localCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localCreatedAt");
                    // Presized to the row count so the list does not grow while rows are added.
                    ArrayList<PhotoUnsplash> photos = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // width, height, likes and localCreatedAt are read as primitives with no
                        // null check, unlike the text columns.
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String altDescription = cursor.isNull(altDescriptionIndex) ? null : cursor.getString(altDescriptionIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        // The binders store liked_by_user as 1 or 0, and any nonzero value reads
                        // back as true.
                        boolean likedByUser = cursor.getInt(likedByUserIndex) != 0;
                        int likes = cursor.getInt(likesIndex);
                        String linksJson = cursor.isNull(linksIndex) ? null : cursor.getString(linksIndex);
                        // Gson returns null for a null string, so a NULL links column yields null
                        // Links rather than an error.
                        Links links = (Links) GsonHolder.gson.fromJson(linksJson, Links.class);
                        String promotedAt = cursor.isNull(promotedAtIndex) ? null : cursor.getString(promotedAtIndex);
                        String tagsJson = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                        // A NULL tags column becomes an empty list instead of null. Otherwise
                        // TagListTypeToken supplies the List<Tag> type, because a raw List class
                        // would leave Gson without the element type.
                        List tags = tagsJson == null ? new ArrayList() : (List) GsonHolder.gson.fromJson(tagsJson, new TagListTypeToken().getType());
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        String urlsJson = cursor.isNull(urlsIndex) ? null : cursor.getString(urlsIndex);
                        Urls urls = (Urls) GsonHolder.gson.fromJson(urlsJson, Urls.class);
                        String userJson = cursor.isNull(userIndex) ? null : cursor.getString(userIndex);
                        User user = (User) GsonHolder.gson.fromJson(userJson, User.class);
                        // searchTags uses JsonConverters rather than Gson, matching
                        // JsonConverters.toJson in the binders.
                        List<String> searchTags = JsonConverters.toStringList(cursor.isNull(searchTagsIndex) ? null : cursor.getString(searchTagsIndex));
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        // localCreatedAt is the value both paging queries sort on.
                        long localCreatedAt = cursor.getLong(localCreatedAtIndex);
                        photos.add(new PhotoUnsplash(id, width, height, color, description, altDescription, createdAt, likedByUser, likes, links, promotedAt, tags, updatedAt, urls, user, searchTags, localPath, localCreatedAt));
                    }
                    return photos;
                } finally {
                    // The cursor is closed and the query handed back to Room's pool even when a
                    // row fails to parse.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Same paging and order as getPhotos, but only rows whose stored searchTags text matches the
     * LIKE pattern. searchTag is bound as given, so the caller supplies any % wildcards. For
     * example, "%cats%" matches any row whose searchTags text contains cats, while "cats" alone
     * matches only text exactly equal to it, ignoring ASCII case.
     */
    @Override
    public Object searchPhotos(String searchTag, int limit, int offset, Continuation<? super List<PhotoUnsplash>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM photounsplash \n        WHERE searchTags LIKE ?\n        ORDER BY localCreatedAt ASC\n        LIMIt ? OFFSET ?\n        ", 3);
        // A null tag binds SQL NULL. LIKE NULL is never true, so the result is then empty.
        if (searchTag == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, searchTag);
        }
        // LIMIT and OFFSET take positions 2 and 3, after the pattern in position 1.
        query.bindLong(2, limit);
        query.bindLong(3, offset);
        // A read with no transaction. The row mapping below repeats getPhotos field by field, so a
        // column change must be made in both places.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<PhotoUnsplash>>() {
            @Override
            public List<PhotoUnsplash> call() {
                Cursor cursor = DBUtil.query(PhotoUnsplashDao2.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int altDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altDescription");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int likedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked_by_user");
                    int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                    int linksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "links");
                    int promotedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotedAt");
                    int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int urlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "urls");
                    int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user");
                    int searchTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchTags");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int localCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localCreatedAt");
                    ArrayList<PhotoUnsplash> photos = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String altDescription = cursor.isNull(altDescriptionIndex) ? null : cursor.getString(altDescriptionIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        boolean likedByUser = cursor.getInt(likedByUserIndex) != 0;
                        int likes = cursor.getInt(likesIndex);
                        String linksJson = cursor.isNull(linksIndex) ? null : cursor.getString(linksIndex);
                        Links links = (Links) GsonHolder.gson.fromJson(linksJson, Links.class);
                        String promotedAt = cursor.isNull(promotedAtIndex) ? null : cursor.getString(promotedAtIndex);
                        String tagsJson = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                        // As in getPhotos, a NULL tags column gives an empty list rather than
                        // null.
                        List tags = tagsJson == null ? new ArrayList() : (List) GsonHolder.gson.fromJson(tagsJson, new TagListTypeToken().getType());
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        String urlsJson = cursor.isNull(urlsIndex) ? null : cursor.getString(urlsIndex);
                        Urls urls = (Urls) GsonHolder.gson.fromJson(urlsJson, Urls.class);
                        String userJson = cursor.isNull(userIndex) ? null : cursor.getString(userIndex);
                        User user = (User) GsonHolder.gson.fromJson(userJson, User.class);
                        List<String> searchTags = JsonConverters.toStringList(cursor.isNull(searchTagsIndex) ? null : cursor.getString(searchTagsIndex));
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        long localCreatedAt = cursor.getLong(localCreatedAtIndex);
                        photos.add(new PhotoUnsplash(id, width, height, color, description, altDescription, createdAt, likedByUser, likes, links, promotedAt, tags, updatedAt, urls, user, searchTags, localPath, localCreatedAt));
                    }
                    return photos;
                } finally {
                    // Runs on success and on failure, so the pooled query is always given back.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs PhotoInsertCallable2 in a write transaction. Because the insert is INSERT OR REPLACE, a
     * photo whose id already exists replaces the stored row, and the result is the row id from
     * insertAndReturnId.
     */
    @Override
    public Object insert(PhotoUnsplash obj, Continuation continuation) {
        PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
        return CoroutinesRoom.execute(this.database, true, new PhotoInsertCallable2(this, photoUnsplash), continuation);
    }

    /**
     * Runs PhotoRemoveCallable for the photo inside a write transaction.
     */
    @Override
    public Object delete(PhotoUnsplash obj, Continuation continuation) {
        PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
        return CoroutinesRoom.execute(this.database, true, new PhotoRemoveCallable(this, photoUnsplash), continuation);
    }

    /**
     * Deletes the row whose id equals the photo's id. Only the id is bound, so the other fields of
     * the object are ignored. A null id binds NULL, and id = NULL matches no row, so nothing is
     * deleted.
     */
    public static final class PhotoDeleter extends EntityDeletionOrUpdateAdapter {
        @Override
        public String createQuery() {
            return "DELETE FROM `PhotoUnsplash` WHERE `id` = ?";
        }

        public PhotoDeleter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
            PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
            if (photoUnsplash.getId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, photoUnsplash.getId());
            }
        }
    }

    /**
     * Rewrites all eighteen columns of the row whose id matches. Positions 1 to 18 follow the SET
     * list, in the same column order as PhotoInserter, and position 19 feeds the WHERE clause.
     * With OR ABORT, a constraint conflict fails the statement and undoes its change. A null id
     * matches no row.
     */
    public static final class PhotoUpdater extends EntityDeletionOrUpdateAdapter {
        @Override
        public String createQuery() {
            return "UPDATE OR ABORT `PhotoUnsplash` SET `id` = ?,`width` = ?,`height` = ?,`color` = ?,`description` = ?,`altDescription` = ?,`createdAt` = ?,`liked_by_user` = ?,`likes` = ?,`links` = ?,`promotedAt` = ?,`tags` = ?,`updatedAt` = ?,`urls` = ?,`user` = ?,`searchTags` = ?,`localPath` = ?,`localCreatedAt` = ? WHERE `id` = ?";
        }

        public PhotoUpdater(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
            PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
            if (photoUnsplash.getId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, photoUnsplash.getId());
            }
            // Width and height are bound as integers in positions 2 and 3, following the SET
            // order.
            supportSQLiteStatement.bindLong(2, photoUnsplash.getWidth());
            supportSQLiteStatement.bindLong(3, photoUnsplash.getHeight());
            if (photoUnsplash.getColor() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, photoUnsplash.getColor());
            }
            if (photoUnsplash.getDescription() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, photoUnsplash.getDescription());
            }
            if (photoUnsplash.getAltDescription() == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, photoUnsplash.getAltDescription());
            }
            if (photoUnsplash.getCreatedAt() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, photoUnsplash.getCreatedAt());
            }
            // Booleans are stored as 1 or 0, which the readers turn back with != 0.
            supportSQLiteStatement.bindLong(8, photoUnsplash.getLiked_by_user() ? 1L : 0L);
            supportSQLiteStatement.bindLong(9, photoUnsplash.getLikes());
            Links links = photoUnsplash.getLinks();
            // links, tags, urls and user go through the same shared Gson instance that the readers
            // use to parse them back.
            String linksJson = GsonHolder.gson.toJson(links);
            if (linksJson == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, linksJson);
            }
            if (photoUnsplash.getPromotedAt() == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, photoUnsplash.getPromotedAt());
            }
            String tagsJson = GsonHolder.gson.toJson(photoUnsplash.getTags());
            if (tagsJson == null) {
                supportSQLiteStatement.bindNull(12);
            } else {
                supportSQLiteStatement.bindString(12, tagsJson);
            }
            if (photoUnsplash.getUpdatedAt() == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindString(13, photoUnsplash.getUpdatedAt());
            }
            Urls urls = photoUnsplash.getUrls();
            String urlsJson = GsonHolder.gson.toJson(urls);
            if (urlsJson == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, urlsJson);
            }
            User user = photoUnsplash.getUser();
            String userJson = GsonHolder.gson.toJson(user);
            if (userJson == null) {
                supportSQLiteStatement.bindNull(15);
            } else {
                supportSQLiteStatement.bindString(15, userJson);
            }
            // searchTags is encoded with JsonConverters. This is the text that the LIKE pattern in
            // searchPhotos runs against.
            String json = JsonConverters.toJson(photoUnsplash.getSearchTags());
            if (json == null) {
                supportSQLiteStatement.bindNull(16);
            } else {
                supportSQLiteStatement.bindString(16, json);
            }
            if (photoUnsplash.getLocalPath() == null) {
                supportSQLiteStatement.bindNull(17);
            } else {
                supportSQLiteStatement.bindString(17, photoUnsplash.getLocalPath());
            }
            // localCreatedAt is the key that getPhotos and searchPhotos sort on.
            supportSQLiteStatement.bindLong(18, photoUnsplash.getLocalCreatedAt());
            // The id is bound once more for the WHERE clause
            if (photoUnsplash.getId() == null) {
                supportSQLiteStatement.bindNull(19);
            } else {
                supportSQLiteStatement.bindString(19, photoUnsplash.getId());
            }
        }
    }

    /**
     * Writes one photo into all eighteen columns. OR REPLACE deletes any existing row that
     * conflicts on a unique or primary key and then inserts this one. So inserting the same id
     * twice leaves one row holding the newer values. Bind positions 1 to 18 follow the column list
     * in createQuery.
     */
    public static final class PhotoInserter extends EntityInsertionAdapter {
        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `PhotoUnsplash` (`id`,`width`,`height`,`color`,`description`,`altDescription`,`createdAt`,`liked_by_user`,`likes`,`links`,`promotedAt`,`tags`,`updatedAt`,`urls`,`user`,`searchTags`,`localPath`,`localCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        public PhotoInserter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
            PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
            if (photoUnsplash.getId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, photoUnsplash.getId());
            }
            supportSQLiteStatement.bindLong(2, photoUnsplash.getWidth());
            supportSQLiteStatement.bindLong(3, photoUnsplash.getHeight());
            if (photoUnsplash.getColor() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, photoUnsplash.getColor());
            }
            if (photoUnsplash.getDescription() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, photoUnsplash.getDescription());
            }
            if (photoUnsplash.getAltDescription() == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, photoUnsplash.getAltDescription());
            }
            if (photoUnsplash.getCreatedAt() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, photoUnsplash.getCreatedAt());
            }
            // Same 1 or 0 encoding as PhotoUpdater, read back with != 0.
            supportSQLiteStatement.bindLong(8, photoUnsplash.getLiked_by_user() ? 1L : 0L);
            supportSQLiteStatement.bindLong(9, photoUnsplash.getLikes());
            Links links = photoUnsplash.getLinks();
            String linksJson = GsonHolder.gson.toJson(links);
            if (linksJson == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, linksJson);
            }
            if (photoUnsplash.getPromotedAt() == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, photoUnsplash.getPromotedAt());
            }
            // Tags are serialized by the shared Gson. The readers parse them back with
            // TagListTypeToken.
            String tagsJson = GsonHolder.gson.toJson(photoUnsplash.getTags());
            if (tagsJson == null) {
                supportSQLiteStatement.bindNull(12);
            } else {
                supportSQLiteStatement.bindString(12, tagsJson);
            }
            if (photoUnsplash.getUpdatedAt() == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindString(13, photoUnsplash.getUpdatedAt());
            }
            Urls urls = photoUnsplash.getUrls();
            String urlsJson = GsonHolder.gson.toJson(urls);
            if (urlsJson == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, urlsJson);
            }
            User user = photoUnsplash.getUser();
            String userJson = GsonHolder.gson.toJson(user);
            if (userJson == null) {
                supportSQLiteStatement.bindNull(15);
            } else {
                supportSQLiteStatement.bindString(15, userJson);
            }
            // The same JsonConverters encoding that PhotoUpdater uses, so searchPhotos sees one
            // format whichever path wrote the row.
            String json = JsonConverters.toJson(photoUnsplash.getSearchTags());
            if (json == null) {
                supportSQLiteStatement.bindNull(16);
            } else {
                supportSQLiteStatement.bindString(16, json);
            }
            if (photoUnsplash.getLocalPath() == null) {
                supportSQLiteStatement.bindNull(17);
            } else {
                supportSQLiteStatement.bindString(17, photoUnsplash.getLocalPath());
            }
            supportSQLiteStatement.bindLong(18, photoUnsplash.getLocalCreatedAt());
        }
    }

    /**
     * A reusable Room statement that deletes every photo row. It binds no arguments.
     */
    public static final class PhotoTableClearer extends SharedSQLiteStatement {
        @Override
        public String createQuery() {
            return "DELETE FROM photounsplash";
        }

        public PhotoTableClearer(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }

    /**
     * A reusable Room statement that deletes only the rows whose localPath is NULL, keeping every
     * photo that has a localPath set.
     */
    public static final class UnsavedPhotoDeleter extends SharedSQLiteStatement {
        @Override
        public String createQuery() {
            return "\n        DELETE FROM photounsplash\n        WHERE localPath IS NULL\n        ";
        }

        public UnsavedPhotoDeleter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }
}
