/*
 * Writes a Board as one row of the Board table, binding each field in the exact column order
 * listed in createQuery. Nullable text is bound as SQL NULL. exportSize, backgroundColor,
 * stockBackground and stickers are stored as JSON text made by the same Gson instances the query
 * classes read them with. INSERT OR REPLACE makes a row with the same id be replaced rather than
 * fail.
 */
package app.board.data;

import com.design.studio.model.Board;
import com.design.studio.model.Colorx;
import com.design.studio.model.ExportSize;
import com.design.studio.model.sticker.StickerData;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.reflect.Type;
import java.util.List;

public final class BoardInsertAdapter extends EntityInsertionAdapter {
    public BoardInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Positions 1 to 14 must follow the column list in createQuery, because shifting one
        // position misplaces every later column.
        Board board2 = (Board) obj;
        supportSQLiteStatement.bindLong(1, board2.getId());
        if (board2.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, board2.getTitle());
        }
        Gson gson = JsonConverters.gson;
        ExportSize exportSize = board2.getExportSize();
        // Gson writes a null ExportSize as the text null rather than returning null, and
        // toExportSize reads that text back as null.
        String exportSizeValue = gson.toJson(exportSize);
        if (exportSizeValue == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, exportSizeValue);
        }
        supportSQLiteStatement.bindLong(4, board2.getWidth());
        supportSQLiteStatement.bindLong(5, board2.getHeight());
        if (board2.getThumbPath() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, board2.getThumbPath());
        }
        Colorx backgroundColor = board2.getBackgroundColor();
        String colorxValue = gson.toJson(backgroundColor);
        if (colorxValue == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, colorxValue);
        }
        if (board2.getBackgroundImagePath() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, board2.getBackgroundImagePath());
        }
        StockBackground stockBackground = board2.getStockBackground();
        String fromStickerList = null;
        String stockImageValue;
        // Unlike export size and color, a null stock background is checked first, so it is stored
        // as SQL NULL.
        if (stockBackground == null) {
            stockImageValue = null;
        } else {
            stockImageValue = PersistenceGsonHolder.gson.toJson(stockBackground, StockBackground.class);
        }
        if (stockImageValue == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, stockImageValue);
        }
        // The flag is stored as 1 or 0, and the query classes read any nonzero value as true.
        supportSQLiteStatement.bindLong(10, board2.isCompleted() ? 1L : 0L);
        List<StickerData> stickers = board2.getStickers();
        if (stickers != null) {
            Type type = new StickerListType().getType();
            // StickerListType gives Gson the list's element type. A null list leaves
            // fromStickerList null, so it becomes SQL NULL.
            fromStickerList = StickerJsonParser.gson.toJson(stickers, type);
        }
        if (fromStickerList == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, fromStickerList);
        }
        supportSQLiteStatement.bindLong(12, board2.getCreatedAt());
        supportSQLiteStatement.bindLong(13, board2.getUpdatedAt());
        if (board2.getContentCategory() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, board2.getContentCategory());
        }
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, which for an INTEGER PRIMARY KEY column lets
        // SQLite assign a new id. Any other id is kept and, through OR REPLACE, overwrites that
        // row.
        return "INSERT OR REPLACE INTO `Board` (`id`,`title`,`exportSize`,`width`,`height`,`thumbPath`,`backgroundColor`,`backgroundImagePath`,`stockBackground`,`isCompleted`,`stickers`,`createdAt`,`updatedAt`,`contentCategory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
