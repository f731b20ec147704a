package app.board.data;

import com.design.studio.model.google.FontGoogle;

import app.ui.fonts.FontsCacheContinuation;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Font queries and a bulk insert, added to the generic BaseDao operations for FontGoogle.
 */
public interface FontGoogleDao extends BaseDao<FontGoogle> {
    Object getFontsByCategory(String category, Continuation continuation);

    Object getFontsByFamilies(List fonts, Continuation continuation);

    Object searchFonts(String query, Continuation continuation);

    Object insertFonts(Continuation continuation);

    Object getAllFonts(Continuation continuation);
}
