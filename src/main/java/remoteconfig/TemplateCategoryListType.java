/*
 * Gson type token keeping the List<TemplateCategory> element type available at runtime.
 */
package remoteconfig;

import com.design.studio.ui.home.template.entity.TemplateCategory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TemplateCategoryListType extends TypeToken<List<TemplateCategory>> {
}
