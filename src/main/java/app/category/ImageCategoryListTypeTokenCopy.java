/*
 * Gives Gson the full List<ImageCategory> type through this subclass.
 */
package app.category;

import com.design.studio.model.ImageCategory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ImageCategoryListTypeTokenCopy extends TypeToken<List<ImageCategory>> {
}
