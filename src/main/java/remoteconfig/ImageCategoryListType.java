/*
 * Gson type token keeping the List<ImageCategory> element type at runtime.
 */
package remoteconfig;

import com.design.studio.model.ImageCategory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ImageCategoryListType extends TypeToken<List<ImageCategory>> {
}
