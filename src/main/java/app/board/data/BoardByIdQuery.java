/*
 * Loads at most one Board from the by-id query that BoardDaoImpl.getById binds, turning the first
 * cursor row into a Board or returning null when no row matches. It runs the query on the dao's db
 * field. It decodes the JSON text columns with JsonConverters, PersistenceGsonHolder and
 * StickerJsonParser, the same encoders that BoardInsertAdapter and BoardUpdateAdapter write with.
 * The statement is released after the single query, so each instance serves one call.
 */
package app.board.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import com.design.studio.model.Board;
import com.design.studio.model.Colorx;
import com.design.studio.model.ExportSize;
import com.design.studio.model.sticker.StickerData;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.google.gson.Gson;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class BoardByIdQuery implements Callable {

    public BoardByIdQuery(BoardDaoImpl boardDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = boardDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Board board;
        Cursor cursor = DBUtil.query(this.dao.db, this.statement, false);
        try {
            // Indexes are looked up by column name, so the table's column order does not matter,
            // and a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int exportSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exportSize");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPath");
            int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            int backgroundImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImagePath");
            int stockBackgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stockBackground");
            int isCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
            int stickersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickers");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int contentCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentCategory");
            // Only the first row is read. An empty result yields null, which getById passes on to
            // its caller.
            if (cursor.moveToFirst()) {
                long j = cursor.getLong(idIndex);
                String string = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                // A NULL column reaches toExportSize as null, and Gson returns null for null
                // input, so the Board gets a null export size.
                ExportSize exportSize = JsonConverters.toExportSize(cursor.isNull(exportSizeIndex) ? null : cursor.getString(exportSizeIndex));
                int i = cursor.getInt(widthIndex);
                int i2 = cursor.getInt(heightIndex);
                String string2 = cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex);
                String string3 = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                Type type = new ColorxTypeToken().getType();
                // Gson returns null for a null string, so a NULL backgroundColor column gives a
                // null Colorx.
                Colorx colorx2 = (Colorx) JsonConverters.gson.fromJson(string3, type);
                String string4 = cursor.isNull(backgroundImagePathIndex) ? null : cursor.getString(backgroundImagePathIndex);
                String string5 = cursor.isNull(stockBackgroundIndex) ? null : cursor.getString(stockBackgroundIndex);
                Gson gson = PersistenceGsonHolder.gson;
                // NULL and empty text both map to no stock background, and only non-empty text is
                // handed to Gson.
                StockBackground stockBackground = ((string5 == null || string5.length() == 0) ? 1 : 0) != 0 ? null : (StockBackground) PersistenceGsonHolder.gson.fromJson(string5, StockBackground.class);
                // The adapters store this as 1 or 0, and any nonzero value reads as true.
                boolean completed = cursor.getInt(isCompletedIndex) != 0;
                List<StickerData> list = StickerJsonParser.parseStickerList(cursor.isNull(stickersIndex) ? null : cursor.getString(stickersIndex));
                long j2 = cursor.getLong(createdAtIndex);
                long j3 = cursor.getLong(updatedAtIndex);
                String string6 = cursor.isNull(contentCategoryIndex) ? null : cursor.getString(contentCategoryIndex);
                board = new Board(j, string, exportSize, i, i2, string2, colorx2, string4, stockBackground, completed, list, j2, j3, string6);
            } else {
                board = null;
            }
        } finally {
            // Closing and releasing in finally also runs when a column is missing or decoding
            // throws. Once released, the pooled statement must not be used again, so call() works
            // once per instance.
            cursor.close();
            this.statement.release();
        }
        return board;
    }

    public final BoardDaoImpl dao;

    public final RoomSQLiteQuery statement;
}
