package app.ui.fonts

import com.design.studio.ui.editor.text.font.FontsViewModel

internal suspend fun FontsViewModel.fetchRecommendedFonts(
    categories: List<String>
) {
    // There is no catch here, so an exception from getRecommended skips setLoading(false).
    setLoading(true)
    fonts.value = repository.getRecommended(categories)
    setLoading(false)
}
