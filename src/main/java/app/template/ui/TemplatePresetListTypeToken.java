package app.template.ui;

import com.design.studio.ui.home.template.entity.TemplatePreset;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Lets Gson see the full List<TemplatePreset> type when deserializing.
 */
public final class TemplatePresetListTypeToken extends TypeToken<List<TemplatePreset>> {
}
