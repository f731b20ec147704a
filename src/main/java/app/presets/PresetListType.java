/*
 * Captures the generic type List<Preset> as a Gson TypeToken so JSON can be parsed into a typed
 * preset list.
 */
package app.presets;

import com.design.studio.model.Preset;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PresetListType extends TypeToken<List<Preset>> {
}
