/*
 * Updates the PhotoPexel row found by url and rewrites all eight of its columns from the object.
 * bind fills placeholders 1 to 8 in the SET order and then placeholder 9 for the WHERE clause,
 * following the same column order as PhotoPexelInsertAdapter.
 */
package app.board.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.design.studio.model.pexel.PhotoPexel;

public final class PhotoPexelUpdateAdapter extends EntityDeletionOrUpdateAdapter<PhotoPexel> {
    public PhotoPexelUpdateAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // OR ABORT stops this statement and undoes its own change on a constraint conflict, so a
        // failed update leaves the row as it was.
        return "UPDATE OR ABORT `PhotoPexel` SET `url` = ?,`height` = ?,`photographer` = ?,`src` = ?,`width` = ?,`searchTags` = ?,`localPath` = ?,`createdAt` = ? WHERE `url` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final PhotoPexel photoPexel) {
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

        // src is written in the same Gson JSON form the insert adapter uses, so the reads decode
        // updated rows the same way.
        String json = GsonHolder2.gson.toJson(photoPexel.getSrc());
        if (json == null) {
            supportSQLiteStatement.bindNull(4);
        }else {
            supportSQLiteStatement.bindString(4, json);
        }

        supportSQLiteStatement.bindLong(5, photoPexel.getWidth());
        // searchTags keeps the JsonConverters text form, so searchPhotos LIKE patterns still match
        // after an update.
        String json2 = JsonConverters.toJson(photoPexel.getSearchTags());
        if (json2 == null) {
            supportSQLiteStatement.bindNull(6);
        }else {
            supportSQLiteStatement.bindString(6, json2);
        }

        if (photoPexel.getLocalPath() == null) {
            supportSQLiteStatement.bindNull(7);
        }else {
            supportSQLiteStatement.bindString(7, photoPexel.getLocalPath());
        }

        supportSQLiteStatement.bindLong(8, photoPexel.getCreatedAt());
        // Placeholder 9 reuses the url from placeholder 1, so the row is matched by its current
        // url and url is written back unchanged: url "a" runs SET url = "a" ... WHERE url = "a". A
        // null url binds NULL, which matches no row, so nothing is updated.
        if (photoPexel.getUrl() == null) {
            supportSQLiteStatement.bindNull(9);
        }else {
            supportSQLiteStatement.bindString(9, photoPexel.getUrl());
        }
    }
}
