/*
 * Loads fonts from the repository into the view model's LiveData, sending failures to handleError
 * and ending every run with finishLoading(false, null).
 */
package app.ui.fonts

import com.design.studio.ui.editor.text.font.FontsViewModel

internal suspend fun FontsViewModel.fetchGoogleFonts(
    forceReload: Boolean,
    category: String,
    languageCode: String
) {
    try {
        setLoading(true)
        fonts.postValue(repository.getFonts(forceReload, category, languageCode))
    } catch (exception: Exception) {
        exception.handleError()
    } finally {
        finishLoading(false, null)
    }
}
