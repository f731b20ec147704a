/*
 * Rewrites every column of the PhotoPixabay row whose id matches the object's id. bind fills the
 * 25 SET placeholders in column order, then placeholder 26 for the WHERE clause, in the same order
 * PhotoPixabayInsertAdapter uses. The statement runs as UPDATE OR ABORT, so a constraint conflict
 * cancels this statement's change and leaves the row as it was.
 */
package app.board.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.design.studio.model.pixabay.PhotoPixabay;

public final class PhotoPixabayUpdateAdapter extends EntityDeletionOrUpdateAdapter<PhotoPixabay> {
    public PhotoPixabayUpdateAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // Twenty-six placeholders: 1 to 25 for SET in column order, then 26 for the WHERE id.
        // Adding a column means adding it to this SET list and shifting the WHERE index in bind.
        return "UPDATE OR ABORT `PhotoPixabay` SET `id` = ?,`comments` = ?,`downloads` = ?,`favorites` = ?,`imageSize` = ?,`width` = ?,`height` = ?,`largeImageURL` = ?,`likes` = ?,`pageURL` = ?,`previewHeight` = ?,`previewURL` = ?,`previewWidth` = ?,`tags` = ?,`type` = ?,`user` = ?,`userImageURL` = ?,`userId` = ?,`views` = ?,`webFormatHeight` = ?,`webFormatURL` = ?,`webFormatWidth` = ?,`searchTags` = ?,`localPath` = ?,`createdAt` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final PhotoPixabay photoPixabay) {
        // Index 1 sets id from getId, the same value the WHERE clause uses at index 26.
        supportSQLiteStatement.bindLong(1, photoPixabay.getId());
        supportSQLiteStatement.bindLong(2, photoPixabay.getComments());
        supportSQLiteStatement.bindLong(3, photoPixabay.getDownloads());
        supportSQLiteStatement.bindLong(4, photoPixabay.getFavorites());
        supportSQLiteStatement.bindLong(5, photoPixabay.getImageSize());
        supportSQLiteStatement.bindLong(6, photoPixabay.getWidth());
        supportSQLiteStatement.bindLong(7, photoPixabay.getHeight());
        // Text fields bind NULL when missing, since bindString does not accept null; the numeric
        // fields between them have no null check.
        if (photoPixabay.getLargeImageURL() == null) {
            supportSQLiteStatement.bindNull(8);
        }else {
            supportSQLiteStatement.bindString(8, photoPixabay.getLargeImageURL());
        }

        // Indexes follow the SET list exactly: likes is 9, pageURL 10, previewHeight 11, and so on
        // up to createdAt at 25.
        supportSQLiteStatement.bindLong(9, photoPixabay.getLikes());
        if (photoPixabay.getPageURL() == null) {
            supportSQLiteStatement.bindNull(10);
        }else {
            supportSQLiteStatement.bindString(10, photoPixabay.getPageURL());
        }

        supportSQLiteStatement.bindLong(11, photoPixabay.getPreviewHeight());
        if (photoPixabay.getPreviewURL() == null) {
            supportSQLiteStatement.bindNull(12);
        }else {
            supportSQLiteStatement.bindString(12, photoPixabay.getPreviewURL());
        }

        supportSQLiteStatement.bindLong(13, photoPixabay.getPreviewWidth());
        if (photoPixabay.getTags() == null) {
            supportSQLiteStatement.bindNull(14);
        }else {
            supportSQLiteStatement.bindString(14, photoPixabay.getTags());
        }

        if (photoPixabay.getType() == null) {
            supportSQLiteStatement.bindNull(15);
        }else {
            supportSQLiteStatement.bindString(15, photoPixabay.getType());
        }

        if (photoPixabay.getUser() == null) {
            supportSQLiteStatement.bindNull(16);
        }else {
            supportSQLiteStatement.bindString(16, photoPixabay.getUser());
        }

        if (photoPixabay.getUserImageURL() == null) {
            supportSQLiteStatement.bindNull(17);
        }else {
            supportSQLiteStatement.bindString(17, photoPixabay.getUserImageURL());
        }

        supportSQLiteStatement.bindLong(18, photoPixabay.getUserId());
        supportSQLiteStatement.bindLong(19, photoPixabay.getViews());
        supportSQLiteStatement.bindLong(20, photoPixabay.getWebFormatHeight());
        if (photoPixabay.getWebFormatURL() == null) {
            supportSQLiteStatement.bindNull(21);
        }else {
            supportSQLiteStatement.bindString(21, photoPixabay.getWebFormatURL());
        }

        supportSQLiteStatement.bindLong(22, photoPixabay.getWebFormatWidth());
        // searchTags keeps the JsonConverters text form the insert adapter writes, so stored
        // search text stays consistent after updates.
        String json = JsonConverters.toJson(photoPixabay.getSearchTags());
        if (json == null) {
            supportSQLiteStatement.bindNull(23);
        }else {
            supportSQLiteStatement.bindString(23, json);
        }

        // Clearing localPath here to null makes the row a target of
        // PhotoPixabayDeleteNullLocalQuery.
        if (photoPixabay.getLocalPath() == null) {
            supportSQLiteStatement.bindNull(24);
        }else {
            supportSQLiteStatement.bindString(24, photoPixabay.getLocalPath());
        }

        supportSQLiteStatement.bindLong(25, photoPixabay.getCreatedAt());
        // Placeholder 26 repeats getId, so id is written back as itself: an object with id 42 runs
        // SET id = 42 ... WHERE id = 42. An id with no stored row changes nothing.
        supportSQLiteStatement.bindLong(26, photoPixabay.getId());
    }
}
