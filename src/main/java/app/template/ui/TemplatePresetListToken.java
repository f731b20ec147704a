package app.template.ui;

import com.design.studio.ui.home.template.entity.TemplatePreset;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so Gson keeps List<TemplatePreset> at runtime despite erasure.
 */
public final class TemplatePresetListToken extends TypeToken<List<TemplatePreset>> {
}
