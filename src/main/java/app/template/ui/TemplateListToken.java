/*
 * Gson type token carrying the full List<Template> type for deserializing.
 */
package app.template.ui;

import com.design.studio.ui.home.template.entity.Template;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TemplateListToken extends TypeToken<List<Template>> {
}
