/*
 * Writes one PhotoPexel as a row: createQuery names eight columns and bind fills the matching
 * eight placeholders from the getters, so the two orders must change together. OR REPLACE means a
 * row that conflicts on a key is replaced instead of making the insert fail.
 */
package app.board.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.design.studio.model.pexel.PhotoPexel;

public final class PhotoPexelInsertAdapter extends EntityInsertionAdapter<PhotoPexel> {
    public PhotoPexelInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `PhotoPexel` (`url`,`height`,`photographer`,`src`,`width`,`searchTags`,`localPath`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final PhotoPexel photoPexel) {
        // Each nullable text field binds NULL rather than a string, because bindString does not
        // accept null.
        if (photoPexel.getUrl() == null) {
            supportSQLiteStatement.bindNull(1);
        }else {
            supportSQLiteStatement.bindString(1, photoPexel.getUrl());
        }

        supportSQLiteStatement.bindLong(2, photoPexel.getHeight());
        if (photoPexel.getPhotographer() == null) {
            supportSQLiteStatement.bindNull(3);
        }else {
            supportSQLiteStatement.bindString(3, photoPexel.getPhotographer());
        }

        // src is stored as Gson JSON text, which getPhotos and searchPhotos decode back into Src
        // with the same Gson instance.
        String json = GsonHolder2.gson.toJson(photoPexel.getSrc());
        if (json == null) {
            supportSQLiteStatement.bindNull(4);
        }else {
            supportSQLiteStatement.bindString(4, json);
        }

        supportSQLiteStatement.bindLong(5, photoPexel.getWidth());
        // searchTags becomes a single text value through JsonConverters; searchPhotos matches its
        // LIKE pattern against this text.
        String json2 = JsonConverters.toJson(photoPexel.getSearchTags());
        if (json2 == null) {
            supportSQLiteStatement.bindNull(6);
        }else {
            supportSQLiteStatement.bindString(6, json2);
        }

        // A NULL localPath marks the rows that PhotoPexelDeleteNullLocalQuery removes.
        if (photoPexel.getLocalPath() == null) {
            supportSQLiteStatement.bindNull(7);
        }else {
            supportSQLiteStatement.bindString(7, photoPexel.getLocalPath());
        }

        // createdAt fills the last of the eight placeholders and is the sort key for both reads.
        supportSQLiteStatement.bindLong(8, photoPexel.getCreatedAt());
    }
}
