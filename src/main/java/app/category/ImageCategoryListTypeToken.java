/*
 * Captures the generic type List<ImageCategory> for Gson deserialization.
 */
package app.category;

import com.design.studio.model.ImageCategory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ImageCategoryListTypeToken extends TypeToken<List<ImageCategory>> {
}
