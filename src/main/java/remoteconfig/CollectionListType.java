/*
 * Gson type token capturing List<ContentCollection> so the element type survives erasure.
 */
package remoteconfig;

import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CollectionListType extends TypeToken<List<ContentCollection>> {
}
