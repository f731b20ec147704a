package app.ui.fonts

import android.util.Log
import com.design.studio.ui.editor.text.font.FontsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] on the view model's scope (the fonts page's searches and loads). */
fun FontsViewModel.execute(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

/** Shows the fonts whose family, category, subset or variant contains [query]. */
suspend fun FontsViewModel.searchFonts(query: String) {
    try {
        setLoading(true)
        fonts.postValue(repository.searchFonts(query))
    } catch (exception: Exception) {
        onError(exception)
    } finally {
        setLoading(false)
    }
}

/** Loads the Google fonts of a subset (language) or category; [limit] forces a reload. */
suspend fun FontsViewModel.loadGoogleFonts(limit: Boolean, subset: String, category: String) =
    fetchGoogleFonts(limit, category, subset)

/** Ends a load: the loading state, and the error when there is one. */
internal fun FontsViewModel.finishLoading(loading: Boolean, exception: Exception?) {
    setLoading(loading)
    exception?.let { onError(it) }
}

/** A failed font load is logged; the page keeps what it shows. */
internal fun Exception.handleError() {
    Log.e("FontsViewModel", "Loading fonts failed", this)
}
