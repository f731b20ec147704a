package app.board.data;

import com.design.studio.model.google.FontGoogle;

import app.ui.fonts.FontsCacheContinuation;

import java.util.List;

/**
 * Font queries and a bulk insert, added to the generic BaseDao operations for FontGoogle.
 */
public interface FontGoogleDao extends BaseDao<FontGoogle> {
    Object getFontsByCategory(String category, vi.d_2 continuation);

    Object insertFonts(List fonts, vi.d_2 continuation);

    Object searchFonts(String query, vi.d_2 continuation);

    Object loadFonts(FontsCacheContinuation continuation);

    Object getAllFonts(vi.d_2 continuation);
}
