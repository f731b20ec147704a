/*
 * Gson type token that keeps the generic type List<ContentCollection> available at runtime for
 * deserialization.
 */
package app.sticker.collection;

import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CollectionListTypeAdapterToken extends TypeToken<List<ContentCollection>> {
}
