package app.editor.actions

import com.design.studio.ui.editor.EditorViewModel

/**
 * Loads the recommendations for [query] and publishes them to the view model
 */
suspend fun EditorViewModel.fetchRecommendations(query: String) {
    // The query goes to the store as given, without trimming.
    recommendationData.postValue(stickerStore.getRecommendations(query))
}
