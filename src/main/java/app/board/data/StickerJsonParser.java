/*
 * Parses a JSON array into a list of StickerData using a Gson that GsonProvider builds once, when
 * the class loads.
 */
package app.board.data;

import com.design.studio.model.sticker.StickerData;
import com.design.studio.persistence.gson.GsonProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class StickerJsonParser {

    public static final Gson gson = GsonProvider.createGson();
    public static final List<StickerData> parseStickerList(String json) {
        // Null or empty JSON gives no list
        boolean isNullOrEmpty;
        isNullOrEmpty = json == null || json.length() == 0;
        if (isNullOrEmpty) {
            return null;
        }
        // Define the type of the list
        Type listType = new TypeToken<List<StickerData>>() {}.getType();
        // The anonymous TypeToken keeps List<StickerData> past erasure, so Gson builds StickerData
        // elements. Input "[]" gives an empty list, unlike "", which returns null above.
        return (List)gson.fromJson(json, listType);
    }

}
