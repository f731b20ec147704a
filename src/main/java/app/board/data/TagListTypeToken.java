/*
 * Carries the full List<Tag> type so Gson keeps the element type.
 */
package app.board.data;

import com.design.studio.ui.images.unsplash.entity.Tag;

import java.util.List;

public final class TagListTypeToken extends com.google.gson.reflect.TypeToken<List<Tag>> {
    public TagListTypeToken() {
    }
}
