/*
 * Gson type token loadStickerCategories passes to fromJson for List<ContentCollection>.
 */
package remoteconfig;

import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StickerCategoriesType extends TypeToken<List<ContentCollection>> {
}
