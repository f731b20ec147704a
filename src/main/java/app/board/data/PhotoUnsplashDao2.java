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

/**
 * DAO for cached photos. Both paged reads order rows by localCreatedAt, oldest first. The links,
 * tags, urls and user columns hold Gson JSON text, and searchTags goes through JsonConverters. The
 * column names read by the two mappers must stay in step with the insert and update statements.
 */
public final class PhotoUnsplashDao2 implements PhotoUnsplashDao {
    public final m1.r_2 database;
    public final PhotoInserter insertAdapter;
    public final PhotoUpdater updateAdapter;

    public PhotoUnsplashDao2(m1.r_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PhotoInserter(roomDatabase);
        new PhotoDeleter(roomDatabase);
        this.updateAdapter = new PhotoUpdater(roomDatabase);
        new PhotoTableClearer(roomDatabase);
        new UnsavedPhotoDeleter(roomDatabase);
    }

    @Override
    public Object getPhotos(int limit, int offset, vi.d_2<? super List<PhotoUnsplash>> continuation) {
        // The query has two ? placeholders. Bind positions start at 1 and follow their order in
        // the text.
        final m1.t_2 query = m1.t_2.i(2, "\n            SELECT * FROM photounsplash\n            ORDER BY localCreatedAt ASC\n            LIMIt ? OFFSET ?\n            ");
        query.P(1, limit);
        query.P(2, offset);
        return ih.s_2.n(this.database, new CancellationSignal(), new Callable<List<PhotoUnsplash>>() {
            @Override
            public List<PhotoUnsplash> call() {
                Cursor cursor = ih.s_2.u(PhotoUnsplashDao2.this.database, query, false);
                try {
                    int idIndex = p9.a_2.A(cursor, "id");
                    int widthIndex = p9.a_2.A(cursor, "width");
                    int heightIndex = p9.a_2.A(cursor, "height");
                    int colorIndex = p9.a_2.A(cursor, "color");
                    int descriptionIndex = p9.a_2.A(cursor, "description");
                    int altDescriptionIndex = p9.a_2.A(cursor, "altDescription");
                    int createdAtIndex = p9.a_2.A(cursor, "createdAt");
                    int likedByUserIndex = p9.a_2.A(cursor, "liked_by_user");
                    int likesIndex = p9.a_2.A(cursor, "likes");
                    int linksIndex = p9.a_2.A(cursor, "links");
                    int promotedAtIndex = p9.a_2.A(cursor, "promotedAt");
                    int tagsIndex = p9.a_2.A(cursor, "tags");
                    int updatedAtIndex = p9.a_2.A(cursor, "updatedAt");
                    int urlsIndex = p9.a_2.A(cursor, "urls");
                    int userIndex = p9.a_2.A(cursor, "user");
                    int searchTagsIndex = p9.a_2.A(cursor, "searchTags");
                    int localPathIndex = p9.a_2.A(cursor, "localPath");
                    int localCreatedAtIndex = p9.a_2.A(cursor, "localCreatedAt");
                    // The list is sized to the row count, so it does not grow while rows are
                    // added. An empty result gives an empty list, not null.
                    ArrayList<PhotoUnsplash> photos = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL text column comes back as a null field, not an empty string.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String altDescription = cursor.isNull(altDescriptionIndex) ? null : cursor.getString(altDescriptionIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        // The writers store this as 1 or 0, and any nonzero value reads as true.
                        boolean likedByUser = cursor.getInt(likedByUserIndex) != 0;
                        int likes = cursor.getInt(likesIndex);
                        String linksJson = cursor.isNull(linksIndex) ? null : cursor.getString(linksIndex);
                        // The links, urls and user columns hold JSON text written by the same
                        // shared Gson instance.
                        Links links = (Links) GsonHolder.gson.b(Links.class, linksJson);
                        String promotedAt = cursor.isNull(promotedAtIndex) ? null : cursor.getString(promotedAtIndex);
                        String tagsJson = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                        // A NULL tags column becomes an empty list rather than null. Otherwise the
                        // JSON is read through the type token as a List of Tag.
                        List tags = tagsJson == null ? new ArrayList() : (List) GsonHolder.gson.fromJson(tagsJson, new TagListTypeToken().getType());
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        String urlsJson = cursor.isNull(urlsIndex) ? null : cursor.getString(urlsIndex);
                        Urls urls = (Urls) GsonHolder.gson.b(Urls.class, urlsJson);
                        String userJson = cursor.isNull(userIndex) ? null : cursor.getString(userIndex);
                        User user = (User) GsonHolder.gson.b(User.class, userJson);
                        // JsonConverters.parseStringList reads back what JsonConverters.toJson
                        // wrote, and searchPhotos matches against this same stored text.
                        List<String> searchTags = JsonConverters.parseStringList(cursor.isNull(searchTagsIndex) ? null : cursor.getString(searchTagsIndex));
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        // This is the sort key for paging, read as a long to match the long the
                        // writers bind.
                        long localCreatedAt = cursor.getLong(localCreatedAtIndex);
                        photos.add(new PhotoUnsplash(id, width, height, color, description, altDescription, createdAt, likedByUser, likes, links, promotedAt, tags, updatedAt, urls, user, searchTags, localPath, localCreatedAt));
                    }
                    return photos;
                } finally {
                    // The cursor is closed and query.j() runs whether mapping succeeds or throws.
                    cursor.close();
                    query.j();
                }
            }
        }, (xi.c_2) continuation);
    }

