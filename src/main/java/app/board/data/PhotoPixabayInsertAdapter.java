/*
 * Maps one PhotoPixabay onto a 25-column INSERT OR REPLACE: createQuery lists the columns, and
 * bind fills placeholders 1 to 25 in the same order. Numeric fields go through bindLong, each text
 * field binds NULL when it is absent, and JsonConverters turns searchTags into a single text
 * value. A row that conflicts on a key is replaced rather than rejected.
 */
package app.board.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.design.studio.model.pixabay.PhotoPixabay;

public final class PhotoPixabayInsertAdapter extends EntityInsertionAdapter<PhotoPixabay> {
    public PhotoPixabayInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // Adding or reordering a column means changing this list, the count of question marks and
        // the bind indexes together; PhotoPixabayUpdateAdapter repeats the same order.
        return "INSERT OR REPLACE INTO `PhotoPixabay` (`id`,`comments`,`downloads`,`favorites`,`imageSize`,`width`,`height`,`largeImageURL`,`likes`,`pageURL`,`previewHeight`,`previewURL`,`previewWidth`,`tags`,`type`,`user`,`userImageURL`,`userId`,`views`,`webFormatHeight`,`webFormatURL`,`webFormatWidth`,`searchTags`,`localPath`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final PhotoPixabay photoPixabay) {
        // Index 1 is id, and placeholders 2 to 7 hold the counts, size and dimensions, each bound
        // as a 64-bit integer.
        supportSQLiteStatement.bindLong(1, photoPixabay.getId());
        supportSQLiteStatement.bindLong(2, photoPixabay.getComments());
        supportSQLiteStatement.bindLong(3, photoPixabay.getDownloads());
        supportSQLiteStatement.bindLong(4, photoPixabay.getFavorites());
        supportSQLiteStatement.bindLong(5, photoPixabay.getImageSize());
        supportSQLiteStatement.bindLong(6, photoPixabay.getWidth());
        supportSQLiteStatement.bindLong(7, photoPixabay.getHeight());
        // Text fields such as largeImageURL bind NULL when missing, because bindString does not
        // accept null.
        if (photoPixabay.getLargeImageURL() == null) {
            supportSQLiteStatement.bindNull(8);
        }else {
            supportSQLiteStatement.bindString(8, photoPixabay.getLargeImageURL());
        }

        // From here on, numeric and text fields alternate, so each index must follow the column
        // list: likes is the ninth column and pageURL the tenth.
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
        // tags is stored as its own text column, separate from searchTags at index 23.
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

        // userId, views and webFormatHeight fill placeholders 18 to 20 with no null check.
        supportSQLiteStatement.bindLong(18, photoPixabay.getUserId());
        supportSQLiteStatement.bindLong(19, photoPixabay.getViews());
        supportSQLiteStatement.bindLong(20, photoPixabay.getWebFormatHeight());
        if (photoPixabay.getWebFormatURL() == null) {
            supportSQLiteStatement.bindNull(21);
        }else {
            supportSQLiteStatement.bindString(21, photoPixabay.getWebFormatURL());
        }

        supportSQLiteStatement.bindLong(22, photoPixabay.getWebFormatWidth());
        // searchTags is stored as the text that JsonConverters returns, and a null result binds
        // NULL.
        String json = JsonConverters.toJson(photoPixabay.getSearchTags());
        if (json == null) {
            supportSQLiteStatement.bindNull(23);
        }else {
            supportSQLiteStatement.bindString(23, json);
        }

        // A NULL localPath marks the rows that PhotoPixabayDeleteNullLocalQuery removes.
        if (photoPixabay.getLocalPath() == null) {
            supportSQLiteStatement.bindNull(24);
        }else {
            supportSQLiteStatement.bindString(24, photoPixabay.getLocalPath());
        }

        // createdAt is the 25th and last placeholder; the number of bind calls must match the
        // VALUES list.
        supportSQLiteStatement.bindLong(25, photoPixabay.getCreatedAt());
    }
}
