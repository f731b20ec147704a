/*
 * Serves font lists from a local DAO and refetches the popularity-sorted list from the remote
 * fonts service when the local query is empty or a 30-day RateLimiter stored in SharedPreferences
 * allows it. getFonts chooses one query by forceReload, then language, then category. After a
 * fetch it hands the list to the DAO and runs the same query again. getRecommended and searchFonts
 * filter the unfiltered result in memory.
 */
package app.ui.fonts

import android.content.SharedPreferences
import app.board.data.FontGoogleDao
import app.network2.GoogleFontsService
import app.network2.RateLimiter
import com.design.studio.model.google.FontGoogle
import java.util.concurrent.TimeUnit

class FontsRepository(
    private val api: GoogleFontsService,
    private val dao: FontGoogleDao,
    preferences: SharedPreferences,
) {

    private val cache = RateLimiter<String>(30, TimeUnit.DAYS, preferences)

    private val cacheKey: String = FontsRepository::class.java.simpleName

    /**
     * Filled once by getCachedFonts and never cleared in this class; if the DAO returns nothing,
     * the next call tries again.
     */
    private val fonts: ArrayList<FontGoogle> = ArrayList()

    suspend fun getCachedFonts(): List<FontGoogle> {
        if (fonts.isEmpty()) {
            fonts.addAll(dao.insertFonts())
        }
        return fonts
    }

    suspend fun getFonts(
        forceReload: Boolean,
        category: String,
        language: String
    ): List<FontGoogle> {
        val cachedFonts = queryCachedFonts(forceReload, language, category)

        // Serve the stored fonts until the refresh interval has passed
        if (cachedFonts.isNotEmpty() && !cache.tryAcquire(cacheKey)) {
            return cachedFonts
        }

        // Reached when the local query is empty, whatever the limiter says, or when the limiter
        // allows a refresh.
        val fontList = api.getFonts(
            "popularity",
            "YOUR_GOOGLE_FONTS_API_KEY"
        ).items
        dao.getFontsByFamilies(fontList)
        return queryCachedFonts(forceReload, language, category)
    }

    /**
     * Only one filter applies: with language "latin" and category "serif", only the language is
     * used. forceReload selects getAllFonts but does not skip the limiter check.
     */
    private suspend fun queryCachedFonts(
        forceReload: Boolean,
        language: String,
        category: String
    ) = when {
        forceReload -> dao.getAllFonts()
        // The percent signs give a substring match, e.g. "latin" also matches "latin-ext".
        // The DAO's getFontsByCategory filters the subsets column and its searchFonts the category.
        language.isNotEmpty() -> dao.getFontsByCategory("%$language%")
        category.isNotEmpty() -> dao.searchFonts("%$category%")
        else -> getCachedFonts()
    }

    suspend fun getRecommended(categories: List<String>): List<FontGoogle> {
        // Empty language and category take the getCachedFonts branch.
        val allFonts = getFonts(false, "", "")
        val lowerCaseCategories = categories.map { category -> category.lowercase() }
        // An empty list means no filtering
        if (lowerCaseCategories.isEmpty()) {
            return allFonts
        }
        // This is an exact match on family names after lowercasing, so "Roboto" keeps only fonts
        // whose family is "roboto" in any case.
        return allFonts
            .filter { it.family.lowercase() in lowerCaseCategories }
    }

    suspend fun searchFonts(query: String): List<FontGoogle> {
        // An empty query matches every font, since contains("") is true; null subsets count as no
        // match.
        val lowerCaseQuery = query.lowercase()
        return getFonts(false, "", "")
            .filter { font ->
                (font.family.lowercase().contains(lowerCaseQuery)
                        || font.category.lowercase().contains(lowerCaseQuery)
                        || font.subsets?.any { subset ->
                    subset.lowercase().contains(lowerCaseQuery)
                } == true
                        || font.variants.any { variant ->
                    variant.lowercase().contains(lowerCaseQuery)
                })
            }
    }
}
