/*
 * Captures List<StickerData> as a reusable TypeToken subclass for Gson.
 */
package app.board.data;

import com.design.studio.model.sticker.StickerData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StickerListType extends TypeToken<List<StickerData>> {
}
