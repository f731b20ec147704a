/*
 * Reads every row of the query that BoardDaoImpl.observeAll supplies into a list of Board objects,
 * in cursor order, which that query sorts by updatedAt descending. Each row is decoded as in
 * BoardByIdQuery, with JsonConverters, PersistenceGsonHolder and StickerJsonParser handling the
 * JSON text columns. The LiveData built in observeAll may run call() many times. For that reason
 * the statement is kept across calls and released only when this object is finalized.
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BoardListQuery implements Callable {

    public BoardListQuery(BoardDaoImpl boardDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = boardDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Releasing here rather than at the end of call() keeps the statement valid for every
        // rerun triggered by table changes.
        this.statement.release();
    }

    @Override
    public final Object call() {
        // Each run opens a new cursor on the same bound statement.
        Cursor cursor = DBUtil.query(this.dao.db, this.statement, false);
        try {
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
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once,
            // starting with the first.
            while (cursor.moveToNext()) {
                long j = cursor.getLong(idIndex);
                String string = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                // A NULL column arrives as null and gives a null export size. Text that fails the
                // current format is retried in the legacy format inside toExportSize.
                ExportSize exportSize = JsonConverters.toExportSize(cursor.isNull(exportSizeIndex) ? null : cursor.getString(exportSizeIndex));
                int i = cursor.getInt(widthIndex);
                int i2 = cursor.getInt(heightIndex);
                String string2 = cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex);
                String string3 = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                Type type = new ColorxTypeToken().getType();
                Colorx colorx2 = (Colorx) JsonConverters.gson.fromJson(string3, type);
                String string4 = cursor.isNull(backgroundImagePathIndex) ? null : cursor.getString(backgroundImagePathIndex);
                String string5 = cursor.isNull(stockBackgroundIndex) ? null : cursor.getString(stockBackgroundIndex);
                Gson gson = PersistenceGsonHolder.gson;
                // NULL and empty text both mean no stock background.
                StockBackground stockBackground = ((string5 == null || string5.length() == 0) ? 1 : 0) != 0 ? null : (StockBackground) PersistenceGsonHolder.gson.fromJson(string5, StockBackground.class);
                boolean completed = cursor.getInt(isCompletedIndex) != 0;
                List<StickerData> list = StickerJsonParser.parseStickerList(cursor.isNull(stickersIndex) ? null : cursor.getString(stickersIndex));
                long j2 = cursor.getLong(createdAtIndex);
                long j3 = cursor.getLong(updatedAtIndex);
                String string6 = cursor.isNull(contentCategoryIndex) ? null : cursor.getString(contentCategoryIndex);
                Board board2 = new Board(j, string, exportSize, i, i2, string2, colorx2, string4, stockBackground, completed, list, j2, j3, string6);
                arrayList.add(board2);
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, so the statement survives for the next run.
            cursor.close();
        }
    }

    public final BoardDaoImpl dao;
    public final RoomSQLiteQuery statement;
}
