/*
 * Gson type token that captures List<ContentCollection>, so the element type survives erasure at
 * runtime.
 */
package app.sticker.collection;

import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CollectionListTypeToken extends TypeToken<List<ContentCollection>> {
}
