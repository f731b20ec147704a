package app.ui.fonts

import com.design.studio.ui.editor.text.font.FontsViewModel

internal suspend fun FontsViewModel.fetchRecommendedFonts(
    categories: List<String>
) {
    // There is no catch here; an exception from getRecommended still reaches setLoading(false) through finally.
    setLoading(true)
    try {
        fonts.value = repository.getRecommended(categories)
    } finally {
        setLoading(false)
    }
}