    @Override
    public Object searchPhotos(String searchTag, int limit, int offset, vi.d_2<? super List<PhotoUnsplash>> continuation) {
        final m1.t_2 query = m1.t_2.i(3, "\n        SELECT * FROM photounsplash \n        WHERE searchTags LIKE ?\n        ORDER BY localCreatedAt ASC\n        LIMIt ? OFFSET ?\n        ");
        // A null tag binds SQL NULL. LIKE against NULL is never true, so the result is then empty.
        if (searchTag == null) {
            query.k0(1);
        } else {
            query.r(1, searchTag);
        }
        // The pattern takes position 1, so limit and offset move to positions 2 and 3.
        query.P(2, limit);
        query.P(3, offset);
        return ih.s_2.n(this.database, new CancellationSignal(), new Callable<List<PhotoUnsplash>>() {
            @Override
            public List<PhotoUnsplash> call() {
                Cursor cursor = ih.s_2.u(PhotoUnsplashDao2.this.database, query, false);
                try {
                    int idIndex = p9.a_2.A(cursor, "id");
                    int widthIndex = p9.a_2.A(cursor, "width");
                    int heightIndex = p9.a_2.A(cursor, "height");
                    int colorIndex = p9.a_2.A(cursor, "color");
                    int descriptionIndex = p9.a_2.A(cursor, "description");
                    int altDescriptionIndex = p9.a_2.A(cursor, "altDescription");
                    int createdAtIndex = p9.a_2.A(cursor, "createdAt");
                    int likedByUserIndex = p9.a_2.A(cursor, "liked_by_user");
                    int likesIndex = p9.a_2.A(cursor, "likes");
                    int linksIndex = p9.a_2.A(cursor, "links");
                    int promotedAtIndex = p9.a_2.A(cursor, "promotedAt");
                    int tagsIndex = p9.a_2.A(cursor, "tags");
                    int updatedAtIndex = p9.a_2.A(cursor, "updatedAt");
                    int urlsIndex = p9.a_2.A(cursor, "urls");
                    int userIndex = p9.a_2.A(cursor, "user");
                    int searchTagsIndex = p9.a_2.A(cursor, "searchTags");
                    int localPathIndex = p9.a_2.A(cursor, "localPath");
                    int localCreatedAtIndex = p9.a_2.A(cursor, "localCreatedAt");
                    ArrayList<PhotoUnsplash> photos = new ArrayList<>(cursor.getCount());
                    // Row mapping matches getPhotos exactly. A column that is added or renamed
                    // must change in both readers, the inserter and the updater.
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
                        Links links = (Links) GsonHolder.gson.b(Links.class, linksJson);
                        String promotedAt = cursor.isNull(promotedAtIndex) ? null : cursor.getString(promotedAtIndex);
                        String tagsJson = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                        List tags = tagsJson == null ? new ArrayList() : (List) GsonHolder.gson.fromJson(tagsJson, new TagListTypeToken().getType());
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        String urlsJson = cursor.isNull(urlsIndex) ? null : cursor.getString(urlsIndex);
                        Urls urls = (Urls) GsonHolder.gson.b(Urls.class, urlsJson);
                        String userJson = cursor.isNull(userIndex) ? null : cursor.getString(userIndex);
                        User user = (User) GsonHolder.gson.b(User.class, userJson);
                        List<String> searchTags = JsonConverters.parseStringList(cursor.isNull(searchTagsIndex) ? null : cursor.getString(searchTagsIndex));
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        long localCreatedAt = cursor.getLong(localCreatedAtIndex);
                        photos.add(new PhotoUnsplash(id, width, height, color, description, altDescription, createdAt, likedByUser, likes, links, promotedAt, tags, updatedAt, urls, user, searchTags, localPath, localCreatedAt));
                    }
                    return photos;
                } finally {
                    cursor.close();
                    query.j();
                }
            }
        }, (xi.c_2) continuation);
    }

    @Override
    public Object insert(Object obj, vi.d_2 continuation) {
        // The argument must be a PhotoUnsplash, and any other type fails this cast before the
        // database is touched. The result is the Long id from PhotoInsertCallable2.
        PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
        return ih.s_2.o(this.database, new PhotoInsertCallable2(this, photoUnsplash), continuation);
    }

    @Override
    public Object remove(Object obj, vi.d_2 continuation) {
        // The cast runs first, so a wrong argument type fails before any database work.
        PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
        return ih.s_2.o(this.database, new PhotoRemoveCallable(this, photoUnsplash), continuation);
    }

    /**
     * Deletes by id alone, ignoring every other field of the passed photo. A null id binds NULL,
     * and id = NULL matches no row, so nothing is deleted.
     */
    public static final class PhotoDeleter extends m1.g_2 {
        @Override
        public String createQuery() {
            return "DELETE FROM `PhotoUnsplash` WHERE `id` = ?";
        }

        public PhotoDeleter(m1.r_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(q1.f_2 supportSQLiteStatement, Object obj) {
            PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
            if (photoUnsplash.getId() == null) {
                supportSQLiteStatement.k0(1);
            } else {
                supportSQLiteStatement.r(1, photoUnsplash.getId());
            }
        }
    }

    /**
     * Rewrites every column of the row whose id equals the photo's id. Positions 1 to 18 are the
     * SET values, in column order. OR ABORT makes a constraint violation fail this statement and
     * undo its changes.
     */
    public static final class PhotoUpdater extends m1.g_2 {
        @Override
        public String createQuery() {
            return "UPDATE OR ABORT `PhotoUnsplash` SET `id` = ?,`width` = ?,`height` = ?,`color` = ?,`description` = ?,`altDescription` = ?,`createdAt` = ?,`liked_by_user` = ?,`likes` = ?,`links` = ?,`promotedAt` = ?,`tags` = ?,`updatedAt` = ?,`urls` = ?,`user` = ?,`searchTags` = ?,`localPath` = ?,`localCreatedAt` = ? WHERE `id` = ?";
        }

        public PhotoUpdater(m1.r_2 roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(q1.f_2 supportSQLiteStatement, Object obj) {
            PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
            if (photoUnsplash.getId() == null) {
                supportSQLiteStatement.k0(1);
            } else {
                supportSQLiteStatement.r(1, photoUnsplash.getId());
            }
            supportSQLiteStatement.P(2, photoUnsplash.getWidth());
            supportSQLiteStatement.P(3, photoUnsplash.getHeight());
            if (photoUnsplash.getColor() == null) {
                supportSQLiteStatement.k0(4);
            } else {
                supportSQLiteStatement.r(4, photoUnsplash.getColor());
            }
            if (photoUnsplash.getDescription() == null) {
                supportSQLiteStatement.k0(5);
            } else {
                supportSQLiteStatement.r(5, photoUnsplash.getDescription());
            }
            if (photoUnsplash.getAltDescription() == null) {
                supportSQLiteStatement.k0(6);
            } else {
                supportSQLiteStatement.r(6, photoUnsplash.getAltDescription());
            }
            if (photoUnsplash.getCreatedAt() == null) {
                supportSQLiteStatement.k0(7);
            } else {
                supportSQLiteStatement.r(7, photoUnsplash.getCreatedAt());
            }
            // Booleans are stored as 1 or 0, matching the != 0 test in the readers.
            supportSQLiteStatement.P(8, photoUnsplash.getLiked_by_user() ? 1L : 0L);
            supportSQLiteStatement.P(9, photoUnsplash.getLikes());
            Links links = photoUnsplash.getLinks();
            // Gson writes a null Links as the JSON text null, so a photo without links still
            // stores text here.
            String linksJson = GsonHolder.gson.toJson(links);
            if (linksJson == null) {
                supportSQLiteStatement.k0(10);
            } else {
                supportSQLiteStatement.r(10, linksJson);
            }
            if (photoUnsplash.getPromotedAt() == null) {
                supportSQLiteStatement.k0(11);
            } else {
                supportSQLiteStatement.r(11, photoUnsplash.getPromotedAt());
            }
            // Tags are written as a JSON array, which the readers turn back into a List of Tag
            // through the type token.
            String tagsJson = GsonHolder.gson.toJson(photoUnsplash.getTags());
            if (tagsJson == null) {
                supportSQLiteStatement.k0(12);
            } else {
                supportSQLiteStatement.r(12, tagsJson);
            }
            if (photoUnsplash.getUpdatedAt() == null) {
                supportSQLiteStatement.k0(13);
            } else {
                supportSQLiteStatement.r(13, photoUnsplash.getUpdatedAt());
            }
            Urls urls = photoUnsplash.getUrls();
            String urlsJson = GsonHolder.gson.toJson(urls);
            if (urlsJson == null) {
                supportSQLiteStatement.k0(14);
            } else {
                supportSQLiteStatement.r(14, urlsJson);
            }
            User user = photoUnsplash.getUser();
            String userJson = GsonHolder.gson.toJson(user);
            if (userJson == null) {
                supportSQLiteStatement.k0(15);
            } else {
                supportSQLiteStatement.r(15, userJson);
            }
            // searchTags uses JsonConverters rather than Gson, and this stored text is what
            // searchPhotos matches with LIKE.
            String json = JsonConverters.toJson(photoUnsplash.getSearchTags());
            if (json == null) {
                supportSQLiteStatement.k0(16);
            } else {
                supportSQLiteStatement.r(16, json);
            }
            if (photoUnsplash.getLocalPath() == null) {
                supportSQLiteStatement.k0(17);
            } else {
                supportSQLiteStatement.r(17, photoUnsplash.getLocalPath());
            }
            // The long bound here is the ordering key for both paged reads.
            supportSQLiteStatement.P(18, photoUnsplash.getLocalCreatedAt());
            // The id is bound once more for the WHERE clause
            if (photoUnsplash.getId() == null) {
                supportSQLiteStatement.k0(19);
            } else {
                supportSQLiteStatement.r(19, photoUnsplash.getId());
            }
        }
    }

    /**
     * INSERT OR REPLACE: when a new row conflicts with an existing one on a unique or primary key,
     * the old row is deleted and the new one stored. An insert therefore never fails on such a
     * conflict.
     */
    public static final class PhotoInserter extends m1.h_2 {
        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `PhotoUnsplash` (`id`,`width`,`height`,`color`,`description`,`altDescription`,`createdAt`,`liked_by_user`,`likes`,`links`,`promotedAt`,`tags`,`updatedAt`,`urls`,`user`,`searchTags`,`localPath`,`localCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        public PhotoInserter(m1.r_2 roomDatabase) {
            super(roomDatabase);
        }

        /**
         * Binding order matches the updater's first 18 positions, so the two must change together.
         */
        @Override
        public void bind(q1.f_2 supportSQLiteStatement, Object obj) {
            PhotoUnsplash photoUnsplash = (PhotoUnsplash) obj;
            if (photoUnsplash.getId() == null) {
                supportSQLiteStatement.k0(1);
            } else {
                supportSQLiteStatement.r(1, photoUnsplash.getId());
            }
            supportSQLiteStatement.P(2, photoUnsplash.getWidth());
            supportSQLiteStatement.P(3, photoUnsplash.getHeight());
            if (photoUnsplash.getColor() == null) {
                supportSQLiteStatement.k0(4);
            } else {
                supportSQLiteStatement.r(4, photoUnsplash.getColor());
            }
            if (photoUnsplash.getDescription() == null) {
                supportSQLiteStatement.k0(5);
            } else {
                supportSQLiteStatement.r(5, photoUnsplash.getDescription());
            }
            if (photoUnsplash.getAltDescription() == null) {
                supportSQLiteStatement.k0(6);
            } else {
                supportSQLiteStatement.r(6, photoUnsplash.getAltDescription());
            }
            if (photoUnsplash.getCreatedAt() == null) {
                supportSQLiteStatement.k0(7);
            } else {
                supportSQLiteStatement.r(7, photoUnsplash.getCreatedAt());
            }
            supportSQLiteStatement.P(8, photoUnsplash.getLiked_by_user() ? 1L : 0L);
            supportSQLiteStatement.P(9, photoUnsplash.getLikes());
            Links links = photoUnsplash.getLinks();
            String linksJson = GsonHolder.gson.toJson(links);
            if (linksJson == null) {
                supportSQLiteStatement.k0(10);
            } else {
                supportSQLiteStatement.r(10, linksJson);
            }
            if (photoUnsplash.getPromotedAt() == null) {
                supportSQLiteStatement.k0(11);
            } else {
                supportSQLiteStatement.r(11, photoUnsplash.getPromotedAt());
            }
            String tagsJson = GsonHolder.gson.toJson(photoUnsplash.getTags());
            if (tagsJson == null) {
                supportSQLiteStatement.k0(12);
            } else {
                supportSQLiteStatement.r(12, tagsJson);
            }
            if (photoUnsplash.getUpdatedAt() == null) {
                supportSQLiteStatement.k0(13);
            } else {
                supportSQLiteStatement.r(13, photoUnsplash.getUpdatedAt());
            }
            Urls urls = photoUnsplash.getUrls();
            String urlsJson = GsonHolder.gson.toJson(urls);
            if (urlsJson == null) {
                supportSQLiteStatement.k0(14);
            } else {
                supportSQLiteStatement.r(14, urlsJson);
            }
            User user = photoUnsplash.getUser();
            String userJson = GsonHolder.gson.toJson(user);
            if (userJson == null) {
                supportSQLiteStatement.k0(15);
            } else {
                supportSQLiteStatement.r(15, userJson);
            }
            String json = JsonConverters.toJson(photoUnsplash.getSearchTags());
            if (json == null) {
                supportSQLiteStatement.k0(16);
            } else {
                supportSQLiteStatement.r(16, json);
            }
            if (photoUnsplash.getLocalPath() == null) {
                supportSQLiteStatement.k0(17);
            } else {
                supportSQLiteStatement.r(17, photoUnsplash.getLocalPath());
            }
            supportSQLiteStatement.P(18, photoUnsplash.getLocalCreatedAt());
        }
    }

    /**
     * Removes every row, including photos that have a localPath.
     */
    public static final class PhotoTableClearer extends m1.w_2 {
        @Override
        public String createQuery() {
            return "DELETE FROM photounsplash";
        }

        public PhotoTableClearer(m1.r_2 roomDatabase) {
            super(roomDatabase);
        }
    }

    /**
     * Removes only rows whose localPath is NULL, and every row with a path is kept.
     */
    public static final class UnsavedPhotoDeleter extends m1.w_2 {
        @Override
        public String createQuery() {
            return "\n        DELETE FROM photounsplash\n        WHERE localPath IS NULL\n        ";
        }

        public UnsavedPhotoDeleter(m1.r_2 roomDatabase) {
            super(roomDatabase);
        }
    }
}
