/*
 * Declares the font queries in the Java form of Kotlin suspend functions. Each takes a
 * Continuation and returns Object, which is either the result or a marker that the call suspended.
 * Further operations come from BaseDao.
 */
package app.board.data;

import com.design.studio.model.google.FontGoogle;

import app.ui.fonts.FontsCacheContinuation;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FontGoogleDao extends BaseDao<FontGoogle> {
    Object getFontsByCategory(String category, Continuation<? super List<FontGoogle>> continuation);

    Object getFontsByFamilies(List<FontGoogle> fonts, Continuation<? super Unit> continuation);

    Object searchFonts(String query, Continuation<? super List<FontGoogle>> continuation);

    Object insertFonts(Continuation<? super List<FontGoogle>> continuation);

    Object getAllFonts(Continuation<? super List<FontGoogle>> continuation);
}
